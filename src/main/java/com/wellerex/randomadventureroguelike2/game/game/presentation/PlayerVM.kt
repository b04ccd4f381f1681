/*
 * Holds the current player model and turns it into observable strings, percentages, colors and
 * visibility flags for data-bound status views, and advances the player's survival state each game
 * tick. playerTick drives everything: it lets the model tick, then outside combat applies hunger
 * growth, starvation damage, sunny-weather regeneration and tile damage, records island
 * exploration, and finally refreshes every bound field through updatePlayerDataFields. player()
 * reloads the model from persistence by slotNumber whenever the in-memory field is empty.
 * onPlayerStatsClick toggles the expanded status panel, and updatePlayerDataFields reads that
 * state to decide whether the main stats show. Deaths are reported to GameVM through dead.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.presentation.getHealthColor
import com.wellerex.randomadventureroguelike2.game.common.presentation.getHungerColor
import com.wellerex.randomadventureroguelike2.game.game.domain.model.DeadReasonModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.DeadType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather.WeatherType
import com.wellerex.randomadventureroguelike2.game.persistance.PersistanceManager
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt

/**
 * As a singleton, every injection point shares one instance, so the player field and all bound
 * fields are shared state across screens.
 */
@Singleton
class PlayerVM @Inject constructor(
        private val gameVM: GameVM,
        private val persistanceManager: PersistanceManager,
        private val preferencesRepository: PreferencesRepository
) : BaseVM() {

    /**
     * Hunger growth per tick is chosen by terrain, skill and combat. Starvation damage is a
     * fraction of total health.
     */
    companion object {
        const val HUNGER_INCREASE_NORMAL_LOW = 1
        const val HUNGER_INCREASE_NORMAL_HIGH = 2
        const val HUNGER_INCREASE_WATER_LOW = 1
        const val HUNGER_INCREASE_WATER_HIGH = 2
        const val HUNGER_INCREASE_COMBAT = 1
        const val HUNGER_DAMAGE_MULTIPLIER_NORMAL = 0.05f
        const val HUNGER_DAMAGE_MULTIPLIER_SURVIVOR = 0.025f
    }

    /**
     * Null until set or until player() loads it from a save.
     */
    var player = ObservableField<PlayerModel>()

    val experienceText = ObservableField("")
    val playerName = ObservableField("")
    val playerLevel = ObservableField("")
    val playerGold = ObservableField("")
    val hungerText = ObservableField("")
    val healthText = ObservableField("")
    val manaText = ObservableField("")
    val currentHunger = ObservableField(0)
    val currentHealth = ObservableField(0)
    val currentMana = ObservableField(0)
    val currentExperienceProgress = ObservableField(0)
    val healthColor = ObservableField(R.color.health)
    val hungerColor = ObservableField(R.color.hunger)
    val manaColor = ObservableField(R.color.mana)
    val experienceTextVisible = ObservableField(View.GONE)
    val manaHungerTextVisible = ObservableField(View.GONE)
    val healthTextVisible = ObservableField(View.GONE)
    val arrowDown = ObservableField(true)
    val mainStatsVisibility = ObservableField(View.GONE)
    val attackText = ObservableField("")
    val intelligenceText = ObservableField("")
    val defenseText = ObservableField("")
    val speedText = ObservableField("")

    /**
     * Save slot that player() reads from when the field is empty. playerTick refreshes it from the
     * model.
     */
    var slotNumber: Int = 1

    fun player(): PlayerModel {
        // Falls back to the saved player, then to the backup save
        val model = player.get() ?: (persistanceManager.getPlayer(slotNumber)?.also { player.set(it) })
                ?: persistanceManager.getBackupPlayer(slotNumber)?.also { player.set(it) }
        // Neither the in-memory model nor either save exists, so callers get an exception rather
        // than null.
        return model ?: throw NullPointerException()
    }

    fun updatePlayerDataFields(context: Context) {
        val model = player()
        playerName.set(player().getCompleteName(context))
        playerLevel.set("[${colorStart(context, R.color.level)}${model.level}${colorEnd()}]")
        playerGold.set(context.getString(R.string.gold_number, model.gold))
        // Percentages are truncated to whole numbers, e.g. hunger 30 of 120 gives 25.0 and health
        // 37 of 50 gives 74.
        currentHunger.set(hungerPercentage(model).toInt())
        currentHealth.set(healthPercentage(model).toInt())
        currentMana.set(manaPercentage(model).toInt())
        currentExperienceProgress.set(experiencePercentage(model).toInt())
        // Each text shows current and maximum, each wrapped between colorStart and colorEnd markup
        // in the stat's color, with the slash in white.
        healthText.set(
                context.getString(R.string.status_health_two_dots) +
                        "${healthColor(context)}${model.currentHealth}${colorEnd()}${white(context)}/" +
                        "${colorEnd()}${healthColor(context)}${model.totalHealth}${colorEnd()}"
        )
        manaText.set(
                context.getString(R.string.status_mana_two_dots) +
                        "${manaColor(context)}${model.currentMana}${colorEnd()}${white(context)}/" +
                        "${colorEnd()}${manaColor(context)}${model.totalMana}${colorEnd()}"
        )
        hungerText.set(
                context.getString(R.string.status_hunger_two_dots) +
                        "${hungerColor(context)}${model.currentHunger}${colorEnd()}${white(context)}/" +
                        "${colorEnd()}${hungerColor(context)}${model.maxHunger}${colorEnd()}"
        )
        experienceText.set(
                context.getString(R.string.status_exp_two_dots) +
                        "${cyanColor(context)}${model.currentExperienceForNextLevel}${colorEnd()}${white(context)}/" +
                        "${colorEnd()}${cyanColor(context)}${model.experienceNeededForNextLevel}${colorEnd()}"
        )
        healthColor.set(getHealthColor(model.currentHealth, model.totalHealth))
        hungerColor.set(getHungerColor(model.currentHunger, model.maxHunger))
        manaColor.set(ContextCompat.getColor(context, R.color.mana))

        // Main stats appear only while the panel is expanded and the preference allows it.
        // Recomputing here means a changed preference takes effect on the next refresh.
        mainStatsVisibility.set(
                if (healthTextVisible.get() == View.VISIBLE && preferencesRepository.isShowMainStats) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        )
        // These four texts come from the model's total getters rather than its base values.
        attackText.set(context.getString(R.string.status_attack, player().getTotalAttack()))
        intelligenceText.set(context.getString(R.string.status_intelligence, player().getTotalIntelligence()))
        defenseText.set(context.getString(R.string.status_defense, player().getTotalDefense()))
        speedText.set(context.getString(R.string.status_speed, player().getTotalSpeed()))
    }

    private fun manaPercentage(player: PlayerModel) =
            (player.currentMana.toFloat() / player.totalMana) * 100f

    private fun healthPercentage(player: PlayerModel) =
            (player.currentHealth.toFloat() / player.totalHealth) * 100f

    private fun hungerPercentage(player: PlayerModel) =
            (player.currentHunger.toFloat() / player.maxHunger) * 100f

    /**
     * Progress toward the next level, e.g. 40 of 160 experience gives 25.
     */
    private fun experiencePercentage(model: PlayerModel) =
            (player().currentExperienceForNextLevel.toFloat() / player().experienceNeededForNextLevel) * 100f

    private fun hungerColor(context: Context) = colorStart(context, R.color.hunger)
    private fun cyanColor(context: Context) = colorStart(context, R.color.cyan)
    private fun manaColor(context: Context) = colorStart(context, R.color.mana)
    private fun healthColor(context: Context) = colorStart(context, R.color.health)
    private fun white(context: Context) = colorStart(context, R.color.white)

    /**
     * healthTextVisible acts as the single expanded/collapsed flag. All other panel fields follow
     * it, and arrowDown is false while expanded.
     */
    fun onPlayerStatsClick(view: View) {
        if (healthTextVisible.get() != View.VISIBLE) {
            arrowDown.set(false)
            healthTextVisible.set(View.VISIBLE)
            manaHungerTextVisible.set(View.VISIBLE)
            experienceTextVisible.set(View.VISIBLE)
            // healthTextVisible was just set to VISIBLE, so this reduces to the preference check.
            mainStatsVisibility.set(if (healthTextVisible.get() == View.VISIBLE && preferencesRepository.isShowMainStats) {
                View.VISIBLE
            } else {
                View.GONE
            })
        } else {
            arrowDown.set(true)
            healthTextVisible.set(View.GONE)
            manaHungerTextVisible.set(View.GONE)
            experienceTextVisible.set(View.GONE)
            mainStatsVisibility.set(View.GONE)
        }
    }

    fun playerTick(context: Context, inCombat: Boolean = false) {

        // The slot is cached first, so a later fallback load in player() reads the slot of the
        // model that is ticking now.
        slotNumber = player().slotNumber

        player().tick(context, gameVM)

        // Hunger, regeneration and tile damage are skipped entirely during combat ticks.
        if (!inCombat) {
            increasePlayerHunger(context, inCombat)

            // Regeneration heals 2 percent of total health, truncated, in sunny weather, e.g. 150
            // total heals 3, and anything under 50 heals 0.
            if (player().hasSkill(SkillType.Regeneration) && gameVM.currentIsland().weather.weatherType == WeatherType.SUNNY) {
                player().heal((player().totalHealth * 0.02f).toInt())
            }
            checkDamageByTile(context)
        }

        // Runs after the tile checks so the island entry reflects exploration at the end of this
        // tick.
        updatePlayerIslandInfoModel()

        updatePlayerDataFields(context)
        // notifyChange fires even though the model reference is unchanged, so observers of the
        // player field re-read its mutated contents.
        player.notifyChange()
    }

    private fun updatePlayerIslandInfoModel() {
        // If no entry matches the current island id, nothing is updated.
        val islandInfo = player().islandList.firstOrNull { it.id == player().currentIslandId }
        islandInfo?.percentageExplored = gameVM.currentIsland().percentageExplored()
    }

    private fun checkDamageByTile(context: Context) {
        val tile = gameVM.currentTile()
        val tileType = tile.type
        // Tiles without a damage type cause no damage and produce no message.
        val protectionType = tileType.damageType ?: return
        if (!player().isProtectedFrom(protectionType)) {
            tileType.damageAmount.let { damageAmount ->
                player().damageBy(damageAmount)
                gameVM.outputString(context.getString(protectionType.damageStringRes, damageAmount))
                // Death is checked after the damage message, so the message is output before dead
                // is called.
                if (player().currentHealth <= 0) {
                    gameVM.dead(context, DeadReasonModel(DeadType.TILE_DAMAGE, "", protectionType))
                }
            }
        }
    }

    private fun increasePlayerHunger(context: Context, inCombat: Boolean = false) {
        // Starvation sets hunger to maxHunger through setHunger and then costs health each tick it
        // applies.
        if (player().isStarving()) {
            player().setHunger(player().maxHunger)
            if (player().hasSkill(SkillType.Survivor)) {
                // The damage is a fraction of total health, rounded, plus one. For 100 total
                // health, Survivor takes 2.5, which rounds to 3, plus 1 for 4. Without Survivor
                // the player takes 5 plus 1 for 6. The +1 means at least 1 damage even at very low
                // totals.
                player().damageBy((player().totalHealth * HUNGER_DAMAGE_MULTIPLIER_SURVIVOR).roundToInt() + 1)
            } else {
                player().damageBy((player().totalHealth * HUNGER_DAMAGE_MULTIPLIER_NORMAL).roundToInt() + 1)
            }
            // A lethal starvation hit reports death with the HUNGER reason.
            if (player().currentHealth <= 0) {
                gameVM.dead(context, DeadReasonModel(DeadType.HUNGER))
            }
        }

        // In sun, Photosynthetic replaces the hunger increase for this tick with a message.
        if (player().hasSkill(SkillType.Photosynthetic) && gameVM.currentIsland().weather.weatherType == WeatherType.SUNNY) {
            gameVM.outputString(context.getString(R.string.skill_photosynthetic_absorbed_from_sun))
        } else {
            // Combat takes priority, then water tiles, where Swimmer lowers the amount, then land
            // tiles, where Hiker lowers it.
            val increaseAmount = when {
                inCombat -> HUNGER_INCREASE_COMBAT
                gameVM.currentTile().type.waterType -> if (player().hasSkill(SkillType.Swimmer)) HUNGER_INCREASE_WATER_LOW else HUNGER_INCREASE_WATER_HIGH
                else -> if (player().hasSkill(SkillType.Hiker)) HUNGER_INCREASE_NORMAL_LOW else HUNGER_INCREASE_NORMAL_HIGH
            }
            if (player().hasSkill(SkillType.UndeadHunger)) {
                // UndeadHunger doubles whatever amount was chosen, e.g. 2 on land without Hiker
                // becomes 4.
                player().increaseHungerBy(2 * increaseAmount)
            } else {
                player().increaseHungerBy(increaseAmount)
            }
        }
    }
}
