/*
 * Performs a one-time data migration wrapped in an RxJava Completable that runs on the computation
 * scheduler. It compares a stored version string with a fixed target. When they differ, it
 * refreshes achievements and collections, rewrites the three player slots and their three backups,
 * and finally stores the target so later calls skip the work.
 */
package com.wellerex.randomadventureroguelike2.game.persistance

import android.content.Context

import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementsUseCase
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.CraftingRecipes
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RecipeEnum
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillsList
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.GameCollectionsRepository

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * MigrationManager:
 * When there is a version update, some data may need to change.
 *
 * First we have to check if it's necessary, checking previous stored app version.
 * If the previous stored version differs from the migration version, we have to:
 * - Migrate achievements.
 * - Migrate collections.
 * - Migrate players and backup players (crafting recipes, skills and skill tree).
 */

private val VERSION_FOR_MIGRATION_V0_9_3533 = "0.9.3533"

@Singleton
class MigrationManager @Inject constructor(
    private val gameCollectionsRepository: GameCollectionsRepository,
    private val preferencesRepository: PreferencesRepository,
    private val persistanceManager: PersistanceManager,
    private val achievementsUseCase: AchievementsUseCase
) {

    /**
     * Nothing runs until the Completable is subscribed. An exception thrown inside a step reaches
     * subscribers as onError through Completable.create. In that case the version is not stored,
     * so the whole migration repeats on the next call.
     */
    fun migrateIfNecessary(context: Context) =
        Completable.create {
            Timber.v("############################")
            Timber.v("# MIGRATION NECESSARY: ... #")
            Timber.v("############################")
            // This is plain string inequality: any stored value other than the target, older or
            // newer, triggers migration.
            if (preferencesRepository.previousAppVersion != VERSION_FOR_MIGRATION_V0_9_3533) {
                Timber.v("############################")
                Timber.v("# MIGRATION NECESSARY: YES #")
                Timber.v("############################")
                // Achievements and collections are refreshed before players. The version is
                // written only after all steps succeed.
                migrateAchievements(context)
                migrateCollections(context)
                migratePlayers()
                // ALWAYS LAST OF MIGRATION PROCESS:
                saveCurrentAppVersion()
                it.onComplete()
            } else {
                Timber.v("###########################")
                Timber.v("# MIGRATION NECESSARY: NO #")
                Timber.v("###########################")
                it.onComplete()
            }
        }.subscribeOn(Schedulers.computation())!!

    private fun migratePlayers() {
        Timber.v("##########################")
        Timber.v("# MIGRATING PLAYERS: ... #")
        Timber.v("##########################")
        // Fetched once and shared by all six slot migrations.
        val allRecipes = CraftingRecipes.allRecipesForMigration()
        migratePlayer(1, allRecipes)
        migratePlayer(2, allRecipes)
        migratePlayer(3, allRecipes)
        migrateBackupPlayer(1, allRecipes)
        migrateBackupPlayer(2, allRecipes)
        migrateBackupPlayer(3, allRecipes)
        Timber.v("#########################")
        Timber.v("# MIGRATING PLAYERS: OK #")
        Timber.v("#########################")
    }

    private fun migratePlayer(slot: Int, allRecipes: List<RecipeEnum>) {
        // An empty slot (null player) is skipped without saving.
        persistanceManager.getPlayer(slot)?.also { player ->
            updateCraftingRecipes(player, player, allRecipes, slot)
            updateSkillsAndSkillTree(player, SkillsList.OTHER_SKILLS)
            // The save has its own subscription, which only logs the outcome. A failed save
            // neither stops the migration nor makes it fail.
            persistanceManager.savePlayer(player, slot)
                .subscribe({
                    Timber.i("Saved player in slot: $slot after migrating.")
                }, { t ->
                    Timber.e(t, "Throwable saving player in slot: $slot when migrating.")
                })
        }
    }

    /**
     * Same steps as migratePlayer, but reads and writes the backup copy of the slot.
     */
    private fun migrateBackupPlayer(slot: Int, allRecipes: List<RecipeEnum>) {
        persistanceManager.getBackupPlayer(slot)?.also { player ->
            updateCraftingRecipes(player, player, allRecipes, slot)
            updateSkillsAndSkillTree(player, SkillsList.OTHER_SKILLS)
            persistanceManager.saveBackupPlayer(player, slot)
                .subscribe({
                    Timber.i("Saved backup player in slot: $slot after migrating.")
                }, { t ->
                    Timber.e(t, "Throwable saving backup player in slot: $slot when migrating.")
                })
        }
    }

    /**
     * Replaces the skill tree outright with the skills from allSkills whose type the player lacks.
     * For example, a player owning types A and B, checked against A, B and C, ends with a tree
     * holding only C.
     */
    private fun updateSkillsAndSkillTree(player: PlayerModel, allSkills: List<SkillModel>) {
        val currentSkills = player.skillList.map { it.skillType }
        val missingSkills = allSkills.filter { it.skillType !in currentSkills }
        player.skillTree = missingSkills.toMutableList()
    }

    /**
     * Recipes are edited in place on playerModel, and player supplies the level for the fallback.
     * Both call sites pass the same object.
     */
    private fun updateCraftingRecipes(
        playerModel: PlayerModel, player: PlayerModel,
        allRecipes: List<RecipeEnum>, slot: Int
    ) {
        try {
            // A recipe whose id equals some RecipeEnum's toString gets that recipe's current
            // ingredients and resulting item. An id with no match is left unchanged.
            playerModel.craftingRecipeList.forEach { recipe ->
                // Legacy saved games may contain recipes without recipeEnum or id.
                if (recipe.recipeEnum == null || recipe.id == null) throw Exception("recipeEnum is null (legacy saved game)")

                allRecipes.find { it.toString() == recipe.id }?.also { re ->
                    RecipeEnum.recipeFrom(re).also {
                        recipe.ingredients = it.ingredients
                        recipe.resultingItem = it.resultingItem
                    }
                }
            }
        } catch (e: Exception) {
            // On the first recipe lacking recipeEnum or id, or on any other exception, edits
            // already made in this loop are discarded. The list is replaced by the recipes for the
            // player's level.
            Timber.e(
                e, "Exception migrating saved game recipes. Clearing them and " +
                        "adding all recipes for player level: ${player.level}"
            )
            playerModel.craftingRecipeList.clear()
            playerModel.craftingRecipeList
                .addAll(CraftingRecipes.recipesForLevel(player.level.toLong()).map { RecipeEnum.recipeFrom(it) })
            // Backup players pass the same slot number, so a fallback on a backup sets the same
            // per-slot flag as one on the live player.
            preferencesRepository.setShowCraftingRecipesMigrationAlertForSlot(slot, true)
        }
    }

    private fun migrateAchievements(context: Context) {
        Timber.v("###############################")
        Timber.v("# MIGRATING ACHIEVEMENTS: ... #")
        Timber.v("###############################")
        achievementsUseCase.updateAchievements(context)
        Timber.v("##############################")
        Timber.v("# MIGRATING ACHIEVEMENTS: OK #")
        Timber.v("##############################")
    }

    private fun migrateCollections(context: Context) {
        Timber.v("##############################")
        Timber.v("# MIGRATING COLLECTIONS: ... #")
        Timber.v("##############################")
        gameCollectionsRepository.updateGameCollections(context)
        Timber.v("#############################")
        Timber.v("# MIGRATING COLLECTIONS: OK #")
        Timber.v("#############################")
    }

    private fun saveCurrentAppVersion() {
        // Storing the target makes the next migrateIfNecessary call take the no-migration branch.
        preferencesRepository.previousAppVersion = VERSION_FOR_MIGRATION_V0_9_3533
        Timber.v("####################################")
        Timber.v("# SAVED PREVIOUS APP VERSION: $VERSION_FOR_MIGRATION_V0_9_3533 #")
        Timber.v("####################################")

    }

}
