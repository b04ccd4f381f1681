package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.combat.CombatActivity
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.RangedWeaponType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.FindLostItemQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.KillMonstersQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.KillSingleMonsterQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class GameVM : BaseVM() {

    private lateinit var playerVM: PlayerVM

    /**
     * This throws UninitializedPropertyAccessException if called before playerVM is assigned.
     */
    fun currentPlayer(): PlayerModel = playerVM.player()

    fun onShootMonsterClick(
        context: Context,
        monster: MonsterModel,
        tileContentModel: TileContentModel
    ) {
        setMonsterIsAttackingPlayer(context, tileContentModel.asMonster())
        // Weapon
        val weapon = currentPlayer().getWieldedRangedWeapon()
        val weaponType = weapon?.rangedWeaponType

        Sound.playShootSound(context, weaponType)
        // Ammo
        weaponType?.ammunitionMaterialType?.let { currentPlayer().removeMaterialFromInventoryWithAmount(this, it) }
        // Calculate damage according to skill
        var multiplier = 1f
        if (weaponType != null) {
            val skillType = RangedWeaponType.skillFor(weaponType)
            if (currentPlayer().hasSkill(skillType)) {
                currentPlayer().getSkill(skillType)?.let { skill ->
                    // Increase skill experience
                    increaseSkillExperience(skill, context)
                    // Each skill level adds 1% ranged damage, so level 20 gives 1.2. A skill
                    // learned on this shot leaves the multiplier at 1 until the next shot.
                    multiplier = 1f + skill.currentLevel * 0.01f
                }
            } else {
                // Did't have skill. Learn from using item.
                learnSkill(context, SkillModel(skillType, 1))
            }
        }
        // Calculate actual damage
        var damage = (currentPlayer().totalSpeed * multiplier - monster.defense).toInt()
        // Every shot does at least 1 damage, even against defense higher than the scaled speed.
        if (damage <= 0) {
            damage = 1
        }
        // DeliverDamage
        monster.currentHealth -= damage
        // Health is clamped so it never goes below zero.
        if (monster.currentHealth < 0) monster.currentHealth = 0
        // Description
        val description = context.getString(
            R.string.ranged_weapon_shoot_monster,
            monster.getCompleteName(context),
            currentPlayer().getWieldedRangedWeapon()?.getCompleteName(context),
            damage
        )
        outputString(description)
        startCombat(
            context,
            tileContentModel,
            monster,
            startingMessage = description
        )
    }

    private fun increaseSkillExperience(skill: SkillModel, context: Context) {
        val atLeastLevelUp = skill.increaseExperience()
        if (atLeastLevelUp) {
            Sound.playLevelUpSound(context)
            // A failing string lookup or toast is logged and swallowed, so the shot still goes on
            // to deal damage and start combat.
            try {
                val levelUpSkillDescription = context.getString(R.string.skill_level_up, skill.getSimpleName(context), skill.currentLevel)
                toastAndOutput(context, levelUpSkillDescription)
            } catch (e: Exception) {
                Timber.e(e, "Couldn't show skill level up toast.")
            }
        }
    }

    fun onAttackMonsterClick(
        context: Context,
        monster: MonsterModel,
        tileContentModel: TileContentModel,
        cantFlee: Boolean = false,
    ) {
        setMonsterIsAttackingPlayer(context, tileContentModel.asMonster())

        startCombat(
            context,
            tileContentModel,
            monster,
            cantFlee = cantFlee,
        )
    }

    fun startCombat(
        context: Context,
        tileContentModel: TileContentModel,
        monster: MonsterModel,
        monsterAttacksFirst: Boolean = false,
        cantFlee: Boolean = false,
        startingMessage: String? = null
    ) {
        // The output log is saved before the combat screen opens, so text written here survives
        // the screen change.
        saveGameOutput()
        val intent = CombatActivity.getCallingIntent(
            context,
            tileContentModel,
            monster,
            monsterAttacksFirst,
            cantFlee,
            startingMessage
        )
        context.startActivity(intent)
    }

    fun checkCurrentQuests(
        monster: MonsterModel,
        context: Context,
    ) {
        checkKillMonstersQuests(monster, context)
        checkKillSingleMonsterQuests(monster, context)
    }

    private fun checkKillMonstersQuests(
        monster: MonsterModel,
        context: Context
    ) {
        val killMonsterQuests: List<QuestModel> =
            currentPlayer().getQuestList().filter { it.type == QuestType.KillMonsters }
        killMonsterQuests.forEach { quest ->
            val questModel = quest as KillMonstersQuestModel
            if (questModel.monsterType == monster.monsterType) {
                questModel.addMonsterKilled()
                if (questModel.isCompleted()) {
                    val description = questModel.questCompleteDescription(context)
                    // Completion here is only toasted, unlike single-monster quests, which also go
                    // to the output.
                    Toaster.toast(context, description)
                }
            }
        }
    }

    private fun checkKillSingleMonsterQuests(
        monster: MonsterModel,
        context: Context
    ) {
        val killMonsterQuests: List<QuestModel> =
            currentPlayer().getQuestList().filter { it.type == QuestType.KillSingleMonster }
        killMonsterQuests.forEach { quest ->
            val questModel = quest as KillSingleMonsterQuestModel
            // A single-monster quest needs both the monster name and the current tile to match the
            // quest coordinates. Killing a same-named monster elsewhere does not count.
            if (questModel.monster.name == monster.name
                && questModel.coordinates == currentTile().coordinates
            ) {
                questModel.monsterKilled = true
                if (questModel.isCompleted()) {
                    val description = questModel.questCompleteDescription(context)
                    toastAndOutput(context, description)
                }
            }
        }
    }

    fun completeQuest(
        context: Context,
        questModel: QuestModel,
    ) {
        Sound.playCompleteQuestSound(context)
        currentPlayer().questsCompleted++
        // Reward
        currentPlayer().gold += questModel.goldReward
        // Remove from list
        currentPlayer().getQuestList().remove(questModel)
        // The tick and the completion message run only in the callback, after the experience has
        // been applied.
        increasePlayerExperience(context, questModel.completeExperienceGiven) {
            gameTick(context)
            outputQuestComplete(context, questModel)
        }

    }

    private fun outputQuestComplete(context: Context, it: QuestModel) {
        // Quest complete
        val description = context.getString(
            R.string.quest_completed_quest,
            it.getCompleteName(context)
        )
        toastAndOutput(context, description)
    }

    fun monsterReactToPlayerAction(context: Context) {
        // Monster turn
        if (currentTile().hasContent(TileContentType.Monster)) {
            currentTile().getMonsters().forEach {
                setMonsterIsAttackingPlayer(context, it.asMonster())
            }
        }
    }

    fun storeItemStash(item: Item, context: Context): Boolean {
        var couldStore = false
        // An item is stored if there is a free slot, or if it can merge into an existing stack.
        // Materials merge by materialType, other stackable items by type alone. A rejected item
        // stays in the inventory.
        if (currentPlayer().getStash().size < currentPlayer().getStashMax() || (item.type == TileContentType.Material && hasTheSameMaterialInTheStash(item as MaterialModel)) || (item.type != TileContentType.Material && item.stackable && hasTheSameItemTypeInTheStash(item))) {
            Sound.playPickUpSound(context)
            // The item leaves the inventory before it is added or merged into the stash, so it is
            // never held in both places.
            removeInventoryItem(item)
            if (item.type == TileContentType.Material) {
                item as MaterialModel
                if (hasTheSameMaterialInTheStash(item)) {
                    currentPlayer().getStash().filter { it.type == item.type }
                        .firstOrNull { (it as MaterialModel).materialType == item.materialType }
                        ?.let {
                            // Merging adds the amount to the existing stash entry; the incoming
                            // item object itself is not kept.
                            it.amount += item.amount
                        }
                } else {
                    currentPlayer().getStash().add(item)
                }
            } else {
                if (item.stackable && hasTheSameItemTypeInTheStash(item)) {
                    currentPlayer().getStash()
                        .firstOrNull { it.type == item.type }
                        ?.let {
                            it.amount += item.amount
                        }
                } else {
                    currentPlayer().getStash().add(item)
                }
            }

            couldStore = true
            render(context)
            saveData()
        } else {
            Sound.playErrorSound(context)
            Toaster.toast(
                context,
                context.getString(
                    R.string.stash_store_couldnt, item.getCompleteName(context)
                )
            )
        }
        return couldStore
    }

    private fun hasTheSameItemTypeInTheStash(item: Item) =
        currentPlayer().getStash().any { it.type == item.type }

    private fun hasTheSameMaterialInTheStash(materialModel: MaterialModel): Boolean =
        getStashItemFor(materialModel) != null

    private fun getStashItemFor(materialModel: MaterialModel): Item? {
        val stashItemFor =
            currentPlayer().getStash()
                .filter { it.type == TileContentType.Material }.firstOrNull {
                    (it as MaterialModel).materialType == materialModel.materialType
                }
        return stashItemFor
    }

    fun pickUpItem(
        context: Context,
        item: Item,
        playSound: Boolean = true,
        craftingMultiple: Boolean = false,
    ): Boolean {
        var couldPickUp = false
        if (canAddItem(item)) {
            couldPickUp = true
            if (playSound) Sound.playPickUpSound(context)
            // The dropped flag is cleared before the item is added.
            item.itemDropped = false
            val currentStacks = addPlayerItem(context, item)
            // If more than one stack is held, the count is shown after the name instead of the
            // inventory name.
            if (currentStacks > 1) {
                val description = context.getString(R.string.inventory_pickup,
                    item.getCompleteName(context) + " " + context.getString(
                        R.string.inventory_amount_parenthesis,
                        currentStacks
                    ))
                outputString(description)
            } else {
                val description = context.getString(R.string.inventory_pickup,
                    item.getInventoryName(context, gameVM = this))
                outputString(description)
            }
            if (item.type == TileContentType.QuestItem) {
                FindLostItemQuestModel.checkItemQuest(context, this, item)
            }
        } else {
            if (playSound) Sound.playErrorSound(context)
            // An item that cannot be picked up is put back on the current tile, so it is not lost.
            currentTile().tileContent.add(TileContentModel.fromItem(item))
            // During multiple crafting, the failure message, save and render are skipped here for
            // each item.
            if (!craftingMultiple) {
                try {
                    toastAndOutput(
                        context,
                        context.getString(
                            R.string.inventory_pickup_couldnt,
                            item.getCompleteName(context)
                        )
                    )
                } catch (e: Exception) {
                    // Failing to show the message is ignored.
                }
            }
        }
        // Save and render are skipped during multiple crafting; the caller is expected to do them
        // once afterwards.
        if (!craftingMultiple) {
            saveData()
            render(context)
        }
        return couldPickUp
    }

    fun canAddItem(item: Item): Boolean {
        // An overloaded inventory still accepts item types that ignore inventory size, and items
        // that merge into an existing material or stackable stack.
        return item.type.ignoreInventorySizeItem
                || !currentPlayer().isInventoryOverloaded()
                || (item.type == TileContentType.Material && hasTheSameMaterialInTheInventory(
            item as MaterialModel
        ))
                || (item.type != TileContentType.Material && item.stackable && hasTheSameItemTypeInTheInventory(
            item
        ))
    }
}
