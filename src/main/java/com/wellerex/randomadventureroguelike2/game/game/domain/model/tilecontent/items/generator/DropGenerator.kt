/*
 * Picks the item that a slain monster, a merchant master, a boss, a dungeon tile or a plain random
 * roll yields, or null when nothing drops. Each public function draws an integer from the caller's
 * java.util.Random and maps ranges of that roll onto item kinds. For equipment it builds a model,
 * sets its level from randomLevelForItem, gives it a rarity and calls initialise last. Nothing is
 * stored between calls, and the only shared input is the Random; since many branches take further
 * draws from it, reordering draws changes every later outcome for a seeded Random. The void master
 * drop also reads the current player's recipe list through GameVM.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.generator

import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.CraftingRecipes
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RecipeEnum
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.SpecialRecipes
import com.wellerex.randomadventureroguelike2.game.dungeon.domain.DungeonType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.ALetterForTheKing
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.BombModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.BombType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MagicStone
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.PetCollar
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Rarity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.TeleportStone
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ShieldModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.SpecialArmorType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.TemporaryPotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.TemporaryPotionType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterTypeAttributes
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.generator.MaterialGenerator
import com.wellerex.randomadventureroguelike2.islandengine.generator.randomLevelForItem
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random

/**
 * Only a companion object is declared, so callers use the functions as DropGenerator.generateX
 * without creating an instance.
 */
class DropGenerator {

