/*
 * Shows a bottom sheet dialog for the pet held in petsVM.selectedPet, with its name, a mana bar,
 * an experience bar outside combat, and a list of its actions. onCreate injects the view models.
 * onCreateView inflates the layout and fills the bars. onViewCreated builds a
 * PetsBottomSheetAdapter from the same view models and this fragment, then attaches it to the
 * recycler view. Every step reads selectedPet with !!, so a pet must be selected before the sheet
 * is shown, or it throws.
 */
package com.wellerex.randomadventureroguelike2.game.pets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.RAR2Application
import com.wellerex.randomadventureroguelike2.game.combat.CombatVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameState
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.bottom_sheet_pet.view.*
import javax.inject.Inject

class PetsBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var combatVM: CombatVM

    @Inject
    lateinit var gameVM: GameVM

    @Inject
    lateinit var playerVM: PlayerVM

    @Inject
    lateinit var petsVM: PetsVM

    /**
     * These views are bound in onCreateView, and the adapter in onViewCreated. Reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var petDescTextView: TextView
    lateinit var petNameTextView: TextView

    lateinit var recyclerView: RecyclerView
    lateinit var adapter: PetsBottomSheetAdapter

    lateinit var separatorView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        (activity?.application as RAR2Application).supportFragmentInjector().inject(this)
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, so it belongs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val v = inflater.inflate(R.layout.bottom_sheet_pet, container, false)

        petNameTextView = v.findViewById(R.id.petNameTextView)
        petDescTextView = v.findViewById(R.id.petDescTextView)
        recyclerView = v.findViewById(R.id.petRecyclerView)
        separatorView = v.findViewById(R.id.separatorView)

        // During combat the experience row is hidden, and only the mana row is filled.
        if (gameVM.gameState == GameState.COMBAT) {
            v.petExperienceLayout.visibility = View.GONE
        } else {
            v.petExperienceLayout.visibility = View.VISIBLE
            // The bar takes a whole percent, truncated. For example, 45 / 120 = 0.375, so the bar
            // shows 37. If nextLevelExperience is 0, the float division gives Infinity or NaN,
            // which toInt turns into Int.MAX_VALUE or 0.
            v.petExperienceProgressbar.setProgress(
                (petsVM.selectedPet!!.currentExperience / petsVM.selectedPet!!.nextLevelExperience.toFloat() * 100f).toInt()
            )
            // Each colorStart/colorEnd pair wraps one piece, so htmlString renders the current
            // value in cyan, the slash in white and the target in cyan.
            v.petExperienceTextView.text =
                htmlString(
                    v.petExperienceTextView.context.getString(R.string.status_exp_two_dots) +
                            colorStart(v.petExperienceTextView.context, R.color.cyan) +
                            petsVM.selectedPet!!.currentExperience +
                            colorEnd() +
                            colorStart(v.petExperienceTextView.context, R.color.white) +
                            '/' +
                            colorEnd() +
                            colorStart(v.petExperienceTextView.context, R.color.cyan) +
                            petsVM.selectedPet!!.nextLevelExperience +
                            colorEnd()
                )
        }

        // The mana row is shown in every game state.
        v.petManaLayout.visibility = View.VISIBLE
        // Same percent formula as experience. For example, 30 of 50 mana gives 60.
        v.petManaProgressbar.setProgress(
            (petsVM.selectedPet!!.currentMana / petsVM.selectedPet!!.totalMana.toFloat() * 100f).toInt()
        )
        v.petManaTextView.text =
            htmlString(
                v.petManaTextView.context.getString(R.string.status_mana_two_dots) +
                        colorStart(v.petManaTextView.context, R.color.mana) +
                        petsVM.selectedPet!!.currentMana +
                        colorEnd() +
                        colorStart(v.petManaTextView.context, R.color.white) +
                        '/' +
                        colorEnd() +
                        colorStart(v.petManaTextView.context, R.color.mana) +
                        petsVM.selectedPet!!.totalMana +
                        colorEnd()
            )

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built with the pet selected at this moment, so a later change to
        // selectedPet is not seen by this adapter.
        adapter = PetsBottomSheetAdapter(playerVM, gameVM, petsVM, this, petsVM.selectedPet!!, combatVM = combatVM)

        petNameTextView.text = htmlString(petsVM.selectedPet?.getCompletePetName(view.context) ?: "")
        // The description view is always hidden in this sheet.
        petDescTextView.visibility = View.GONE

        // A null entry among the actions throws. A pet with no action list still gets the list,
        // which then holds only its normal attack.
        val actions = petsVM.selectedPet?.actions?.map { it!! } ?: emptyList()
        if(actions != null) {
            recyclerView.visibility = View.VISIBLE
            recyclerView.adapter = adapter
        }

        adapter.notifyDataSetChanged()
    }
}
