/*
 * Shows the blacksmith upgrade list as a bottom sheet. Its lifecycle methods run in order:
 * onCreate injects the game view model, onCreateView inflates the layout and finds the list, and
 * onViewCreated builds the adapter from the view model's blacksmith equipment. Closing the sheet,
 * by cancel or by the adapter's dismiss, clears the host activity's upgradeEquipmentShowing flag.
 */
package com.wellerex.randomadventureroguelike2.game.blacksmith

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.RAR2Application
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

class BlacksmithUpgradeEquipmentBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var gameVM: GameVM

    lateinit var blacksmithUpgradeEquipmentAdapter: com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithUpgradeEquipmentAdapter
    lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        (activity?.application as RAR2Application).supportFragmentInjector().inject(this)
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetStyle)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_blacksmith_upgrade_equipment, container, false)
        // Kept in a field because the adapter is attached later, in onViewCreated.
        recyclerView = view.findViewById(R.id.blacksmithRecyclerView)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The equipment list is fetched once per view creation; after an upgrade the adapter only
        // redraws these same items and does not fetch the list again.
        val items = gameVM.getBlacksmithEquipment()
        blacksmithUpgradeEquipmentAdapter = BlacksmithUpgradeEquipmentAdapter(gameVM, this, items)
        recyclerView.adapter = blacksmithUpgradeEquipmentAdapter
        blacksmithUpgradeEquipmentAdapter.notifyDataSetChanged()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The host is cast to BlacksmithActivity, so the sheet must be shown only from that
        // activity or this throws.
        super.onDismiss(dialog)
        (activity as BlacksmithActivity).upgradeEquipmentShowing = false
    }
}
