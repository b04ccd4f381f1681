/*
 * Shows the game-over screen. It injects its dependencies, gets the view model, binds it to the
 * layout, and passes it the save slot and death reason read from the launching intent. Callers
 * build that intent with getCallingIntent, whose extra keys must match the ones onCreate reads.
 * The game music stops when the screen is created, and the game-over track starts on each resume.
 * The back action goes to the view model's exit handling.
 */
package com.wellerex.randomadventureroguelike2.game.gameover.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivityGameOverBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.common.sound.Music
import com.wellerex.randomadventureroguelike2.game.game.domain.model.DeadReasonModel
import kotlinx.android.synthetic.main.activity_game_over.*
import javax.inject.Inject
import javax.inject.Singleton

class GameOverActivity : BaseGameActivity() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory

    @Singleton
    lateinit var gameOverVM: GameOverVM

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before the ViewModelProviders call below, which reads the lateinit
        // viewModelFactory and would throw if it were still unset.
        getRAR2Application().activityInjector().inject(this)

        super.onCreate(savedInstanceState)

        gameOverVM = ViewModelProviders.of(this, viewModelFactory).get(GameOverVM::class.java)

        setupBinding()

        // A missing intent, missing extras or a missing key all give slot 0; the death reason may
        // be null, and initialise accepts that.
        val slotNumber = intent?.extras?.getInt(EXTRA_SLOT_NUMBER) ?: 0
        val deadReasonModel =
                intent?.extras?.getParcelable<DeadReasonModel>(EXTRA_REASON_MODEL)

        gameOverVM.initialise(this, slotNumber, deadReasonModel)

        Music.stop()
    }

    override fun onResume() {
        super.onResume()

        Music.playGameOverMusic(this)
    }

    private fun setupBinding() {
        val binding = DataBindingUtil.setContentView<ActivityGameOverBinding>(
                this, R.layout.activity_game_over
        )
        binding.gameOverVM = gameOverVM
        binding.lifecycleOwner = this
    }

    override fun onBack() {
        // deadLayout comes from the synthetic import, and the view model only uses its context to
        // play a sound and start the main menu.
        gameOverVM.onExitClick(deadLayout)
    }

    companion object {
        private const val EXTRA_SLOT_NUMBER = "EXTRA_SLOT_NUMBER"
        private const val EXTRA_REASON_MODEL = "EXTRA_REASON_MODEL"

        fun getCallingIntent(context: Context,
                             slotNumber: Int,
                             deadReasonModel: DeadReasonModel): Intent {
            // REORDER_TO_FRONT brings an existing instance of this activity to the front instead
            // of stacking a new one.
            return Intent(context, GameOverActivity::class.java)
                    .putExtra(EXTRA_SLOT_NUMBER, slotNumber)
                    .putExtra(EXTRA_REASON_MODEL, deadReasonModel)
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
    }

}
