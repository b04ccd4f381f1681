/*
 * Tracks the temporary stat boosts from quaffed potions, with at most one entry per potion type
 * when entries come only through quaff. quaff adds a boost or refreshes an existing one. tick
 * counts every entry down once, announces expiry through GameVM and drops the expired ones. stats
 * sums whatever is still in the list.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model

import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.TemporaryPotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.TemporaryPotionType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TemporaryStatsModel(
    var temporaryIncreasedStatsList: MutableList<TemporaryIncreaseStatsModel> = mutableListOf()
) : Parcelable {

    // Sum of all currently active temporary stat increases
    val stats: StatsModel get() = StatsModel().apply {
        // Built fresh on every read, so a removed or zeroed entry stops counting at once.
        temporaryIncreasedStatsList.forEach { plusAssign(it.statsModel) }
    }

    fun tick(context: Context, gameVM: GameVM) {
        val toDelete = mutableListOf<TemporaryIncreaseStatsModel>()
        temporaryIncreasedStatsList.forEach {
            // Entries already at zero or below are never decremented, announced or removed here.
            if (it.turns > 0) {
                it.turns--
                if (it.turns == 0) {
                    it.statsModel = StatsModel()
                    val txt =
                        context.getString(TemporaryPotionType.temporaryPotionRemoveResId(it.potionType))
                    gameVM.toastAndOutput(context, txt)
                    toDelete.add(it)
                }
            }
        }
        // Removal is deferred until after the loop because removing inside forEach would throw a
        // ConcurrentModificationException.
        temporaryIncreasedStatsList.removeAll(toDelete)
    }

    fun has(potionType: TemporaryPotionType): Boolean {
        return temporaryIncreasedStatsList.any { it.potionType == potionType }
    }

    fun quaff(potion: TemporaryPotionModel) {
        // Re-quaffing the same type replaces the bonus and resets the count rather than stacking:
        // an entry with 2 turns left becomes 5 after a 5-turn potion.
        temporaryIncreasedStatsList.find { it.potionType == potion.potionType }.apply {
            if (this != null) {
                // The copy keeps the entry from sharing the potion's StatsModel instance.
                statsModel = potion.statsModel.copy()
                turns = potion.turns
            } else {
                addTemporaryIncreasedStat(potion)
            }
        }
    }

    private fun addTemporaryIncreasedStat(potion: TemporaryPotionModel): Boolean {
        return temporaryIncreasedStatsList.add(
            TemporaryIncreaseStatsModel(
                potionType = potion.potionType,
                statsModel = potion.statsModel.copy(),
                turns = potion.turns
            )
        )
    }
}
