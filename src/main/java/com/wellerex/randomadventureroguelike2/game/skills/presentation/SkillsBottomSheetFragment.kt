/*
 * Shows a bottom sheet listing the weapon skills for the skill type last selected in the skills
 * view model. onCreate injects the four view models, onCreateView inflates the layout and keeps
 * its views, and onViewCreated builds the rows. Each skill the current player holds for that type
 * becomes a known item, and blank items fill the rest up to the type's total. The rows go to a
 * SkillsBottomSheetAdapter, which also receives the view models and this fragment.
 */
package com.wellerex.randomadventureroguelike2.game.skills.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.RAR2Application
import com.wellerex.randomadventureroguelike2.game.combat.CombatVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class SkillsBottomSheetFragment :
    BottomSheetDialogFragment() {
    @Inject
    lateinit var skillsVM: SkillsVM

    @Inject
    lateinit var gameVM: GameVM

    @Inject
    lateinit var playerVM: PlayerVM

    @Inject
    lateinit var combatVM: CombatVM

    lateinit var weaponSkillTextView: TextView
    lateinit var weaponSkillDescTextView: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var separatorView: View
    lateinit var adapter: SkillsBottomSheetAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        (activity?.application as RAR2Application).supportFragmentInjector().inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_weapon_skills, container, false)
        weaponSkillTextView = view.findViewById(R.id.weaponSkillTextView)
        weaponSkillDescTextView = view.findViewById(R.id.weaponSkillDescTextView)
        recyclerView = view.findViewById(R.id.weaponSkillRecyclerView)
        separatorView = view.findViewById(R.id.separatorView)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = ArrayList<WeaponSkillItem>()
        adapter = SkillsBottomSheetAdapter(
            playerVM,
            gameVM,
            skillsVM,
            this,
            list,
            combatVM
        )

        val weaponSkillMap = gameVM.currentPlayer().weaponSkillMap
        val skillType = skillsVM.lastSelectedSkill.skillType
        // The title comes from the string resource for the selected skill type, rendered through
        // htmlString.
        weaponSkillTextView.text =
            view.context.getString(SkillType.skillNameResId(skillType)).htmlString()
        // When the player has no entry for this type, an empty list is stored in the player's own
        // map, so the lookup below always finds one.
        if (!weaponSkillMap.containsKey(skillType)) {
            weaponSkillMap[skillType] = ArrayList()
        }
        val currentWeaponSkillList = weaponSkillMap[skillType]!!.map { skill ->
            WeaponSkillItem(
                skill,
                known = true
            )
        }.toMutableList()
        // Pad the list with not-yet-owned placeholders up to the skill type's total
        val numSkillItemsInInactiveState =
            SkillType.totalWeaponSkills(skillType) - currentWeaponSkillList.size
        // Kotlin's repeat runs zero times for a count of zero or less; with a total of 10 and 3
        // known skills, 7 placeholder items are added.
        repeat(numSkillItemsInInactiveState) {
            currentWeaponSkillList.add(WeaponSkillItem())
        }
        // The list is given to the adapter before the adapter is attached, so the first layout
        // already shows every row.
        adapter.weaponSkillList = currentWeaponSkillList
        recyclerView.visibility = View.VISIBLE
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val MAX_NUM_WEAPON_SKILLS = 10
    }
}
