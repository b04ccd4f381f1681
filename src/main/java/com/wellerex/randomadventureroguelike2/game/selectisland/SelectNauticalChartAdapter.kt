/*
 * RecyclerView adapter for a list of nautical charts. Each row shows the chart's complete name as
 * HTML-styled text, a fixed map icon and a sail button. setData replaces the whole list and
 * triggers a full redraw. Every holder passes sail clicks to the shared SelectNauticalChartVM,
 * wrapped in its multi-click protection.
 */
package com.wellerex.randomadventureroguelike2.game.selectisland

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.NauticalChartModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.BindableAdapter
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM

class SelectNauticalChartAdapter(
    var selectNauticalChartVM: SelectNauticalChartVM,
    var playerVM: PlayerVM
) :
    RecyclerView.Adapter<SelectNauticalChartAdapter.SelectNauticalChartItemHolder>(),
    BindableAdapter<MutableList<NauticalChartModel>> {

    /**
     * Empty until setData is called, so getItemCount returns 0 and no rows bind.
     */
    private var mList: MutableList<NauticalChartModel> = mutableListOf()

    override fun setData(items: MutableList<NauticalChartModel>) {
        // Stores the given list itself, so later changes to it appear only after another notify.
        mList = items
        // Full refresh, because no per-item change set is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectNauticalChartItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = layoutInflater.inflate(R.layout.item_select_nautical_chart, parent, false)
        return SelectNauticalChartItemHolder(selectNauticalChartVM, view)
    }

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: SelectNauticalChartItemHolder, position: Int) {
        // position always lies in 0 until mList.size, since getItemCount reports that size.
        holder.bind(mList[position])
    }

    class SelectNauticalChartItemHolder(private val selectNauticalChartVM: SelectNauticalChartVM, itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var nauticalChartModel: NauticalChartModel? = null

        fun bind(nauticalChartModel: NauticalChartModel) {
            this.nauticalChartModel = nauticalChartModel

            val nauticalChartNameTextView = itemView.findViewById<TextView>(R.id.nauticalChartTextView)
            val nauticalChartImageView = itemView.findViewById<ImageView>(R.id.nauticalChartImageView)

            // getCompleteName takes a Context to build the name, and htmlString turns its markup
            // into styled text.
            nauticalChartNameTextView.text =
                nauticalChartModel.getCompleteName(itemView.context).htmlString()
            nauticalChartImageView.setImageResource(R.drawable.icon_map)

            // The listener is replaced on every bind and captures the bind argument, so a recycled
            // row sails with the chart most recently bound to it.
            itemView.findViewById<Button>(R.id.sailButton).setOnClickListener { v ->
                selectNauticalChartVM.navigateWithMultiClickProtection {
                    selectNauticalChartVM.onNauticalChartClick(v, nauticalChartModel)
                }
            }
        }
    }
}
