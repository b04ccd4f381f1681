/*
 * Shows a bottom sheet listing the current player's tools so that one can be repaired.
 * Dependencies are injected in onCreate, and the layout and list view are taken in onCreateView.
 * onViewCreated filters the player's inventory down to Tool entries and hands them to
 * RepairToolBottomSheetAdapter. That adapter's rows do the repair and dismiss this sheet.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.RAR2Application
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

class RepairToolBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var gameVM: GameVM

    @Inject
    lateinit var playerVM: PlayerVM

    @Inject
    lateinit var inventoryVM: InventoryVM

    lateinit var recyclerView: RecyclerView
    lateinit var adapter: RepairToolBottomSheetAdapter

    /**
     * Injection runs before super.onCreate so the lateinit view models are set before later
     * lifecycle calls use them. If there is no activity, or its application is not
     * RAR2Application, the cast throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (this.activity?.application as RAR2Application).supportFragmentInjector().inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_items, container, false)
        // onViewCreated relies on this being assigned here.
        recyclerView = view.findViewById(R.id.itemsRecyclerView)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter starts with an empty list, which is replaced below before the adapter is
        // attached.
        adapter = RepairToolBottomSheetAdapter(gameVM, inventoryVM, this, ArrayList())

        // Only TileContentType.Tool entries are offered, since the adapter's rows treat every
        // entry as a ToolModel.
        adapter.itemList = gameVM.currentPlayer().inventory.filter {
            listOf(
                TileContentType.Tool
            ).contains(it.type)
        }
            .toMutableList()

        recyclerView.adapter = adapter
        // Redraws the rows after itemList was replaced on the adapter.
        adapter.notifyDataSetChanged()
    }

}
