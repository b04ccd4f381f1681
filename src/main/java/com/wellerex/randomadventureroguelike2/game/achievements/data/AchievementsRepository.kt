/*
 * Stores the achievement list as JSON in a private app file and reads that file again on every
 * call instead of caching it. Lookups go through loadAchievements, which seeds the file from
 * Achievements.ACHIEVEMENTS_LIST when it is missing. Writes go through saveAchievements, which
 * serialises the whole list, checks that the JSON parses, then overwrites the file.
 * unlockAchievement chains the two: it loads, changes one entry in memory and saves the full list
 * back.
 */
package com.wellerex.randomadventureroguelike2.game.achievements.data

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementModel
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementState
import com.wellerex.randomadventureroguelike2.game.game.data.gsonWithAdapters
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import java.io.FileNotFoundException
import javax.inject.Inject
import timber.log.Timber

/**
 * Each Gson here comes from the injected builder through gsonWithAdapters, so reads and writes
 * share the same adapters.
 */
class AchievementsRepository @Inject constructor(private val gsonBuilder: GsonBuilder) {

    companion object {
        private const val ACHIEVEMENTS_FILE_NAME = "achievements.json"
    }

    fun getAllAchievements(context: Context): List<AchievementModel> = loadAchievements(context)


    fun unlockAchievement(context: Context, achievementEnum: AchievementEnum): AchievementModel? {
        val achievements = loadAchievements(context)
        Timber.v("---- PRE ${achievements.joinToString()}")
        // Returns null without writing when no entry has this enum, for example when the file
        // failed to parse and the list is empty.
        val foundAchievement = achievements.firstOrNull { it.achievementEnum == achievementEnum } ?: return null
        // The entry is changed inside the loaded list, so saving that same list stores the change;
        // an entry that is already unlocked is simply written again.
        foundAchievement.state = AchievementState.Unlocked
        Timber.v("---- POST ${achievements.joinToString()}")
        // With no scheduler given, the write runs on the calling thread during subscribe, so it
        // has finished before this returns. Nothing is written when no entry matched.
        saveAchievements(context, achievements).subscribe(
                {
                    Timber.i("#################")
                    Timber.i("# SAVED $ACHIEVEMENTS_FILE_NAME")
                    Timber.i("#################")
                }) { e ->
            Timber.e(e, "Throwable initialising achievements!")
        }
        // Returns the updated entry even when the save failed, since that error is only logged.
        return foundAchievement
    }


    /**
     * Overwrites any existing file with the default list, which drops earlier unlocks; failures
     * are only logged.
     */
    fun initAchievements(context: Context) =
        saveAchievements(context, Achievements.ACHIEVEMENTS_LIST)
            .subscribe(
                {
                    Timber.i("#################")
                    Timber.i("# SAVED $ACHIEVEMENTS_FILE_NAME")
                    Timber.i("#################")
                }) { e ->
                Timber.e(e, "Throwable initialising achievements!")
            }

    /**
     * Does the same write as initAchievements but leaves it unsubscribed, so nothing is written
     * until the caller subscribes and handles the result.
     */
    fun initAchievementsCompletable(context: Context) =
        saveAchievements(context, Achievements.ACHIEVEMENTS_LIST)


    /**
     * A missing file is filled with the default list and a copy of that list is returned.
     * A file that fails to parse also gives an empty list but is left as it is.
     */
    private fun loadAchievements(context: Context): List<AchievementModel> {
        return try {
            val jsonString = context.openFileInput(ACHIEVEMENTS_FILE_NAME).use {
                String(it.readBytes())
            }
            val gson = gsonWithAdapters(gsonBuilder)
            // The TypeToken keeps the element type, so Gson builds AchievementModel items rather
            // than generic maps.
            val turnListType = object : TypeToken<List<AchievementModel>>() {}.type
            gson.fromJson<List<AchievementModel>>(jsonString, turnListType)
        } catch (e: FileNotFoundException) {
            // No saved file yet: write the default list and return a copy of it
            initAchievements(context)
            // Copies keep an unlock from changing the shared default objects held by
            // ACHIEVEMENTS_LIST.
            Achievements.ACHIEVEMENTS_LIST.map { it.copy() }
        } catch (e: Throwable) {
            Timber.e(e, "Json Parse exception!")
            listOf()
        }
    }

    fun saveAchievements(context: Context, achievements: List<AchievementModel>): Completable =
        Completable.create {
            try {
                val gson = gsonWithAdapters(gsonBuilder)
                val result = gson.toJson(achievements)
                // The output is parsed back as a generic object, and only a JsonSyntaxException
                // marks it invalid; in that case the file is left unchanged.
                if (!isJSONValid(result)) {
                    Timber.e("# saveAchievements - json is not valid")
                    it.onError(Throwable("# saveAchievements - json is not valid"))
                } else {
                    Timber.d("#################")
                    Timber.d("# JSON IS VALID #")
                    // MODE_PRIVATE replaces the file's contents rather than appending to them.
                    context.openFileOutput(ACHIEVEMENTS_FILE_NAME, Context.MODE_PRIVATE)
                        .use { stream -> stream.write(result.toByteArray()) }
                    Timber.d("# SAVED $ACHIEVEMENTS_FILE_NAME")
                    Timber.d("#################")
                    it.onComplete()
                }
            } catch (e: Throwable) {
                it.onError(e)
            }
        }

    private fun isJSONValid(jsonInString: String): Boolean {
        return try {
            val gson = gsonWithAdapters(gsonBuilder)
            gson.fromJson(jsonInString, Any::class.java)
            true
        } catch (ex: JsonSyntaxException) {
            false
        }
    }

    fun isAchievementUnlocked(context: Context, achievementEnum: AchievementEnum): Boolean {
        val achievement = loadAchievements(context).find { it.achievementEnum == achievementEnum }
        // Returns false for a locked entry and also when no entry matches or the file could not be
        // parsed.
        return achievement?.state == AchievementState.Unlocked
    }


    /**
     * Unlike loadAchievements, this never creates the file: a missing or unparsable file gives
     * false, and any list that parses gives true.
     */
    fun isInitialised(context: Context) = try {
        val jsonString = context.openFileInput(ACHIEVEMENTS_FILE_NAME).use {
            String(it.readBytes())
        }
        val gson = gsonWithAdapters(gsonBuilder)
        val achievementListType = object : TypeToken<List<AchievementModel>>() {}.type
        gson.fromJson<List<AchievementModel>>(jsonString, achievementListType)
        true
    } catch (e: Throwable) {
        false
    }

}
