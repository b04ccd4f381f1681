package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import com.wellerex.randomadventureroguelike2.BuildConfig
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementModel
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementsUseCase
import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollectionType
import com.wellerex.randomadventureroguelike2.game.common.CrashlyticsRAR
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TitleType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MerchantsMarkModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.AnimalModel
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.AddToGameCollectionsUseCase
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.GameCollectionsRepository
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single shared instance, so every screen works against the same currentPlayer().
 */
@Singleton
class GameVM
@Inject
constructor(
    private val addToGameCollectionsUseCase: AddToGameCollectionsUseCase,
    private val gameCollectionsRepository: GameCollectionsRepository,
    private val achievementsUseCase: AchievementsUseCase
) : BaseVM() {

    fun increasePlayerExperience(context: Context, experience: Int, onClick: () -> Unit) {
        // Captured before increaseExperience so the demo check can tell whether this call actually
        // moved the XP bar.
        val startXp = currentPlayer().currentExperienceForNextLevel
        val leveledUp = currentPlayer().increaseExperience(experience)

        // In demo builds a player at the level cap with a full bar stops here once this call added
        // XP. The toast replaces the level-up dialog, and onClick is not run on this path.
        if (BuildConfig.DEMO && currentPlayer().level == BuildConfig.DEMO_MAX_LEVEL && currentPlayer().currentExperienceForNextLevel >= currentPlayer().experienceNeededForNextLevel) {
            if (startXp < currentPlayer().currentExperienceForNextLevel) {
                toastAndOutput(context, context.getString(R.string.demo_achieved_max_level))
                return
            }
        }

        if (leveledUp) {
            Sound.playLevelUpSound(context)
            val title = context.getString(
                R.string.text_level_up_to, currentPlayer().level
            )
            var levelUpMessage = currentPlayer().getLevelUpStatsMessage(context)
            // Every fifth level (5, 10, 15, …) the message also reports the new inventory maximum.
            if (currentPlayer().level % 5L == 0L) {
                levelUpMessage += context.getString(
                    R.string.level_up_inventory_increase, currentPlayer().geStatsInventoryMax()
                )
            }
            // Same five-level rhythm as the inventory line, here reporting the pet limit.
            if (currentPlayer().level % 5L == 0L) {
                levelUpMessage += context.getString(
                    R.string.level_up_pets_increase, currentPlayer().baseMaximumPets
                )
            }
            levelUpMessage += context.getString(
                R.string.level_up_skill_point,
                2
            )
            // The dialog is built non-cancelable, so this button is the only way onClick gets
            // called after a level-up.
            val onPositive: (DialogInterface, Int) -> Unit = { dialog, _ ->
                dialog.dismiss()
                onClick()
            }
            showDialog(
                context = context,
                title = title,
                message = levelUpMessage,
                positive = context.getString(R.string.button_ok),
                onPositive = onPositive,
                cancelable = false
            )
            // Called on every level-up. After the first time, unlockAchievement finds it already
            // unlocked and adds no sound or toast.
            unlockAchievement(context, AchievementEnum.THE_FIRST_OF_MANY_TO_COME)
            // Equality against the level reached after this call, so these unlock only when a
            // level-up lands exactly on 10 or 100.
            if (currentPlayer().level == 10) {
                unlockAchievement(context, AchievementEnum.STRONGER)
            } else if (currentPlayer().level == 100) {
                unlockAchievement(context, AchievementEnum.THE_STRONGEST)
            }
            // The backup is written only for games without permadeath.
            if(!currentPlayer().permadeath) {
                Timber.d("# [PERSISTANCE] saveBackup")
                saveBackup(context)
            }
        } else {
            // Without a level-up the continuation runs at once. With one, it waits for the
            // dialog's OK button.
            onClick()
        }
    }

    fun showDialog(
        context: Context, title: String, message: String, positive: String,
        onPositive: (DialogInterface, Int) -> Unit, cancelable: Boolean = false
    ) {
        try {
            AlertDialog.Builder(context, R.style.AlertDialogTheme).setTitle(title.htmlString())
                .setMessage(message.htmlString())
                .setPositiveButton(positive.htmlString(), onPositive)
                .setCancelable(cancelable)
                .show()
        } catch (throwable: Throwable) {
            // error occurred
            CrashlyticsRAR.logError(
                "THROWABLE TRYING TO showDialog in GameVM. Going to retry with context.applicationContext\u2026 MESSAGE: ${throwable.message} - STACKTRACE ${throwable.stackTrace}"
            )
            // Second attempt with the application context. If this also throws, nothing is shown
            // and onPositive never runs.
            try {
                AlertDialog.Builder(context.applicationContext, R.style.AlertDialogTheme)
                    .setTitle(title.htmlString()).setMessage(message.htmlString())
                    .setPositiveButton(positive.htmlString(), onPositive).setCancelable(cancelable)
                    .show()
            } catch (throwable: Throwable) {
                // error occurred
                CrashlyticsRAR.logError(
                    "THROWABLE TRYING TO showDialog in GameVM with ApplicationContext. MESSAGE: ${throwable.message} - STACKTRACE ${throwable.stackTrace}"
                )
            }
        }
    }

    fun showDialogWithNegative(
        context: Context, title: String, message: String, positive: String,
        onPositive: (DialogInterface, Int) -> Unit, negative: String,
        onNegative: (DialogInterface, Int) -> Unit, cancelable: Boolean = false
    ) {
        // A null builder means no dialog is shown and neither callback runs.
        createDialogWithNegative(
            context, title, message, positive, onPositive, negative, onNegative, cancelable
        )?.show()
    }

    fun createDialogWithNegative(
        context: Context, title: String, message: String, positive: String,
        onPositive: (DialogInterface, Int) -> Unit, negative: String,
        onNegative: (DialogInterface, Int) -> Unit, cancelable: Boolean
    ): AlertDialog.Builder? {
        try {
            return AlertDialog.Builder(context, R.style.AlertDialogTheme).setTitle(title.htmlString())
                .setMessage(message.htmlString()).setPositiveButton(
                    positive.htmlString(), onPositive
                ).setNegativeButton(negative.htmlString(), onNegative).setCancelable(cancelable)
        } catch (throwable: Throwable) {
            // error occurred
            CrashlyticsRAR.logError(
                "THROWABLE TRYING TO createDialogWithNegative in GameVM. Going to retry with context.applicationContext\u2026 MESSAGE: ${throwable.message} - STACKTRACE ${throwable.stackTrace}"
            )
            try {
                return AlertDialog.Builder(context, R.style.AlertDialogTheme)
                    .setTitle(title.htmlString()).setMessage(message.htmlString())
                    .setPositiveButton(positive.htmlString(), onPositive)
                    .setNegativeButton(negative.htmlString(), onNegative).setCancelable(cancelable)
            } catch (throwable: Throwable) {
                // error occurred
                CrashlyticsRAR.logError(
                    "THROWABLE TRYING TO createDialogWithNegative in GameVM with ApplicationContext. MESSAGE: ${throwable.message} - STACKTRACE ${throwable.stackTrace}"
                )
            }
        }
        // Reached only when both builder attempts threw.
        return null
    }

    // Sound and toast happen only on the call that first unlocks the achievement. The linked title
    // is checked on every call, and is toasted only when the achievement was not, so one event
    // never produces two toasts.
    fun unlockAchievement(
        context: Context,
        achievementEnum: AchievementEnum
    ) {
        val achievementModel
                : AchievementModel? =
            if (!achievementsUseCase.isAchievementUnlocked(context, achievementEnum)) {
                achievementsUseCase.unlockAchievement(context, achievementEnum)
            } else null
        var achievementToasted = false
        achievementModel?.let {
            achievementToasted = true

            Sound.playAchievementSound(context)

            Toaster.toastAchievement(context, achievementModel)
        }

        AchievementEnum.getTitleFrom(achievementEnum).takeIf { it != TitleType.NONE }
            ?.let { unlockTitle(context, it, !achievementToasted) }
    }

    // Adds each title at most once. The first title ever unlocked also becomes the current one,
    // and later titles never replace it.
    private fun unlockTitle(context: Context, titleType: TitleType, toast: Boolean) {
        val player = currentPlayer()

        // The list may come back null from the player model, so it is created lazily before any
        // add.
        if (player.titleList == null) {
            player.titleList = ArrayList()
        }

        if (doesntHaveTheTitle(player, titleType)) {
            val message = context.getString(
                R.string.title_unlocked, context.getString(
                    TitleType.getTitleResIdFor(titleType, player.sexType), player.name
                )
            )
            if (toast) {
                toastAndOutput(
                    context,
                    message
                )
            } else {
                outputString(message)
            }
            player.titleList?.add(titleType)
            if (player.currentTitle == null) {
                player.currentTitle = titleType
            }
        }
    }

    // Also true when titleList is null.
    private fun doesntHaveTheTitle(player: PlayerModel, titleType: TitleType): Boolean =
        player.titleList?.firstOrNull { it == titleType } == null

    private fun tickAchievements(context: Context) {
        checkGoldAchievements(context)
        checkMonstersAchievements(context)
        checkQuestsAchievements(context)
        checkEquipmentAchievements(context)
    }

    private fun checkGoldAchievements(context: Context) {
        // BROKE needs exactly zero. The two upper thresholds stack, so 150000 gold unlocks both
        // WEALTHY and FILTHY_RICH.
        if (currentPlayer().totalGold == 0L) {
            unlockAchievement(context, AchievementEnum.BROKE)
        }
        if (currentPlayer().totalGold >= 10000L) {
            unlockAchievement(context, AchievementEnum.WEALTHY)
        }
        if (currentPlayer().totalGold >= 100000L) {
            unlockAchievement(context, AchievementEnum.FILTHY_RICH)
        }
    }

    private fun checkMonstersAchievements(context: Context) {
        // Exact counts, so an achievement is granted only if this check runs while the counter
        // equals 10, 100 or 1000. A counter that skips past the value misses it.
        if (currentPlayer().monstersKilled == 10) {
            unlockAchievement(context, AchievementEnum.KILLER)
        } else if (currentPlayer().monstersKilled == 100) {
            unlockAchievement(context, AchievementEnum.ASSASSIN)
        } else if (currentPlayer().monstersKilled == 1000) {
            unlockAchievement(context, AchievementEnum.TERMINATOR)
        }
    }

    private fun checkQuestsAchievements(context: Context) {
        if (currentPlayer().questsCompleted == 10) {
            unlockAchievement(context, AchievementEnum.QUESTOR)
        } else if (currentPlayer().questsCompleted == 100) {
            unlockAchievement(context, AchievementEnum.HARD_WORKER)
        } else if (currentPlayer().questsCompleted == 1000) {
            unlockAchievement(context, AchievementEnum.EMPLOYEE_OF_THE_MONTH)
        }
    }

    private fun checkEquipmentAchievements(context: Context) {
        // Full equipment means seven armor pieces plus both a weapon and a shield.
        if (currentPlayer().equippedArmorList().size == 7 && currentPlayer().wieldedWeapon != null && currentPlayer().wieldedShield != null) {
            unlockAchievement(context, AchievementEnum.FULL_EQUIP)
        }
    }

    // Only materials of the four listed kinds and merchant's marks reach a collection. Every other
    // item type is ignored.
    private fun addToCollection(item: Item, context: Context) {
        when (item.type) {
            TileContentType.Material -> {
                (item as MaterialModel).let { materialModel ->
                    when (materialModel.materialType) {
                        MaterialType.Plant -> {
                            addToGameCollectionsUseCase.execute(context, GameCollectionType.PLANTS, materialModel.id)
                        }
                        MaterialType.Cactus -> {
                            addToGameCollectionsUseCase.execute(context, GameCollectionType.CACTUS, materialModel.id)
                        }
                        MaterialType.Fish -> {
                            addToGameCollectionsUseCase.execute(context, GameCollectionType.FISHES, materialModel.id)
                        }
                        MaterialType.Bug -> {
                            addToGameCollectionsUseCase.execute(context, GameCollectionType.INSECTS, materialModel.id)
                        }
                        else -> {
                            //nothing
                        }
                    }
                }
            }
            TileContentType.MerchantsMark -> {
                addToGameCollectionsUseCase.execute(context, GameCollectionType.MERCHANTS_MARK, (item as MerchantsMarkModel).id)
                unlockAchievement(context, AchievementEnum.MERCHANT)
                // MERCHANT_MASTER needs every entry unlocked. An empty collection also passes,
                // because 0 equals 0.
                gameCollectionsRepository.getGameCollection(context, GameCollectionType.MERCHANTS_MARK)?.let { gameCollection ->
                    if (gameCollection.list.count { it.unlocked } == gameCollection.list.size){
                        unlockAchievement(context, AchievementEnum.MERCHANT_MASTER)
                    }
                }
            }
        }
    }

    fun addToCollection(context: Context, islandType: IslandType, islandSoulObtained: Boolean) {
        // Stored by enum ordinal, so reordering IslandType constants changes which saved entry
        // each island maps to.
        addToGameCollectionsUseCase.execute(context, GameCollectionType.ISLANDS, islandType.ordinal, islandSoulObtained)
    }

    fun addToCollection(context: Context, monster: MonsterModel, captured: Boolean = false) {
        addToGameCollectionsUseCase.execute(context, GameCollectionType.MONSTER, monster.index, captured)
    }

    fun addToCollection(context: Context, animalModel: AnimalModel) {
        // Same ordinal keying as the islands. Reordering the animal type enum shifts the saved
        // entries.
        addToGameCollectionsUseCase.execute(context, GameCollectionType.ANIMALS, animalModel.animalType.ordinal)
        //now, the collection must have the new entry, so we can check if the user filled the animal collection (It is a bit of delay)
        Handler().postDelayed({
            gameCollectionsRepository.getGameCollection(context, GameCollectionType.ANIMALS)?.let { gameCollection ->
                if(gameCollection.amountUnlocked() >= gameCollection.list.size){
                    unlockAchievement(context, AchievementEnum.ANIMAL_LOVER)
                }
            }
        }, 200)

    }

}
