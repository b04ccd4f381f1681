/*
 * Bottom sheet that holds the scrap list and shows the player's chance of scrapping successfully.
 * onCreate injects gameVM before anything reads it, and onCreateView finds the list and the
 * probability text view. onViewCreated then builds the adapter from gameVM's scrappable equipment
 * and fills in the probability text. The adapter may dismiss this sheet once its list is empty,
 * and onDismiss then clears the host BlacksmithActivity's scrapEquipmentShowing flag.
 */
package com.wellerex.randomadventureroguelike2.game.blacksmith

import android.os.Bundle
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.RAR2Application
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.BlacksmithModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

class BlacksmithScrapEquipmentBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var gameVM: GameVM

    /**
     * Injection runs before super.onCreate, so gameVM is set before any later lifecycle step uses
     * it. The cast throws if the application is not a RAR2Application.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity?.application as RAR2Application).supportFragmentInjector().inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
        isCancelable = true
    }

    lateinit var recyclerView: RecyclerView
    lateinit var scrapEquipmentProbabilityTextView: TextView
    lateinit var blacksmithScrapEquipmentAdapter: BlacksmithScrapEquipmentAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.bottom_sheet_blacksmith_scrap_equipment, container, false)
        scrapEquipmentProbabilityTextView =
            v.findViewById(R.id.scrapEquipmentProbabilityTextView)
        recyclerView = v.findViewById(R.id.blacksmithRecyclerView)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val items = gameVM.getBlacksmithScrappableEquipment()
        blacksmithScrapEquipmentAdapter =
            BlacksmithScrapEquipmentAdapter(
                gameVM,
                this,
                items
            )
        recyclerView.adapter = blacksmithScrapEquipmentAdapter
        blacksmithScrapEquipmentAdapter.notifyDataSetChanged()

        val successRate = BlacksmithModel.scrapSuccessProbability(gameVM.currentPlayer())
        // Rates below 100 use different wording from rates of 100 or more. Both strings receive
        // the same number, and the chosen phrase is then inserted into the probability sentence.
        val successRateString =  if (successRate < 100) {
            view.context.getString(R.string.success_lower_than_100, successRate)
        } else {
            view.context.getString(R.string.success_100, successRate)
        }
        scrapEquipmentProbabilityTextView.text = getString(R.string.blacksmith_scrap_probability, successRateString).htmlString()
    }

    /**
     * The cast assumes the sheet is shown from BlacksmithActivity. Resetting the flag here also
     * covers the case where the adapter dismisses the sheet because its list has become empty.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as BlacksmithActivity).scrapEquipmentShowing = false
    }
}
