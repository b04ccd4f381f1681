/*
 * Shows the current player's non-magical armor in a bottom sheet. Injected view models feed
 * MagicStoneBottomSheetAdapter, which also receives this fragment so a row's click can dismiss it.
 * Injection runs in onCreate, the RecyclerView is found in onCreateView, and the adapter is filled
 * in onViewCreated.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.RAR2Application
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class MagicStoneBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var inventoryVM: InventoryVM

    @Inject
    lateinit var gameVM: GameVM

    @Inject
    lateinit var playerVM: PlayerVM

    lateinit var recyclerView: RecyclerView

    lateinit var adapter: MagicStoneBottomSheetAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the @Inject fields are set before later callbacks read them.
        activity?.application.let { (it as RAR2Application).supportFragmentInjector().inject(this) }
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
        // The sheet can be closed without choosing, and then no stone is spent.
        this.isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_items, container, false)

        recyclerView = view.findViewById(R.id.itemsRecyclerView)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MagicStoneBottomSheetAdapter(gameVM, inventoryVM, this, ArrayList())
        val allowedTypes = listOf(TileContentType.Armor)
        // The type check comes first, so the ArmorModel cast only sees armor. For example, one
        // weapon and two armors, one of them magical, give a one-row list.
        adapter.itemList = gameVM.currentPlayer().inventory.filter { allowedTypes.contains(it.type) && !(it as ArmorModel).magicalEquipment }.toMutableList()
        recyclerView.adapter = adapter

        adapter.notifyDataSetChanged()
    }

}