    companion object {

        /**
         * Bounds for a roll of nextInt(MAX_MERCHANT_BOUND), which gives 0..11, compared with <=:
         * 0..3 weapon, 4..7 shield, 8..11 armor, so each kind has four values.
         */
        const val MERCHANT_WEAPON_BOUND = 3
        const val MERCHANT_SHIELD_BOUND = 7
        const val MAX_MERCHANT_BOUND = 12

        /**
         * Exclusive bound for per-mille rolls: nextInt(1000) gives 0..999, and
         * VOID_RECIPE_PROBABILITY is read against it. EMERALD_PROBABILITY and
         * MONSTER_DROP_MATERIAL_PROBABILITY are compared with rolls of nextInt(100) instead.
         */
        const val MAX_RANDOM = 1000
        const val EMERALD_PROBABILITY = 10
        /**
         * It is used with a strict greater-than, so only rolls 56..99 pass, which is 44 chances in
         * 100.
         */
        const val MONSTER_DROP_MATERIAL_PROBABILITY = 55
        const val VOID_RECIPE_PROBABILITY = 2


        /**
         * Branches are tried in order and the first match wins, so a monster that fits several
         * flags gets the earliest one. Void monsters get two extra chances before the species
         * checks. Returns null when no branch produces an item.
         */
        fun generateMonsterDropItem(
            random: Random,
            monsterModel: MonsterModel,
            materialGenerator: MaterialGenerator
        ): Item? {
            // Both coin flips must come up true, which gives 1 in 4; when they fail the code goes
            // on to the recipe roll and then the species checks.
            if (monsterModel.isVoidMonster && random.nextBoolean() && random.nextBoolean()) {
                return MaterialModel(MaterialType.VoidDust)
            }
            // Reached only after the dust flips failed, so the overall recipe chance is 3/4 ×
            // 2/1000, which is 1.5 in 1000.
            if (monsterModel.isVoidMonster && random.nextInt(MAX_RANDOM) < VOID_RECIPE_PROBABILITY)
                // Kotlin's List.random() draws from its own default source, not from random, so
                // this pick does not follow the passed seed.
                return RecipeEnum.recipeFrom(SpecialRecipes.SPECIAL_VOID_RECIPES.random())
            return when {
                // Species flags from here down give a fixed item. The mule alone gets a temporary
                // potion at the monster's own level, and the snake's coin flip picks snake scale
                // or plain scale.
                monsterModel.isUnicorn -> {
                    MaterialModel(MaterialType.UnicornHorn)
                }
                monsterModel.isMule -> {
                    TemporaryPotionModel(monsterModel.level, potionType = TemporaryPotionType.Mule)
                }

                monsterModel.isGoat -> {
                    MaterialModel(MaterialType.GoatWool)
                }
                monsterModel.isOctopus -> {
                    MaterialModel(MaterialType.Tentacle)
                }
                monsterModel.isOwl -> {
                    MaterialModel(MaterialType.OwlFeather)
                }
                monsterModel.isSpider -> {
                    MaterialModel(MaterialType.SpiderSilk)
                }
                monsterModel.isSnake -> {
                    if (random.nextBoolean()) MaterialModel(MaterialType.SnakeScale)
                    else MaterialModel(MaterialType.Scale)
                }
                monsterModel.isCrocodile -> {
                    MaterialModel(MaterialType.CrocodileTear)
                }

                // When this coin flip fails, the spirit falls through to the later branches. The
                // generic material branch below excludes spirits, so they can only end in the else
                // branch.
                monsterModel.isBlackSpirit && random.nextBoolean() -> MaterialModel(
                    MaterialType.YinPiece
                )
                monsterModel.isWhiteSpirit && random.nextBoolean() -> MaterialModel(
                    MaterialType.YangPiece
                )

                // Elementals, unlike spirits, drop their piece with no coin flip.
                monsterModel.isBlackElemental -> MaterialModel(MaterialType.YinPiece)
                monsterModel.isWhiteElemental -> MaterialModel(MaterialType.YangPiece)

                monsterModel.isVoidMaster -> {
                    MaterialModel(MaterialType.VoidDust).apply {
                        // nextInt(4) yields 0..3, so the amount is 2..5.
                        amount = random.nextInt(4) + 2
                    }
                }
                // The type is matched against the exact string "dragon". Half the time this gives
                // scale; otherwise 10 in 100 gives emerald, so overall 5% emerald and 45% nothing.
                monsterModel.monsterType == "dragon" -> {
                    if (random.nextBoolean()) MaterialModel(MaterialType.Scale)
                    else {
                        if (random.nextInt(100) < EMERALD_PROBABILITY) {
                            MaterialModel(MaterialType.Emerald)
                        } else {
                            null
                        }
                    }
                }

                // Spirits skip the roll because && stops before nextInt. For other monsters, rolls
                // 56..99 pick a random entry of the type's materialList and hand it to the
                // MaterialGenerator. If MonsterTypeAttributes.data has no entry for the type, or
                // its materialList is null, the safe call yields null and nothing drops. An empty
                // list would make random() throw.
                !monsterModel.isBlackSpirit && !monsterModel.isWhiteSpirit && random.nextInt(100) > MONSTER_DROP_MATERIAL_PROBABILITY ->
                    MonsterTypeAttributes.data[monsterModel.monsterType]?.materialList?.let {
                        materialGenerator.generateMaterial(it.random())
                    }

                else -> {
                    // Only rolls 96..99 pass, so 4 in 100 of the remaining monsters drop an owl
                    // feather.
                    if (random.nextInt(100) > 95) materialGenerator.generateMaterial(MaterialType.OwlFeather)
                    else null
                }
            }
        }

        /**
         * The three kinds have equal odds, and every result is Epic or Legendary. The default
         * Random is created fresh on each call, so callers must pass their own to make results
         * repeatable.
         */
        fun generateMerchantMasterItem(level: Long, random: Random = Random()): Item {
            val merchantMasterBound = random.nextInt(MAX_MERCHANT_BOUND)
            return when {
                merchantMasterBound <= MERCHANT_WEAPON_BOUND -> {
                    generateMerchantMasterWeapon(random, level)
                }
                merchantMasterBound <= MERCHANT_SHIELD_BOUND -> {
                    generateMerchantMasterShield(random, level)
                }
                else -> {
                    generateMerchantMasterArmor(random, level)
                }
            }
        }

        /**
         * The build order is constructor with random material and weapon type, then level, then
         * rarity, then initialise as the last step; the shield and armor builders below keep the
         * same order.
         */
        private fun generateMerchantMasterWeapon(random: Random, level: Long) =
            WeaponModel(
                materialType = MaterialType.randomMaterialForEquipment(
                    random,
                    TileContentType.Weapon
                ),
                weaponType = WeaponType.randomWeaponType()
            ).apply {
                this.setupLevel(randomLevelForItem(random, level))
                // Epic or Legendary with equal odds, taken from Kotlin's default random source
                // rather than random.
                this.rarity = listOf(Rarity.Legendary,Rarity.Epic).random()
                this.initialise()
            }

        private fun generateMerchantMasterShield(random: Random, level: Long) =
            ShieldModel(
                materialType = MaterialType.randomMaterialForEquipment(
                    random,
                    TileContentType.Shield
                )
            ).apply {
                this.setupLevel(randomLevelForItem(random, level))
                this.rarity = listOf(Rarity.Legendary,Rarity.Epic).random()
                this.initialise()
            }

        /**
         * Unlike weapon and shield, armor also gets randomiseProtection before its level is set.
         */
        private fun generateMerchantMasterArmor(random: Random, level: Long): ArmorModel {
            val materialType = MaterialType.randomMaterialForEquipment(
                random,
                TileContentType.Armor
            )
            return ArmorModel(
                armorType = ArmorType.values().random(),
                materialType = materialType
            ).apply {
                this.randomiseProtection(random)
                this.setupLevel(randomLevelForItem(random, level))
                this.rarity = listOf(Rarity.Legendary,Rarity.Epic).random()
                this.initialise()
            }
        }

        /**
         * One nextInt(1000) roll decides: 0..4 coin flip between an old paper piece and armor,
         * 5..399 armor, 400..599 shield, 600..899 weapon, 900..929 special armor recipe, 930..949
         * special weapon recipe, 950..974 emerald, 975..999 a letter for the king. Every roll maps
         * to an item, so this never returns null; for example, roll 612 yields a boss weapon.
         */
        fun generateFinalBossRandomDrop(random: Random = Random(), level: Long): Item {
            val randomInt = random.nextInt(MAX_RANDOM)
            return when (randomInt) {
                in 0..4 -> {
                    if (random.nextBoolean()) {
                        MaterialModel(MaterialType.OldPaperPiece)
                    } else {
                        generateBossArmorDrop(random, level)
                    }
                }
                in 5..399 -> generateBossArmorDrop(random, level)
                in 400..599 -> generateBossShieldDrop(random, level)
                in 600..899 -> generateBossWeaponDrop(random, level)
                in 900..929 -> RecipeEnum.recipeFrom(SpecialRecipes.SPECIAL_ARMOR_RECIPES.random())
                in 930..949 -> RecipeEnum.recipeFrom(SpecialRecipes.SPECIAL_WEAPON_RECIPES.random())
                in 950..974 -> MaterialModel(MaterialType.Emerald)
                else -> ALetterForTheKing()
            }
        }

        /**
         * While any void armor recipe is still pending, one of the pending ones drops, picked with
         * Kotlin's default random. Once none is pending, the result comes from
         * generateFinalBossRandomDrop whether or not the player wears a full void set.
         */
        fun generateVoidMasterRandomDrop(random: Random, level: Long, gameVM: GameVM): Item {
            val pendingRecipes = getPendingVoidRecipes(gameVM)
            return when {
                pendingRecipes.isNotEmpty() -> {
                    RecipeEnum.recipeFrom(
                        pendingRecipes.random()
                    )
                }
                gameVM.currentPlayer().hasFullSetOfVoidArmor() -> {
                    generateFinalBossRandomDrop(random, level)
                }
                else -> {
                    generateFinalBossRandomDrop(random, level)
                }
            }
        }

        /**
         * Returns the entries of SPECIAL_VOID_RECIPES that the current player does not yet know.
         */
        private fun getPendingVoidRecipes(gameVM: GameVM): List<RecipeEnum> {
            val voidArmorTypes = listOf(
                SpecialArmorType.VoidHelmet,
                SpecialArmorType.VoidArmor,
                SpecialArmorType.VoidPants,
                SpecialArmorType.VoidBoots,
                SpecialArmorType.VoidAmulet,
                SpecialArmorType.VoidGloves,
                SpecialArmorType.VoidRing
            )
            // Keeps recipes whose result is armor with one of the seven void special types. The
            // cast relies on every result typed Armor being an ArmorModel, and the map below
            // relies on each kept recipe having a non-null recipeEnum; if either assumption fails,
            // the call throws.
            val voidArmorRecipes = gameVM.currentPlayer().craftingRecipeList.filter {
                it.resultingItem.type == TileContentType.Armor && voidArmorTypes.contains(
                    (it.resultingItem as ArmorModel).specialArmorType
                )
            }
            // List minus removes every occurrence of each owned recipe. For example, a player who
            // knows only the void helmet recipe gets all other entries back, and a player who
            // knows all of them gets an empty list.
            return SpecialRecipes.SPECIAL_VOID_RECIPES - voidArmorRecipes.map { it.recipeEnum!! }
        }

        private fun generateBossWeaponDrop(random: Random, level: Long): WeaponModel {
            return WeaponModel(
                materialType = MaterialType.randomMaterialForEquipment(
                    random,
                    TileContentType.Weapon
                ),
                weaponType = WeaponType.randomWeaponType()
            ).apply {
                this.setupLevel(randomLevelForItem(random, level))
                this.rarity = randomRarityForBossEquipment()
                // Overwrites the material chosen in the constructor call; that first choice has
                // still taken draws from random.
                this.materialType = MaterialType.randomMaterialForBigBossEquipmentDrop(random)
                this.initialise()
            }
        }

        private fun generateBossShieldDrop(random: Random, level: Long): ShieldModel {
            return ShieldModel(
                materialType = MaterialType.randomMaterialForEquipment(
                    random,
                    TileContentType.Shield
                )
            ).apply {
                this.setupLevel(randomLevelForItem(random, level))
                this.setupRarity(randomRarityForBossEquipment())
                // As with the boss weapon, the constructor's material is replaced, and the draws
                // used to choose it are still spent.
                this.materialType = MaterialType.randomMaterialForBigBossEquipmentDrop(random)
                this.initialise()
            }
        }

        /**
         * Boss armor keeps the ordinary equipment material; only boss weapons and shields are
         * switched to a big boss material.
         */
        private fun generateBossArmorDrop(random: Random, level: Long): ArmorModel {
            val materialType =
                MaterialType.randomMaterialForEquipment(random, TileContentType.Armor)
            return ArmorModel(
                armorType = ArmorType.values().random(),
                materialType = materialType
            ).apply {
                this.randomiseProtection(random)
                this.setupLevel(randomLevelForItem(random, level))
                this.setupRarity(randomRarityForBossEquipment())
                this.initialise()
            }
        }

        /**
         * Six equally likely entries give Rare 3 in 6, Epic 2 in 6 and Legendary 1 in 6, drawn
         * from Kotlin's default random source.
         */
        private fun randomRarityForBossEquipment(): Rarity =
            listOf(
                Rarity.Rare, Rarity.Rare, Rarity.Rare, Rarity.Epic, Rarity.Epic,
                Rarity.Legendary
            ).random()

        /**
         * With sureDrop false, rolls 0..497 give nothing, so about half the calls return null.
         * With sureDrop true, every outcome moves into 498..999 and some of the high bands change
         * what they give.
         */
        fun generateRandomDrop(
            random: Random = Random(),
            level: Long,
            sureDrop: Boolean = false
        ): Item? {
            var randomDrop = random.nextInt(MAX_RANDOM)
            // The re-roll loop makes the roll uniform over the 502 values 498..999; for example,
            // the teleport stone's ten values then give 10 in 502 rather than 10 in 1000.
            if (sureDrop) {
                // Re-roll until the value falls into the range that can yield a drop
                while (randomDrop < 498) {
                    randomDrop = random.nextInt(MAX_RANDOM)
                }
            }
            // Band widths per 1000 for a normal roll: teleport stone 10, magic stone 13,
            // cartographer stone 14, pet collar 3, plain bomb 10, elemental bomb 5, level recipe
            // 125, potion 100, armor 110, shield 45, weapon 45.
            return when (randomDrop) {
                in 0..497 -> null
                // Unless the drop is sure, a coin flip decides, so these two values give
                // OldPaperPiece or nothing.
                498, 499 -> if (sureDrop || random.nextBoolean()) MaterialModel(MaterialType.OldPaperPiece)
                else null
                in 500..509 -> TeleportStone()
                in 510..522 -> MagicStone()
                in 523..536 -> MaterialModel(MaterialType.CartographerStone)
                in 537..539 -> PetCollar()
                in 540..549 -> BombModel(bombType = BombType.BOMB)
                in 550..554 -> BombModel(bombType = listOf(
                    BombType.FIRE_BOMB,
                    BombType.ICE_BOMB,
                    BombType.ELECTRIC_BOMB
                ).random())
                in 555..679 -> RecipeEnum.recipeFrom(CraftingRecipes.recipesForLevel(level).random())
                in 680..779 -> PotionGenerator.generateRandomPotion(level)
                in 780..889 -> ArmorModel(
                    materialType = MaterialType.randomMaterialForEquipment(
                        random,
                        TileContentType.Armor
                    ),
                    armorType = ArmorType.values().random()
                ).apply {
                    // Protection is randomised before the level is set, and initialise runs after
                    // level and rarity are in place, the same order the boss builders use.
                    randomiseProtection(random)
                    setupLevel(randomLevelForItem(random, level))
                    // Ordinary drops take their rarity from Rarity.getRandomRarity with the passed
                    // random, unlike boss equipment.
                    rarity = Rarity.getRandomRarity(random)
                    initialise()
                }
                in 890..934 -> ShieldModel(
                    materialType = MaterialType.randomMaterialForEquipment(
                        random,
                        TileContentType.Shield
                    )
                ).apply {
                    setupLevel(randomLevelForItem(random, level))
                    rarity = Rarity.getRandomRarity(random)
                    initialise()
                }

                in 935..979 -> WeaponModel(
                    materialType = MaterialType.randomMaterialForEquipment(
                        random,
                        TileContentType.Weapon
                    ),
                    weaponType = WeaponType.randomWeaponType()
                ).apply {
                    this.setupLevel(randomLevelForItem(random, level))
                    this.rarity = Rarity.getRandomRarity(random)
                    this.initialise()
                }
                in 980..981 -> RecipeEnum.recipeFrom(SpecialRecipes.SPECIAL_ARMOR_RECIPES.random())
                in 982..983 -> if (sureDrop) {
                    // In 982..989 a normal roll gives an emerald only at 982 and 983, which is 2
                    // in 1000. A sure drop gives a special armor recipe at those two values and an
                    // emerald at 984..989, which is 6 in 502.
                    RecipeEnum.recipeFrom(SpecialRecipes.SPECIAL_ARMOR_RECIPES.random())
                }
                else MaterialModel(MaterialType.Emerald)
                in 984..989 -> if (sureDrop) {
                    MaterialModel(MaterialType.Emerald)
                }
                else null
                in 990..993 -> if (sureDrop) {
                    // Rolls 990..993 give a special weapon recipe only to sure drops. Together
                    // with 994..995 that makes six values for a sure drop, against two for a
                    // normal drop.
                    RecipeEnum.recipeFrom(SpecialRecipes.SPECIAL_WEAPON_RECIPES.random())
                }
                else null
                in 994..995 -> RecipeEnum.recipeFrom(SpecialRecipes.SPECIAL_WEAPON_RECIPES.random())
                in 996..999 -> ALetterForTheKing()
                else -> null
            }
        }

        fun generateDungeonItem(
            random: Random = Random(),
            level: Long,
            dungeonType: DungeonType
        ): Item? {
            // Every value 0..999 falls in a band, so despite the nullable type an item always
            // comes back. The bands are 750 per 1000 for a material tied to dungeonType, then
            // potion 50, armor 75, shield 65, weapon 40, special armor recipe 5, emerald 5,
            // special weapon recipe 8 and old paper piece 2.
            val randomDrop = random.nextInt(MAX_RANDOM)
            return when (randomDrop) {
                in 0..749 -> MaterialModel(
                    when (dungeonType) {
                        // The inner when over dungeonType has no else, so it must list every
                        // DungeonType; a new enum value stops this from compiling until a branch
                        // is added. Here nextInt(100) > 40 holds for 41..99, which gives stone 59
                        // in 100 and mushroom 41 in 100.
                        DungeonType.GROTTO -> {
                            if (random.nextInt(100) > 40) {
                                MaterialType.Stone
                            } else {
                                MaterialType.Mushroom
                            }
                        }
                        DungeonType.DEEP_FOREST -> {
                            // The test holds for 31..99, which gives wood 69 in 100 and stick 31
                            // in 100; the same 69/31 split is used for the tomb, the ruins and the
                            // big cave.
                            if (random.nextInt(100) > 30) {
                                MaterialType.Wood
                            } else {
                                MaterialType.Stick
                            }
                        }
                        DungeonType.OLD_TOMB -> {
                            if (random.nextInt(100) > 30) {
                                // Bone and skull each come 34.5 in 100, while teeth and claw each
                                // come 15.5 in 100.
                                if (random.nextBoolean()) {
                                    MaterialType.Bone
                                } else {
                                    MaterialType.Skull
                                }
                            } else {
                                if (random.nextBoolean()) {
                                    MaterialType.Teeth
                                } else {
                                    MaterialType.Claw
                                }
                            }
                        }
                        DungeonType.ANCIENT_RUINS -> {
                            if (random.nextInt(100) > 30) {
                                if (random.nextBoolean()) {
                                    MaterialType.Dust
                                } else {
                                    MaterialType.Liana
                                }
                            } else {
                                if (random.nextBoolean()) {
                                    // Emerald is 15.5 in 100 of ruin material drops, about 11.6 in
                                    // 100 of all ruin rolls once the 750 in 1000 material band is
                                    // included.
                                    MaterialType.Emerald
                                } else {
                                    MaterialType.Plant
                                }
                            }
                        }
                        DungeonType.ABANDONED_MINE -> {
                            // The rock material choice is left entirely to MaterialType and uses
                            // the same random.
                            MaterialType.randomMaterialFromRock(random)
                        }
                        DungeonType.BIG_CAVE -> {
                            if (random.nextInt(100) > 30) {
                                MaterialType.Stone
                            } else {
                                MaterialType.OwlFeather
                            }
                        }
                        DungeonType.DUNGEON -> {
                            if (random.nextBoolean()) {
                                MaterialType.Ash
                            } else {
                                MaterialType.Gunpowder
                            }
                        }
                        DungeonType.ICY_CAVE -> {
                            if (random.nextBoolean()) {
                                MaterialType.IcyStone
                            } else {
                                MaterialType.Stone
                            }
                        }
                        DungeonType.LAVA_CAVE -> {
                            if (random.nextBoolean()) {
                                MaterialType.VolcanicStone
                            } else {
                                MaterialType.Stone
                            }
                        }
                    }
                )
                in 750..799 -> PotionGenerator.generateRandomPotion(level)
                in 800..874 -> ArmorModel(
                    materialType = MaterialType.randomMaterialForEquipment(
                        random,
                        TileContentType.Armor
                    ),
                    armorType = ArmorType.values().random()
                ).apply {
                    randomiseProtection(random)
                    setupLevel(randomLevelForItem(random, level))
                    rarity = Rarity.getRandomRarity(random)
                    initialise()
                }
                in 875..939 -> ShieldModel(
                    materialType = MaterialType.randomMaterialForEquipment(
                        random,
                        TileContentType.Shield
                    )
                ).apply {
                    setupLevel(randomLevelForItem(random, level))
                    rarity = Rarity.getRandomRarity(random)
                    initialise()
                }

                in 940..979 -> WeaponModel(
                    materialType = MaterialType.randomMaterialForEquipment(
                        random,
                        TileContentType.Weapon
                    ),
                    weaponType = WeaponType.randomWeaponType()
                ).apply {
                    this.setupLevel(randomLevelForItem(random, level))
                    this.rarity = Rarity.getRandomRarity(random)
                    this.initialise()
                }
                in 980..982 -> RecipeEnum.recipeFrom(SpecialRecipes.SPECIAL_ARMOR_RECIPES.random())
                in 983..984 -> RecipeEnum.recipeFrom(SpecialRecipes.SPECIAL_ARMOR_RECIPES.random())
                in 985..989 -> MaterialModel(MaterialType.Emerald)
                in 990..993 -> RecipeEnum.recipeFrom(SpecialRecipes.SPECIAL_WEAPON_RECIPES.random())
                in 994..997 -> RecipeEnum.recipeFrom(SpecialRecipes.SPECIAL_WEAPON_RECIPES.random())
                in 998..999 -> MaterialModel(MaterialType.OldPaperPiece)
                else -> null
            }
        }

        fun generateDungeonBossItem(random: Random = Random(), level: Long): Item? {
            // A roll of 0..599: half of the values give diamond or obsidian equally, and the other
            // three hundred split evenly among armor, shield and weapon. Each of these uses a big
            // boss material and Rarity.getRandomHighRarity. Every value is covered, so null is not
            // returned.
            val randomDrop = random.nextInt(600)
            return when (randomDrop) {
                in 0..299 -> {
                    MaterialModel(if (random.nextBoolean()) MaterialType.Diamond else MaterialType.Obsidian)
                }
                in 300..399 -> {
                    // Material is picked before the armor type, protection and level, and all of
                    // these except the armor type draw from random.
                    val materialType = MaterialType.randomMaterialForBigBossEquipmentDrop(random)
                    ArmorModel(
                        armorType = ArmorType.values().random(),
                        materialType = materialType
                    ).apply {
                        randomiseProtection(random)
                        setupLevel(randomLevelForItem(random, level))
                        rarity = Rarity.getRandomHighRarity(random)
                        initialise()
                    }
                }
                in 400..499 -> ShieldModel(
                    materialType = MaterialType.randomMaterialForBigBossEquipmentDrop(random)
                ).apply {
                    setupLevel(randomLevelForItem(random, level))
                    rarity = Rarity.getRandomHighRarity(random)
                    initialise()
                }
                in 500..599 -> WeaponModel(
                    materialType = MaterialType.randomMaterialForBigBossEquipmentDrop(random),
                    weaponType = WeaponType.randomWeaponType()
                ).apply {
                    setupLevel(randomLevelForItem(random, level))
                    rarity = Rarity.getRandomHighRarity(random)
                    initialise()
                }
                else -> null
            }
        }
    }
}
