/*
 * Shows a cancelable bottom sheet with two lists taken from the current player: skills that count
 * as actions, and spells of LIFE magic. gameVM and playerVM are injected in onCreate and passed
 * into both adapters. The adapters also get this fragment so they can dismiss it. When the sheet
 * closes, it clears the host activity's othersShowing flag.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.RAR2Application
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.MagicType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.content.DialogInterface
import javax.inject.Inject

class OtherActionsBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var playerVM: PlayerVM

    @Inject
    lateinit var gameVM: GameVM

    private lateinit var otherActionsRecyclerView: RecyclerView
    private lateinit var otherSpellsRecyclerView: RecyclerView
    lateinit var skillsAdapter: OtherActionsAdapter
    lateinit var spellsAdapter: OtherSpellsAdapter

    /**
     * The injection runs before super.onCreate, so gameVM and playerVM are set before
     * onViewCreated reads them to build the lists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity?.application as RAR2Application).supportFragmentInjector()
            .inject(this)
        super.onCreate(savedInstanceState)

        // Applies the custom bottom-sheet theme. isCancelable lets a back press or an outside tap
        // close the sheet.
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog attaches the returned view itself.
        val rootView = inflater.inflate(R.layout.bottom_sheet_other_actions, container, false)
        otherActionsRecyclerView = rootView.findViewById(R.id.otherActionsRecyclerView)
        otherSpellsRecyclerView = rootView.findViewById(R.id.otherSpellsRecyclerView)

        rootView.findViewById<TextView>(R.id.skillsSubTitle).also {
            it.text = htmlString(getString(R.string.skills_title))
        }
        rootView.findViewById<TextView>(R.id.spellsSubTitle).also {
            it.text = htmlString(getString(R.string.spells_title))
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only skills whose skillType.isAction is true are listed, ordered by the natural ordering
        // of skillType. The result is copied into a new mutable list, so the adapter does not hold
        // the player's own skillList.
        val actionsList = gameVM.currentPlayer().skillList.filter { it.skillType.isAction }
            .sortedBy { it.skillType }.toMutableList()
        skillsAdapter = OtherActionsAdapter(playerVM, gameVM, this, actionsList)
        // Spells are limited to MagicType.LIFE and listed from the lowest magicLevel to the
        // highest.
        val spellsList = gameVM.currentPlayer().spellList
            .filter { it.spellType.magicType == MagicType.LIFE }
            .sortedBy { it.spellType.magicLevel }.toMutableList()
        spellsAdapter = OtherSpellsAdapter(playerVM, gameVM, this, spellsList)

        otherActionsRecyclerView.adapter = skillsAdapter
        otherSpellsRecyclerView.adapter = spellsAdapter

        // Both adapters are told to redraw every row from the lists they were just given.
        skillsAdapter.notifyDataSetChanged()
        spellsAdapter.notifyDataSetChanged()
    }

    /**
     * Runs on every dismissal, both when the user cancels and when an adapter calls
     * fragment.dismiss() after a successful cast.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as GameActivity).othersShowing = false
    }
}
