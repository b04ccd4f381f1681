/*
 * Shows the current player's spells as a list in a bottom-sheet dialog. Injection in onCreate
 * fills the view-model fields, onCreateView inflates the layout and keeps its RecyclerView, and
 * onViewCreated builds the adapter from the view models and this fragment, then attaches it. Each
 * step relies on the one before, so that order must hold.
 */
package com.wellerex.randomadventureroguelike2.game.combat

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.RAR2Application
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

class SpellsBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject lateinit var playerVM : PlayerVM
    @Inject lateinit var gameVM : GameVM
    @Inject lateinit var combatVM : CombatVM

    lateinit var recyclerView : RecyclerView
    lateinit var adapter : SpellsBottomSheetAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        (activity?.application as RAR2Application).supportFragmentInjector().inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)

        // Lets the back button or a tap outside the sheet close it.
        isCancelable = true
    }

    override fun onCreateView(
        inflater : LayoutInflater,
        container : ViewGroup?,
        savedInstanceState : Bundle?
    ) : View? {
        val view = inflater.inflate(R.layout.bottom_sheet_spells, container, false)
        recyclerView = view.findViewById(R.id.spellsRecyclerView)
        return view
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val spells = mutableListOf<SpellModel>()
        adapter = SpellsBottomSheetAdapter(playerVM, gameVM, this, spells, combatVM)
        // The empty list given to the constructor is replaced at once by the spell list of
        // gameVM's current player.
        adapter.spellList = gameVM.currentPlayer().spellList

        recyclerView.isVisible = true
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
    }
}
