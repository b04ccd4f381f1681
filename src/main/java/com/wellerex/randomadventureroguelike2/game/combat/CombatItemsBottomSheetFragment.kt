/*
 * Shows the player's combat items in a bottom sheet. onCreate injects the game, player and combat
 * view models, onCreateView inflates the layout and finds the recycler, and onViewCreated builds
 * the adapter from those view models and this fragment. The adapter's starting empty list is then
 * replaced with the combat items taken from the current player's inventory.
 */
package com.wellerex.randomadventureroguelike2.game.combat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.RAR2Application
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/**
 * Bottom sheet listing the player's combat items.
 */
class CombatItemsBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var recyclerView: RecyclerView
    lateinit var itemsBottomSheetAdapter: CombatItemsBottomSheetAdapter

    @Inject
    lateinit var gameVM: GameVM

    @Inject
    lateinit var playerVM: PlayerVM

    @Inject
    lateinit var combatVM: CombatVM

    override fun onCreate(savedInstanceState: Bundle?) {
        (activity?.application as RAR2Application).supportFragmentInjector().inject(this)
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // rather than later.
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
        // A cancelable sheet can be dismissed by tapping outside it or pressing back.
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_items, container, false)
        // onViewCreated relies on this lateinit field being set here first.
        recyclerView = view.findViewById(R.id.itemsRecyclerView)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mList: MutableList<Item> = ArrayList()
        itemsBottomSheetAdapter =
            CombatItemsBottomSheetAdapter(playerVM, gameVM, combatVM, this, mList)
        // The empty list passed to the constructor is replaced at once by the inventory's combat
        // items. notifyDataSetChanged then redraws the recycler with them.
        itemsBottomSheetAdapter.itemList = gameVM.currentPlayer().getCombatItemsFromInventory()
        recyclerView.adapter = itemsBottomSheetAdapter
        itemsBottomSheetAdapter.notifyDataSetChanged()
    }
}
