/*
 * Builds the Gson instances used for JSON conversion. One is a plain Gson made from the given
 * builder. The other adds two runtime type adapter factories. With them, values declared as Item
 * or QuestModel are written with a "type" label that names their concrete class, and that label
 * picks the class again on reading. It also adds an InterfaceAdapter for types declared as
 * Parcelable. The two factory functions only build and return their registrations;
 * gsonWithAdapters is where they are attached to a builder.
 */
package com.wellerex.randomadventureroguelike2.game.game.data

import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.game.common.data.RuntimeTypeAdapterFactory
import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.PurifyingSeedModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.PurifyingTreeModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.WoodenSignModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.ALetterForTheKing
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.BeerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.BombModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.DarkOrbModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.FirecampModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.FoodModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.InfinityKeyModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IslandMap
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IslandSoulModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MagicStone
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MerchantsMarkModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MonsterFleshModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.NauticalChartModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.PetCollar
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.PieceOfMapModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.QuestItemModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.RoyalSeal
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.SpellBook
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.TeleportStone
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.RangedWeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ShieldModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.ExperiencePotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.HealPotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.ManaPotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.TemporaryPotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.WhetstoneModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.BringAnimalQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.BringCraftedFoodQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.BringItemsQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.FindLostItemQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.KillMonstersQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.KillSingleMonsterQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest10QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest1QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest2QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest3QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest4QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest5QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest6QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest7QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest8QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest9QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.ProfessionalQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.RescueSomeoneQuestModel
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Adds no registrations of its own, so it records no "type" label for Item or QuestModel values.
 * Whatever the caller already registered on the builder is kept.
 */
fun gson(gsonBuilder: GsonBuilder): Gson = gsonBuilder.create()

/**
 * Registers the item factory, the quest factory and an InterfaceAdapter on the caller's builder,
 * then builds. GsonBuilder registration changes the builder itself, so if the same builder is
 * later passed to gson(), that Gson carries these adapters too. Registering with
 * Parcelable::class.java through registerTypeAdapter binds the adapter to the exact declared type
 * Parcelable, not to the classes that implement it.
 */
fun gsonWithAdapters(gsonBuilder: GsonBuilder): Gson =
    itemRuntimeTypeAdapterFactory()
        .let {
            // The two factories are keyed to different base types. A field declared as Item is
            // resolved through the item labels and one declared as QuestModel through the quest
            // labels, even though both use the same "type" property name.
            gsonBuilder
                .registerTypeAdapterFactory(it)
                .registerTypeAdapterFactory(questRuntimeTypeAdapterFactory())
                .registerTypeAdapter(Parcelable::class.java, InterfaceAdapter<Any>())
                .create()!!
        }

/**
 * Maps each Item subclass to the label kept in its JSON "type" property; when reading, the label
 * picks the class to build. Most labels are the class name without the Model suffix, but Recipe
 * from the craft package is stored as "CraftingRecipe". The building models WoodenSign,
 * PurifyingSeed and PurifyingTree are registered here as items. All 35 labels are distinct. JSON
 * written earlier holds these strings, so renaming a label or dropping a subtype leaves that JSON
 * with a label no class is bound to. A new Item subclass needs its own line to be written with a
 * label.
 */
