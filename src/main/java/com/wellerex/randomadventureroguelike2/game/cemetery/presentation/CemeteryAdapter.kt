/*
 * Lists dead players as rows that show a 1-based rank and each player's cemetery summary. Tapping
 * a row's info button opens CemeteryStatusActivity for that player. Long-pressing a row asks
 * whether to delete the player; if confirmed, the player is removed from the shown list, and the
 * whole cemetery from cemeteryVM is saved without that player. setData swaps in a new list and
 * redraws every row.
 */
package com.wellerex.randomadventureroguelike2.game.cemetery.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.formatAttribute
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel

class CemeteryAdapter(val context: Context, val cemeteryVM: CemeteryVM, var cemeteryList: MutableList<PlayerModel>) :
    RecyclerView.Adapter<CemeteryAdapter.ViewHolder>() {


    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var cemeteryPlayerLayout: ConstraintLayout = itemView.findViewById(R.id.cemeteryPlayerLayout)
        internal var positionTextView: TextView = itemView.findViewById(R.id.cemeteryPlayerPositionTextView)
        internal var playerTextView: TextView = itemView.findViewById(R.id.cemeteryPlayerTextView)
        internal var cemeteryPlayerInfoButton: Button = itemView.findViewById(R.id.cemeteryPlayerInfoButton)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_cemetery_player, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val playerModel = cemeteryList[position]
        // The rank is the zero-based adapter position plus one, so position 0 shows "1." in cyan.
        val positionString = formatAttribute(context, R.color.cyan, (position + 1).toString(), "", ".")
        val playerString = playerModel.asCemeteryString(holder.itemView.context)
        holder.positionTextView.text = htmlString(positionString)
        holder.playerTextView.text = htmlString(playerString)
        // The listener captures the playerModel read at bind time, so it opens the status screen
        // for the player this row was bound to.
        holder.cemeteryPlayerInfoButton.setOnClickListener {
            Sound.playSelectSound(holder.itemView.context)
            holder.itemView.context
                .startActivity(CemeteryStatusActivity.getCallingIntent(holder.itemView.context, playerModel))
        }
        holder.cemeteryPlayerLayout.setOnLongClickListener {
            context.run {
                showBasicDialog(context, getString(R.string.cemetery_remove_player),
                    positiveTextRes = R.string.button_yes,
                    negativeActive = true,
                    negativeTextRes = R.string.cemetery_cancel,
                    positiveCallback = {
                        Sound.playDropSound(holder.itemView.context)
                        val removed = cemeteryList.removeAt(position)
                        // The shown list may be filtered, so the removal is applied to the whole cemetery.
                        cemeteryVM.saveCemeteryList(cemeteryVM.getCemeteryList().toMutableList().apply { remove(removed) })
                        notifyDataSetChanged()
                    },
                    negativeCallback = {
                        Sound.playSelectSound(context)
                    }
                )
            }
            // Returning true consumes the long press, so it is not also treated as an ordinary
            // click.
            true
        }
    }

    // Set Data
    fun setData(cemeteryList: MutableList<PlayerModel>) {
        // The given list is kept by reference, not copied, so later deletions change the caller's
        // list too.
        this.cemeteryList = cemeteryList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return cemeteryList.size
    }

}
