/*
 * Handles a tap on a spell book's inventory button by trying to teach its spell to the player
 * model. On success it plays a sound, reports the spell name, removes the book, refreshes player
 * fields and the list, and checks two spell-count achievements. On failure it only plays the fail
 * sound, and the book stays in the inventory.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.content.Context
import android.view.View
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.SpellBook

internal class SpellBookClickListener(
    private val playerModel: PlayerModel,
    private val holder: InventoryAdapter.ItemHolder,
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.gameVM.navigateWithMultiClickProtection {
            val context: Context = view.context
            val spellBook: SpellBook = holder.item as SpellBook
            // learnSpell decides success. The branches below depend only on its Boolean result.
            val learnt: Boolean = playerModel.learnSpell(context, holder.gameVM, spellBook.spellType)

            if (learnt) {
                Sound.playLearnSound(context)
                holder.gameVM.toastAndOutput(context, context.getString(R.string.spell_learnt, context.getString(SpellType.spellNameResId(spellBook.spellType))))
                // The book is removed through the view model here, unlike the holder-level removal
                // used by the other inventory listeners.
                holder.gameVM.removeInventoryItem(holder.item)
                holder.gameVM.updatePlayerDataFields(context)
                holder.updateInventory()
                // Both thresholds are checked on every successful learn. At 3 spells only the
                // apprentice achievement is requested. At 10 or more, both unlock calls run.
                if (playerModel.spellList.size >= 3) {
                    holder.gameVM.unlockAchievement(context, AchievementEnum.WIZARD_APPRENTICE)
                }
                if (playerModel.spellList.size >= 10) {
                    holder.gameVM.unlockAchievement(context, AchievementEnum.WIZARD_MASTER)
                }
            } else {
                // Nothing is consumed or refreshed here, so the book remains usable.
                Sound.playFailSound(context)
            }
        }
    }
}
