/*
 * Runs one combat encounter. The companion's builder packs the tile content, the monster, the
 * turn-order and flee flags and an optional opening message into an Intent. onCreate unpacks them
 * into a CombatVM, binds the layout, then asks the view model to render and start. While the
 * activity is resumed, it watches the view model's bottom-sheet state and opens the matching sheet
 * (items, skills, spells or pets). After opening a sheet it posts None, and it forwards long
 * presses on the two shortcut buttons to the view model.
 */
package com.wellerex.randomadventureroguelike2.game.combat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivityCombatBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.pets.PetsBottomSheetFragment
import com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsBottomSheetFragment
import javax.inject.Inject

class CombatActivity : BaseGameActivity() {

    /**
     * Obtained through ViewModelProviders in onCreate, so it is scoped to this activity; the pet
     * sheet is handed this same instance.
     */
    private lateinit var combatVM: CombatVM

    /**
     * Each of these four holds only the sheet shown most recently, because a new fragment is
     * created every time that sheet is requested.
     */
    private lateinit var combatCombatItemsBottomSheetFragment: CombatItemsBottomSheetFragment
    private lateinit var skillsBottomSheetFragment: SkillsBottomSheetFragment
    private lateinit var spellsBottomSheetFragment: SpellsBottomSheetFragment
    private lateinit var petsBottomSheetFragment: PetsBottomSheetFragment

    companion object {
        private const val EXTRA_MONSTER_ATTACKS_FIRST = "EXTRA_MONSTER_ATTACKS_FIRST"
        private const val EXTRA_CANT_FLEE = "EXTRA_CANT_FLEE"
        private const val EXTRA_STARTING_MESSAGE = "EXTRA_STARTING_MESSAGE"
        private const val EXTRA_MONSTER = "EXTRA_MONSTER"
        private const val EXTRA_TILE_CONTENT_MODEL = "EXTRA_TILE_CONTENT_MODEL"

        /**
         * With the defaults, the player acts first, fleeing is allowed and no opening message is
         * shown. The keys written here are the ones onCreate reads back.
         */
        fun getCallingIntent(
            context: Context,
            tileContentModel: TileContentModel,
            monster: MonsterModel,
            monsterAttacksFirst: Boolean = false,
            cantFlee: Boolean = false,
            startingMessage: String? = null
        ): Intent {
            return Intent(context, CombatActivity::class.java)
                .putExtra(EXTRA_TILE_CONTENT_MODEL, tileContentModel)
                .putExtra(EXTRA_MONSTER, monster)
                .putExtra(EXTRA_MONSTER_ATTACKS_FIRST, monsterAttacksFirst)
                .putExtra(EXTRA_CANT_FLEE, cantFlee)
                .putExtra(EXTRA_STARTING_MESSAGE, startingMessage)
        }
    }

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is already set when the base
        // class's onCreate runs.
        getRAR2Application().activityInjector().inject(this)
        super.onCreate(savedInstanceState)
        combatVM = ViewModelProviders.of(this, viewModelFactory).get(CombatVM::class.java)
        val extras = intent.extras
        // The casts throw if the extras or any non-null value is missing, so this activity must be
        // started with an Intent from getCallingIntent. The two Boolean extras are always present
        // that way, and the String? cast accepts a null message.
        combatVM.setModels(
            this,
            gameVM.currentIsland(),
            extras?.get(EXTRA_MONSTER) as MonsterModel,
            extras!!.get(EXTRA_TILE_CONTENT_MODEL) as TileContentModel,
            extras.get(EXTRA_MONSTER_ATTACKS_FIRST) as Boolean,
            extras.get(EXTRA_CANT_FLEE) as Boolean,
            extras.get(EXTRA_STARTING_MESSAGE) as String?
        )
        // The layout is bound only after setModels has run, and render and start come after the
        // binding exists.
        setupBinding()
        combatVM.render(this)
        combatVM.start(this)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so the old observer is removed first.
        // Otherwise each resume would add another observer, and one request would open several
        // sheets.
        combatVM.bottomSheetState.removeObservers(this)
        combatVM.bottomSheetState.observe(this, Observer {
            when (it) {
                CombatBottomSheetType.Items -> {
                    combatCombatItemsBottomSheetFragment = CombatItemsBottomSheetFragment()
                    combatCombatItemsBottomSheetFragment.show(
                        supportFragmentManager,
                        combatCombatItemsBottomSheetFragment.tag
                    )
                    // Resetting to None stops LiveData from redelivering the same request, which
                    // would otherwise reopen the sheet when the observer is attached again on the
                    // next resume.
                    combatVM.bottomSheetState.postValue(CombatBottomSheetType.None)
                }
                CombatBottomSheetType.Skills -> {
                    skillsBottomSheetFragment = SkillsBottomSheetFragment()
                    skillsBottomSheetFragment.show(
                        supportFragmentManager,
                        skillsBottomSheetFragment.tag
                    )
                    combatVM.bottomSheetState.postValue(CombatBottomSheetType.None)
                }
                CombatBottomSheetType.Spells -> {
                    spellsBottomSheetFragment = SpellsBottomSheetFragment()
                    spellsBottomSheetFragment.show(
                        supportFragmentManager,
                        spellsBottomSheetFragment.tag
                    )
                    combatVM.bottomSheetState.postValue(CombatBottomSheetType.None)
                }
                CombatBottomSheetType.Pet -> {
                    petsBottomSheetFragment = PetsBottomSheetFragment()
                    // The pet sheet gets the combat view model by direct assignment, and petsVM's
                    // selection is preset to the player's active pet before the sheet is shown.
                    petsBottomSheetFragment.combatVM = combatVM
                    petsVM.selectedPet = gameVM.currentPlayer().activePet
                    petsBottomSheetFragment.show(
                        supportFragmentManager,
                        petsBottomSheetFragment.tag
                    )
                    combatVM.bottomSheetState.postValue(CombatBottomSheetType.None)
                }
                else -> {}
            }
        })
        // Returning true consumes the long press, so no normal click follows it. findViewById
        // works here because setupBinding already set the content view in onCreate.
        findViewById<Button>(R.id.button_combat_shortcut_1).setOnLongClickListener {
            combatVM.onShortcut1LongClick(it.context)
            true
        }
        findViewById<Button>(R.id.button_combat_shortcut_2).setOnLongClickListener {
            combatVM.onShortcut2LongClick(it.context)
            true
        }
    }

    /**
     * Both the stats layout and its nested main-stats layout get playerVM. Setting lifecycleOwner
     * lets LiveData bound in the layout refresh the views.
     */
    private fun setupBinding() {
        val binding = DataBindingUtil.setContentView<ActivityCombatBinding>(this, R.layout.activity_combat)
        binding.combatVM = combatVM
        binding.layoutPlayerStats.playerVM = playerVM
        binding.layoutPlayerStats.playerMainStats.playerVM = playerVM
        binding.lifecycleOwner = this
    }

    // Leaving the combat screen with back is not allowed
    override fun onBack() {}

    /**
     * The system back button is ignored as well as onBack.
     */
    override fun onBackPressed() {}

}
