/*
 * Lists every quest kind and adds two lookups on them. randomVillagerQuestType draws a weighted
 * random kind for ordinary villager quests. iconResId picks a drawable for a kind, using an
 * optional monster, professional or animal detail when that kind depends on one.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterTypeAttributes
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.AnimalType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.ProfessionalType

import java.util.Random

/**
 * Quests are parceled by constant name via valueOf, so renaming or removing a constant breaks
 * decoding of saved parcels.
 */
enum class QuestType {
    KillMonsters,
    KillSingleMonster,
    FindLostItem,
    BringItems,
    RescueSomeone,
    BringCraftedFood,
    BringAnimal,
    ProfessionalQuest,
    MainQuestPart1,
    MainQuestPart2,
    MainQuestPart3,
    MainQuestPart4,
    MainQuestPart5,
    MainQuestPart6,
    MainQuestPart7,
    MainQuestPart8,
    MainQuestPart9,
    MainQuestPart10;

    companion object {

        /**
         * nextInt(1000) yields 0..999, giving the weights 25% KillSingleMonster, 25% KillMonsters,
         * 15% each for BringItems, FindLostItem and RescueSomeone, and 2.5% each for
         * BringCraftedFood and BringAnimal. ProfessionalQuest and main quest parts are never drawn
         * here. The else branch cannot be reached.
         */
        fun randomVillagerQuestType(random: Random) =
            when (random.nextInt(1000)) {
                in 0..249 -> KillSingleMonster
                in 250..499 -> KillMonsters
                in 500..649 -> BringItems
                in 650..799 -> FindLostItem
                in 800..949 -> RescueSomeone
                in 950..974 -> BringCraftedFood
                in 975..999 -> BringAnimal
                else -> KillSingleMonster
            }

        /**
         * This when is an expression over the enum, so it must cover every constant. Adding a
         * QuestType fails to compile until it gets a branch here.
         */
        fun iconResId(
            questType: QuestType,
            monsterType: String? = null,
            professionalType: ProfessionalType? = null,
            animalType: AnimalType? = null
        ): Int = when (questType) {
            // The monster type string is used as a map key. A null or unknown key falls back to
            // the generic monster icon.
            KillMonsters, KillSingleMonster ->
                MonsterTypeAttributes.data[monsterType]?.icon
                    ?: R.drawable.icon_monster
            // Without a professional type, this falls back to the generic quest icon.
            ProfessionalQuest -> professionalType?.let { ProfessionalType.iconFor(it) } ?: R.drawable.icon_quest
            FindLostItem, BringItems -> R.drawable.icon_quest
            RescueSomeone -> R.drawable.icon_person
            BringCraftedFood -> R.drawable.icon_food
            MainQuestPart1 -> R.drawable.icon_inn
            MainQuestPart2 -> R.drawable.icon_cave
            MainQuestPart3 -> R.drawable.icon_ship_wreck
            MainQuestPart4 -> R.drawable.icon_question_mark
            MainQuestPart5,
            MainQuestPart6 -> R.drawable.icon_map
            MainQuestPart7 -> R.drawable.icon_monster_undead
            MainQuestPart8 -> R.drawable.icon_monster_fiend
            MainQuestPart9,
            MainQuestPart10 -> R.drawable.icon_monster_celestial
            // Without an animal type, this falls back to the dog icon.
            BringAnimal -> animalType?.let { AnimalType.iconResId(it) } ?: R.drawable.icon_dog
        }

    }
}