fun itemRuntimeTypeAdapterFactory(): RuntimeTypeAdapterFactory<Item> =
        RuntimeTypeAdapterFactory.of(Item::class.java, "type", true)
            .registerSubtype(MaterialModel::class.java, "Material")
            .registerSubtype(MonsterFleshModel::class.java, "MonsterFlesh")
            .registerSubtype(ShieldModel::class.java, "Shield")
            .registerSubtype(WeaponModel::class.java, "Weapon")
            .registerSubtype(FirecampModel::class.java, "Firecamp")
            .registerSubtype(ToolModel::class.java, "Tool")
            .registerSubtype(ArmorModel::class.java, "Armor")
            .registerSubtype(HealPotionModel::class.java, "HealPotion")
            .registerSubtype(ManaPotionModel::class.java, "ManaPotion")
            .registerSubtype(ExperiencePotionModel::class.java, "ExperiencePotion")
            .registerSubtype(TemporaryPotionModel::class.java, "TemporaryPotion")
            .registerSubtype(MerchantsMarkModel::class.java, "MerchantsMark")
            .registerSubtype(FoodModel::class.java, "Food")
            .registerSubtype(QuestItemModel::class.java, "QuestItem")
            .registerSubtype(NauticalChartModel::class.java, "NauticalChart")
            .registerSubtype(Recipe::class.java, "CraftingRecipe")
            .registerSubtype(WhetstoneModel::class.java, "Whetstone")
            .registerSubtype(IslandSoulModel::class.java, "IslandSoul")
            .registerSubtype(SpellBook::class.java, "SpellBook")
            .registerSubtype(PieceOfMapModel::class.java, "PieceOfMap")
            .registerSubtype(DarkOrbModel::class.java, "DarkOrb")
            .registerSubtype(PetCollar::class.java, "PetCollar")
            .registerSubtype(MagicStone::class.java, "MagicStone")
            .registerSubtype(BombModel::class.java, "Bomb")
            .registerSubtype(TeleportStone::class.java, "TeleportStone")
            .registerSubtype(IronBucketModel::class.java, "IronBucket")
            .registerSubtype(WoodenSignModel::class.java, "WoodenSign")
            .registerSubtype(PurifyingSeedModel::class.java, "PurifyingSeed")
            .registerSubtype(PurifyingTreeModel::class.java, "PurifyingTree")
            .registerSubtype(ALetterForTheKing::class.java, "ALetterForTheKing")
            .registerSubtype(RoyalSeal::class.java, "RoyalSeal")
            .registerSubtype(IslandMap::class.java, "IslandMap")
            .registerSubtype(InfinityKeyModel::class.java, "InfinityKey")
            .registerSubtype(BeerModel::class.java, "Beer")
            .registerSubtype(RangedWeaponModel::class.java, "RangedWeapon")

/**
 * Does for QuestModel what the item factory does for Item, with 18 distinct labels. The main quest
 * parts are stored as "MainQuestPart1" to "MainQuestPart10" rather than by class name, and
 * ProfessionalQuestModel is stored as "ProfessionalQuest". The rest drop the QuestModel suffix:
 * for example, KillMonstersQuestModel becomes "KillMonsters". As with items, a changed label
 * breaks reading of JSON written with the old one.
 */
fun questRuntimeTypeAdapterFactory(): RuntimeTypeAdapterFactory<QuestModel> =
    RuntimeTypeAdapterFactory.of(QuestModel::class.java, "type", true)
        .registerSubtype(KillMonstersQuestModel::class.java, "KillMonsters")
        .registerSubtype(KillSingleMonsterQuestModel::class.java, "KillSingleMonster")
        .registerSubtype(FindLostItemQuestModel::class.java, "FindLostItem")
        .registerSubtype(BringItemsQuestModel::class.java, "BringItems")
        .registerSubtype(RescueSomeoneQuestModel::class.java, "RescueSomeone")
        .registerSubtype(BringCraftedFoodQuestModel::class.java, "BringCraftedFood")
        .registerSubtype(BringAnimalQuestModel::class.java, "BringAnimal")
        .registerSubtype(ProfessionalQuestModel::class.java, "ProfessionalQuest")
        .registerSubtype(MainQuest1QuestModel::class.java, "MainQuestPart1")
        .registerSubtype(MainQuest2QuestModel::class.java, "MainQuestPart2")
        .registerSubtype(MainQuest3QuestModel::class.java, "MainQuestPart3")
        .registerSubtype(MainQuest4QuestModel::class.java, "MainQuestPart4")
        .registerSubtype(MainQuest5QuestModel::class.java, "MainQuestPart5")
        .registerSubtype(MainQuest6QuestModel::class.java, "MainQuestPart6")
        .registerSubtype(MainQuest7QuestModel::class.java, "MainQuestPart7")
        .registerSubtype(MainQuest8QuestModel::class.java, "MainQuestPart8")
        .registerSubtype(MainQuest9QuestModel::class.java, "MainQuestPart9")
        .registerSubtype(MainQuest10QuestModel::class.java, "MainQuestPart10")
