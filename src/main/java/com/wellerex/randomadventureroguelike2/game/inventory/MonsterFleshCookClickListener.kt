/*
 * Handles the cook button on a raw monster flesh item in the inventory, run through the view
 * model's multi-click guard. It marks the flesh edible, rolls how much hunger it will later
 * restore, reports the cooking, spends one use of the firecamp on the current tile, and then
 * redraws the inventory. The stored hungerRestored value is what the eat listener later passes to
 * the player.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MonsterFleshModel
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random

internal class MonsterFleshCookClickListener(
    private val button: Button,
    private val holder: InventoryAdapter.ItemHolder,
    private val monsterFlesh: MonsterFleshModel
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.gameVM.navigateWithMultiClickProtection {
            Sound.playFirecampSound(v!!.context)
            // The item stays in the inventory and is only flagged, so a later eat click uses the
            // cooked path.
            monsterFlesh.isEdible = true
            if (holder.player().hasSkill(SkillType.Chef)) {
                // The chef skill level widens the range of restored hunger
                var bonus = 20
                // The level is read before increaseExperience, so a level gained here only widens
                // the range on later cooks.
                holder.player().getSkill(SkillType.Chef)?.let { chefSkill ->
                    bonus += chefSkill.currentLevel
                    if (chefSkill.increaseExperience()) {
                        Sound.playLevelUpSound(button.context)
                        holder.gameVM.toastAndOutput(
                            button.context,
                            button.context.getString(
                                R.string.skill_level_up,
                                chefSkill.getSimpleName(button.context),
                                chefSkill.currentLevel
                            )
                        )
                    }
                }
                // Chef range: at level 3, bonus is 23, nextInt gives 0..22, so hunger is 31..53.
                monsterFlesh.hungerRestored = Random().nextInt(bonus) + 31
            } else {
                // Without the skill, nextInt(40) gives 0..39, so hunger is 11..50.
                monsterFlesh.hungerRestored = Random().nextInt(40) + 11
            }
            holder.gameVM.outputString(
                button.context.getString(
                    R.string.inventory_cooked_thing,
                    holder.item.getCompleteName(button.context)
                )
            )
            // Takes the first Firecamp entry on the current tile. The tile is expected to hold
            // one, since first() throws when none matches.
            holder.gameVM.currentTile().tileContent
                .first { item -> item.tileContentType == TileContentType.Firecamp }
                .let { firecampContent ->
                    firecampContent.asFirecamp().also { firecamp ->
                        firecamp.usages--
                        if (firecamp.usages <= 0) {
                            // The content entry is removed, not the firecamp view of it. For
                            // example, usages of 1 drop to 0 and the camp disappears.
                            holder.gameVM.currentTile().tileContent.remove(firecampContent)
                            holder.gameVM.toastAndOutput(
                                button.context,
                                button.context.getString(
                                    R.string.firecamp_extinguishes,
                                    firecamp.getCompleteName(button.context)
                                )
                            )
                        }
                    }
                }
            holder.updateInventory()
        }
    }
}
