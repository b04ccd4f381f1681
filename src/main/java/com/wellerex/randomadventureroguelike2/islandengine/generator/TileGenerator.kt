/*
 * Fills an island's tile grid with content and picks the tile where the player starts. The content
 * includes settlement buildings and shops, NPCs, monsters and bosses, chests, materials, dungeons,
 * mines and doors. addContentToTiles copies island facts into the shared config, then sweeps the
 * grid until config reports itself configured and a start tile exists. The first sweep runs full
 * per-tile generation; later sweeps only top up settlements and retry the start roll. Most
 * generators roll a percentage through random() and check a per-island counter or flag in config
 * before adding, so config holds both the caps and the running counts for all tiles. After the
 * sweeps, the first island gets its shipwreck, young boy and old carpenter, and hell or heaven
 * islands start at (0, 0).
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import android.content.Context

import com.wellerex.randomadventureroguelike2.game.dungeon.domain.DungeonGenerator
import com.wellerex.randomadventureroguelike2.game.dungeon.domain.DungeonType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.AbandonedHouse
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.BankModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Cabin
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Castle
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.InfinityDoorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.MineModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.MineType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.OasisModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.PortalModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.RuinsModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.ShopType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.TempleModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.WellModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.WindmillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.WizardTowerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.generator.DropGenerator
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.materialsource.MaterialSourceModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.materialsource.MaterialSourceType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.AnimalModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.AnimalType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.BlacksmithModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.ExplorerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.GuardModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.MeditatorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.MerchantMasterModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.MerchantModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.SlaveModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.TheOldCarpenterModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.ThiefModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.TrollModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.WiseModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.WitchModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.YoungBoyModel
import com.wellerex.randomadventureroguelike2.game.persistance.data.PlayerRepository
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.Island
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.Tile
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import com.google.gson.GsonBuilder

import java.util.Random
import java.util.UUID

import timber.log.Timber

/**
 * Every sub-generator, the Gson builder and the player repository default to instances built from
 * context, and any of them can be passed in instead. The default PlayerRepository receives the
 * same gsonBuilder. config is the only mutable state here: every counter, cap, flag and remembered
 * coordinate lives on it. This class never resets config, so counts keep accumulating across calls
 * on one instance.
 */
@Suppress("unused")
class TileGenerator(
    private val context: Context,
    val config: IslandConfiguration = IslandConfiguration(),
    private val villagerGenerator: VillagerGenerator = VillagerGenerator(context),
    private val monsterGenerator: MonsterGenerator = MonsterGenerator(context),
    private val materialGenerator: MaterialGenerator = MaterialGenerator(context),
    private val questGenerator: QuestGenerator = QuestGenerator(context, monsterGenerator),
    private val professionalGenerator: ProfessionalGenerator = ProfessionalGenerator(),
    private val alchemistGenerator: AlchemistGenerator = AlchemistGenerator(),
    private val magicShopGenerator: MagicShopGenerator = MagicShopGenerator(),
    private val floristGenerator: FloristGenerator = FloristGenerator(),
    private val armoryGenerator: ArmoryGenerator = ArmoryGenerator(),
    private val cartographerGenerator: CartographerGenerator = CartographerGenerator(),
    private val shopGenerator: ShopGenerator = ShopGenerator(),
    private val chestGenerator: ChestGenerator = ChestGenerator(),
    private val foodGenerator: FoodGenerator = FoodGenerator(),
    private val spellBookGenerator: SpellBookGenerator = SpellBookGenerator(),
    private val gsonBuilder: GsonBuilder = GsonBuilder().setPrettyPrinting().disableHtmlEscaping(),
    private val playerRepository: PlayerRepository = PlayerRepository(context, gsonBuilder),
    private val dungeonGenerator: DungeonGenerator = DungeonGenerator()
) {

    /**
     * Percent chances. Most are fed to random(), which succeeds for exactly p of the 100 possible
     * draws. A few are compared directly against random.nextInt(MAX_PROBABILITY).
     */
    companion object {
        /**
         * CITY, TOWN and VILLAGE values are what getBuildingProbability returns for those
         * settlement tiles; every other tile type gets DEFAULT_PROBABILITY.
         */
        const val CITY_BUILDING_PROBABILITY = 88
        const val TOWN_BUILDING_PROBABILITY = 77
        const val VILLAGE_BUILDING_PROBABILITY = 66
        const val DEFAULT_PROBABILITY = 5
        const val PROFESSIONAL_PROBABILITY = 50
        const val BLACKSMITH_PROBABILITY = 55
        const val VILLAGER_PROBABILITY = 60
        const val ANIMAL_PROBABILITY = 3
        const val MONSTER_PROBABILITY = 65
        const val SPECIAL_BUILDING_PROBABILITY = 4
        const val SPECIAL_BUILDING_IMPORTANT_PROBABILITY = 3
        const val SPECIAL_NPCS_PROBABILITY = 1
        const val RARE_MATERIAL_PROBABILITY = 3
        const val PLAYER_SPAWN_PROBABILITY = 20
        /**
         * Compared with nextInt(100) < value, so 10 of the 100 draws (0..9) place a door.
         */
        const val INFINITY_DOOR_PROBABILITY = 10
        /**
         * Compared with nextInt(100) <= value in generateRegularDungeon, so draws 0..10 pass: 11
         * of 100.
         */
        const val DUNGEON_PROBABILITY = 10
        const val MINE_PROBABILITY = 2
        const val INFINITY_ISLAND_CHEST_PROBABILITY = 3
        const val VOID_MONSTER_PROBABILITY = 33
        const val HIDDEN_DROP_PROBABILITY = 4
        /**
         * MIN and MAX bound the accepted range in random(); MAX is also the exclusive bound passed
         * to nextInt, giving draws 0..99.
         */
        const val MIN_PROBABILITY = 1
        const val MAX_PROBABILITY = 100
        /**
         * Regular monsters add nextInt(3), so 0..2 levels above the island level. Bosses add this
         * 3 in full, plus 1 more off the first island.
         */
        const val MONSTER_LEVEL_RIGHT_MARGIN_MIN = 3
    }

    /**
     * Entry point. The island must already carry its level, type and first-island flag, and
     * tileMap holds its tiles with null for empty cells. Tiles are mutated in place by adding to
     * tile.content, and island gets caveCoordinates and playerStartingCoordinates. The same Random
     * drives nearly every roll, so one seed mostly reproduces a layout; some picks use UUID or
     * Kotlin's collection random() instead.
     */
    fun addContentToTiles(
        island: Island,
        tileMap: Array<Array<Tile?>>,
        random: Random,
        slotNumber: Int
    ) {
        // Later generators read these from config rather than from the island; for example,
        // settlement armories and alchemists use config.islandLevel.
        config.islandLevel = island.level
        config.islandType = island.islandType

        // Mountain and high-mountain islands are flagged in config as needing a mine.
        if (listOf(IslandType.MOUNTAIN, IslandType.HIGH_MOUNTAINS).contains(island.islandType)) {
            config.mustHaveMine = true
        }

        // The first island, and any island that is neither special nor main story, is flagged in
        // config as needing a dungeon.
        if (island.isFirstIsland || (!IslandType.isSpecialIsland(island.islandType) && !IslandType.isMainStoryIsland(
                island.islandType
            ))
        ) {
            config.mustHaveDungeon = true
        }

        // Loads the save in this slot. A null player leaves voidMonstersActivated as it was.
        // Otherwise the flag is true once the void master has been killed at least once, which
        // enables the 33% void upgrade on regular and boss monsters.
        val player = playerRepository.loadPlayer(slotNumber)
        player?.let {
            config.voidMonstersActivated = it.voidMasterKilledTimes > 0
        }

        Timber.v("----- PRE isNotReady -> ${isNotReady(island)}")

        // The loop repeats full-grid passes until isNotReady turns false. Pass 0 does all content
        // generation. Later passes only re-run settlement building rolls and the start-tile roll,
        // so the loop keeps going while no start is chosen or config still reports missing
        // requirements.
        var currentIteration = 0
        while (isNotReady(island)) {

            Timber.v("----- ITERATION: $currentIteration")

            for (list in tileMap) {
                // Rows are visited in array order and cells left to right, so earlier tiles see
                // the counters as they stand before later tiles are filled; caps such as
                // maxVillagers are therefore used up from the first rows onward.
                list.forEach { tile ->
                    if (tile != null) {
                        // The tile is passed both as the tile to fill and as tileForResources. The
                        // generators read type, coordinates and existing content from
                        // tileForResources and add to tile, which here is the same object.
                        setupTile(tile, random, island.level, island, tile, tileMap, currentIteration)
                        // This runs after setupTile for the same tile. On pass 0, tiles handled
                        // before the start is picked have already skipped the villager block in
                        // generateEverything, because that block needs playerStartingCoordinates
                        // to be set.
                        setupPlayerStartingCoordinates(currentIteration, tile, random, island)
                    }
                }
            }
            currentIteration++
        }

        Timber.v("----- POST isNotReady -> ${isNotReady(island)}")
        Timber.v("----- config.numDungeons: ${config.numDungeons}")

        // After the loop playerStartingCoordinates is non-null, which the first-island setup
        // relies on.
        if (island.isFirstIsland) {
            setupFirstIslandStartingTileAndMainStory(tileMap, island)
        } else if (listOf(IslandType.HELL, IslandType.HEAVEN).contains(island.islandType)) {
            // Hell and heaven overwrite whatever start the loop picked with the grid origin. Any
            // ship or door placed at the rolled tile stays there.
            island.playerStartingCoordinates = Coordinates(0, 0)
        }
    }

    /**
     * Turns the starting tile into the main-story shipwreck: common content is cleared, then the
     * shipwreck and young boy are added, and the old carpenter goes to the cave tile. It requires
     * config.firstIslandInnCoordinates and island.caveCoordinates to be set by earlier generation;
     * either being null makes a !! throw NullPointerException. Without a starting coordinate it
     * does nothing.
     */
    fun setupFirstIslandStartingTileAndMainStory(tileMap: Array<Array<Tile?>>, island: Island) {
        island.playerStartingCoordinates?.also {
            // The grid is indexed by x first, then y. A null cell skips the shipwreck and young
            // boy but still places the carpenter.
            val shipWreckTile = tileMap[it.x][it.y]
            shipWreckTile?.let { tile ->
                removeFirstTileContent(tile)
                addShipwreck(tile)
                addMainStoryYoungBoy(tile)
            }
            addTheOldCarpenter(tileMap, island, it)
        }
    }

    /**
     * Removes only the first Villager, the first Merchant and the first Farm found, but every
     * monster that is not a quest monster. For example, a tile holding two wild monsters and one
     * quest monster keeps only the quest monster.
     */
    private fun removeFirstTileContent(tile: Tile) {
        tile.content.firstOrNull { it.tileContentType == TileContentType.Villager }?.also {
            tile.content.remove(it)
        }
        tile.content.firstOrNull { it.tileContentType == TileContentType.Merchant }?.also {
            tile.content.remove(it)
        }
        tile.content.firstOrNull { it.tileContentType == TileContentType.Farm }?.also {
            tile.content.remove(it)
        }
        // The matching monsters are collected into a separate list first and then removed with
        // removeAll, so content is not changed while it is being filtered.
        tile.content.filter {
            it.tileContentType == TileContentType.Monster && !it.asMonster().questMonster
        }.also { tile.content.removeAll(it) }
    }

    /**
     * The carpenter is added to the cave tile, which is the first bossLocation tile seen on pass
     * 0. Its model keeps a copy of the starting tile's coordinates.
     */
    private fun addTheOldCarpenter(
        map: Array<Array<Tile?>>,
        island: Island,
        startingTileCoordinates: Coordinates
    ) {
        val caveCoordinates = island.caveCoordinates!!
        map[caveCoordinates.x][caveCoordinates.y]?.content?.add(
            TileContentModel(
                tileContentType = TileContentType.MainStoryTheCarpenter,
                model = TheOldCarpenterModel(startingTileCoordinates.copy())
            )
        )
    }

    /**
     * The young boy's model keeps a copy of the first inn's coordinates, which generateInn records
     * the first time any inn is placed through this generator.
     */
    private fun addMainStoryYoungBoy(tile: Tile) = tile.content.add(
        TileContentModel(
            tileContentType = TileContentType.MainStoryYoungBoy,
            model = YoungBoyModel(config.firstIslandInnCoordinates!!.copy())
        )
    )

    private fun addShipwreck(tile: Tile) {
        tile.content.add(TileContentModel(tileContentType = TileContentType.Shipwreck))
    }

    /**
     * This is the loop condition for addContentToTiles: it stays true while config reports itself
     * not configured or no start tile has been chosen.
     */
    fun isNotReady(island: Island): Boolean {
        return config.isNotConfigured || island.playerStartingCoordinates == null
    }

    /**
     * Settlement tiles get their building rolls on every pass, while full generation happens only
     * on pass 0. Repeat passes can therefore add missing settlement buildings without duplicating
     * monsters, materials or NPCs elsewhere.
     */
    private fun setupTile(
        tile: Tile,
        random: Random,
        islandLevel: Long,
        island: Island,
        tileForResources: Tile,
        map: Array<Array<Tile?>>,
        iteration: Int
    ) {
        if (tile.type.safeLocation) {
            generateSafeLocation(tile, random, island, map)
        }

        if (iteration == 0) {
            generateEverything(tile, random, islandLevel, island, tileForResources, map)
        }
    }

    /**
     * The steps run in a fixed order. Pyramids, material sources and materials come first. Boss or
     * regular monsters follow, and then the villager block, which is skipped on any tile that now
     * holds a monster. Infinity-island extras and the hidden drop are last. Moving the monster
     * step after the villager block would let villagers and monsters share tiles.
     */
    private fun generateEverything(
        tile: Tile,
        random: Random,
        islandLevel: Long,
        island: Island,
        tileForResources: Tile,
        map: Array<Array<Tile?>>
    ) {
        generatePyramid(tile)

        generateMaterialSources(tile, island, random, tileForResources)

        generateMaterials(tile, random, tileForResources)

        // Boss tiles never get a regular monster from the else branch; they get one boss plus a
        // boss chest.
        if (tile.type.bossLocation) {
            // Only the first bossLocation tile visited becomes the cave, so later boss tiles keep
            // their bosses but do not move it.
            if (island.caveCoordinates == null) {
                island.caveCoordinates = tileForResources.coordinates.copy()
            }
            // The boss and its chest are skipped if a boss monster already sits on the tile.
            if (tile.content.firstOrNull {
                    it.tileContentType == TileContentType.Monster && it.asMonster().boss
                } == null) {
                generateBossMonster(tile, random, island)
                generateChest(tile, random, island, true)
            }
        } else if (!tile.type.safeLocation) {
            // This covers every non-safe, non-boss tile, including water. Such a tile gets a 65%
            // regular monster roll unless it already has a monster, and treasure islands never
            // roll one.
            if (tileForResources.content
                    .firstOrNull { it.tileContentType == TileContentType.Monster } == null
                && island.islandType != IslandType.TREASURE_ISLAND
            ) {
                generateMonster(tile, random, island)
            }
        }

        // Water tiles, all tiles of main-story or special islands, and settlement tiles skip the
        // villager and special-content block below.
        if (TileType.isCompletelyWaterTileType(tile.type) ||
            island.islandType.let {
                IslandType.isMainStoryIsland(it) || IslandType.isSpecialIsland(it)
            } ||
            TileType.safeTileTypesList.contains(tileForResources.type)
        ) {
            // Inside that group, only non-water, non-boss tiles on a treasure island get
            // something: a chest with no roll, so every such tile has one.
            if (!TileType.isCompletelyWaterTileType(tile.type) &&
                island.islandType == IslandType.TREASURE_ISLAND &&
                !tileForResources.type.bossLocation
            ) {
                generateChest(tile, random, island, false)
            }
        } else {
            // The block needs no monster on the tile, a chosen start, and a tile other than the
            // start. Because the start is picked during the same pass 0, tiles visited before it
            // are never eligible. If the start is only found on a later pass, no tile gets this
            // block, since generateEverything runs only on pass 0.
            if (tileForResources.content.none { it.tileContentType == TileContentType.Monster }
                && island.playerStartingCoordinates != null
                && tileForResources.coordinates != island.playerStartingCoordinates) {
                generateVillager(tile, random, island, map)
                // generateMerchant is a member extension declared in this class, so it is called
                // on the tile and adds to its content.
                tile.generateMerchant(random)
                addAnimal(tile, random)
                generateSpecialNpcs(tile, random, islandLevel)
                generateSpecialBuildings(tile, random, island)
                generateSpecialImportantThings(tile, random, island)
                generateRegularDungeon(tile, random, island)
                generateProfessional(tile, random, island)
                generateMine(tile, random, island)
            }
        }

        // Infinity-island extras can land on any tile type, including water and settlements.
        if (island.islandType == IslandType.INFINITY_ISLAND) {
            // Doors are capped by island.infinityDoorsLimit and counted in config. Each roll
            // passes on 10 of 100 draws, and a tile that already has a door is skipped.
            if (config.infinityDoorGenerated < island.infinityDoorsLimit && random.nextInt(
                    MAX_PROBABILITY
                ) < INFINITY_DOOR_PROBABILITY &&
                !tileForResources.hasContentOfType(TileContentType.InfinityDoor)
            ) {
                addInfinityDoor(tile, island.id)
                config.infinityDoorGenerated++
            }

            // A 3% chest roll with no check for chests already on the tile.
            if (random.nextInt(MAX_PROBABILITY) < INFINITY_ISLAND_CHEST_PROBABILITY) {
                generateChest(tile, random, island, false)
            }
        }
        // Every tile of every island type gets a hidden-drop roll, capped in config.
        generateHiddenDrop(tile, random, islandLevel)
    }

    /**
     * Runs on every pass for safe-location tiles. Most per-tile guards (hasContentOfType or
     * hasShopOfType) stop a repeat pass from adding a second building of the same kind. A roll
     * that failed earlier can succeed on a later pass.
     */
    private fun generateSafeLocation(
        tile: Tile,
        random: Random,
        island: Island,
        map: Array<Array<Tile?>>
    ) {
        when (tile.type) {
            // Cities are guaranteed an inn, a bar or tavern, a shop, a villager (while under cap),
            // a bank and a stash. The blacksmith rolls at 55%; the cartographer, armory, alchemist
            // and magic shop roll at 88%.
            TileType.CITY -> {
                generateInn(tile, random, MAX_PROBABILITY)
                generateBarOrTavern(tile, random, MAX_PROBABILITY)
                generateShop(tile, random, island, MAX_PROBABILITY)
                generateVillager(tile, random, island, map, MAX_PROBABILITY)
                generateBank(tile, random, MAX_PROBABILITY)
                generateStash(tile, random, MAX_PROBABILITY)
                generateBlacksmith(tile, random)
                generateCartographer(tile, random, island)
                generateArmory(tile, random, config.islandLevel)
                generateAlchemist(tile, random, config.islandLevel)
                generateMagicShop(tile, random, island)
            }
            // Towns are guaranteed an inn, a bar or tavern, a villager (while under cap) and a
            // stash. The blacksmith rolls at 55%; the shop, armory, alchemist, magic shop, bank
            // and cartographer roll at 77%.
            TileType.TOWN -> {
                generateInn(tile, random, MAX_PROBABILITY)
                generateBarOrTavern(tile, random, MAX_PROBABILITY)
                generateVillager(tile, random, island, map, MAX_PROBABILITY)
                generateStash(tile, random, MAX_PROBABILITY)
                generateBlacksmith(tile, random)
                generateShop(tile, random, island)
                generateArmory(tile, random, config.islandLevel)
                generateAlchemist(tile, random, config.islandLevel)
                generateMagicShop(tile, random, island)
                generateBank(tile, random)
                generateCartographer(tile, random, island)
            }
            // Villages are guaranteed an inn and a villager (while under cap). The blacksmith
            // rolls at 55%, and everything else rolls at 66%, including the florist, which only
            // villages request.
            TileType.VILLAGE -> {
                generateInn(tile, random, MAX_PROBABILITY)
                generateBarOrTavern(tile, random)
                generateBlacksmith(tile, random)
                generateVillager(tile, random, island, map, MAX_PROBABILITY)
                generateShop(tile, random, island)
                generateArmory(tile, random, config.islandLevel)
                generateAlchemist(tile, random, config.islandLevel)
                generateMagicShop(tile, random, island)
                generateFlorist(tile, random)
                generateStash(tile, random)
                generateCartographer(tile, random, island)
            }
            else -> {
                // Only safeLocation tile types must be handled here
            }
        }
    }

    /**
     * Pyramid tiles always get pyramid content. This runs only on pass 0, and that pass visits
     * each tile once.
     */
    private fun generatePyramid(tile: Tile) {
        if (tile.type == TileType.PYRAMID) {
            addPyramid(tile)
        }
    }

    /**
     * Dungeons are capped by config.maxDungeons. The volcano, tundra and taiga island types fix
     * the dungeon type, and other islands get a random regular type. Each dungeon gets a fresh
     * UUID string as its id and is generated at the island level with the shared Random.
     */
    private fun generateRegularDungeon(
        tile: Tile,
        random: Random,
        island: Island
    ) {
        if (config.numDungeons < config.maxDungeons && random.nextInt(MAX_PROBABILITY) <= DUNGEON_PROBABILITY) {
            val dungeonType = when (island.islandType) {
                IslandType.VOLCANO -> DungeonType.LAVA_CAVE
                IslandType.TUNDRA, IslandType.TAIGA -> DungeonType.ICY_CAVE
                else -> DungeonType.randomRegularDungeonType()
            }
            tile.content.add(
                TileContentModel(
                    TileContentType.Dungeon,
                    model = dungeonGenerator.generate(
                        context = context,
                        dungeonType = dungeonType,
                        dungeonId = UUID.randomUUID().toString(),
                        islandLevel = island.level,
                        random = random
                    )
                )
            )
            config.numDungeons++
        }
    }

    /**
     * && binds tighter than ||. While under maxMines, mountain and icy-mountain tiles always get a
     * mine, and any other non-water tile gets one on a 2% roll.
     */
    private fun generateMine(
        tile: Tile,
        random: Random,
        island: Island
    ) {
        val tileIsMountain =
            tile.type == TileType.MOUNTAIN || tile.type == TileType.ICY_MOUNTAIN
        if (config.numMines < config.maxMines && (tileIsMountain || random(
                random,
                MINE_PROBABILITY
            ) && !tile.type.waterType)
        ) {
            config.numMines++
            addMine(tile, island.level)
        }
    }

    private fun addShip(tile: Tile) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Ship
            )
        )
    }

    private fun addPier(tile: Tile) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Pier
            )
        )
    }

    /**
     * The cap counts only drops actually placed. When DropGenerator returns null the roll is
     * spent, but the counter does not move. The content type is taken from the drop itself, so
     * hidden drops appear as whatever type the drop reports.
     */
    private fun generateHiddenDrop(
        tile: Tile,
        random: Random,
        islandLevel: Long,
        probability: Int = HIDDEN_DROP_PROBABILITY
    ) {
        if (config.numHiddenDropsGenerated < config.maxHiddenDropsGenerated && random(
                random,
                probability
            )
        ) {
            val dropItem = DropGenerator.generateRandomDrop(
                level = islandLevel
            )
            dropItem?.also {
                config.numHiddenDropsGenerated++
                tile.content.add(
                    TileContentModel(
                        tileContentType = it.type,
                        model = it
                    )
                )
            }
        }

    }

    /**
     * Once per tile per pass, while no start exists, a 20% roll decides whether this tile becomes
     * the start. On pass 0 only beach tiles qualify and they may also get a pier; later passes
     * accept any tile, with no pier. The first success ends all further rolls, because the
     * coordinates become non-null.
     */
    private fun setupPlayerStartingCoordinates(iteration: Int, tile: Tile, random: Random, island: Island) {
        if (island.playerStartingCoordinates == null && random(
                random,
                PLAYER_SPAWN_PROBABILITY
            )) {
            if (iteration == 0) {
                if (tile.type == TileType.BEACH) {
                    setPlayerStartingCoordinates(island, tile)
                    // Ships are placed only where canAddShip allows. Piers also require a
                    // non-special island, and they are only placed on pass 0.
                    if (canAddShip(island)) {
                        addShip(tile)
                        if (!IslandType.isSpecialIsland(island.islandType)) {
                            addPier(tile)
                        }
                    }
                    // On an infinity island the start tile gets a door leading back to the
                    // previous island, on both pass 0 and later passes.
                    if (island.islandType == IslandType.INFINITY_ISLAND) {
                        addInfinityDoor(tile, island.id, true)
                    }
                }
            } else {
                setPlayerStartingCoordinates(island, tile)
                if (canAddShip(island)) {
                    addShip(tile)
                }
                if (island.islandType == IslandType.INFINITY_ISLAND) {
                    addInfinityDoor(tile, island.id, true)
                }
            }
        }
    }

    /**
     * The island stores a copy() of the tile's coordinates rather than the tile's own object.
     */
    private fun setPlayerStartingCoordinates(island: Island, tile: Tile) {
        island.playerStartingCoordinates = tile.coordinates.copy()
    }

    /**
     * No ship is placed on the first island, on main-story islands, or on the void or infinity
     * islands.
     */
    private fun canAddShip(island: Island): Boolean {
        return !island.isFirstIsland &&
                !IslandType.isMainStoryIsland(island.islandType) &&
                island.islandType != IslandType.VOID_ISLAND &&
                island.islandType != IslandType.INFINITY_ISLAND
    }

    /**
     * Alchemists, magic shops, florists and armories all follow one pattern. Each tile gets at
     * most one of a given shop type, a per-island count is checked against its max in config, and
     * the roll uses the tile's building probability. The counter is bumped before the model is
     * generated.
     */
    private fun generateAlchemist(tile: Tile, random: Random, islandLevel: Long) {
        if (!tile.hasShopOfType(ShopType.ALCHEMIST) && config.numAlchemists < config.maxAlchemists && random(
                random,
                getBuildingProbability(tile)
            )
        ) {
            config.numAlchemists++
            val model = alchemistGenerator.generate(
                islandLevel = islandLevel,
                random = random,
                materialGenerator = materialGenerator
            )
            tile.content.add(
                TileContentModel(
                    tileContentType = TileContentType.Shop,
                    model = model
                )
            )
        }
    }

    /**
     * The magic shop generator receives the island plus the spell book, armory and material
     * generators.
     */
    private fun generateMagicShop(tile: Tile, random: Random, island: Island) {
        if (!tile.hasShopOfType(ShopType.MAGIC) && config.numMagicShops < config.maxMagicShops && random(
                random,
                getBuildingProbability(tile)
            )
        ) {
            config.numMagicShops++
            val model = magicShopGenerator.generate(
                random = random,
                island = island,
                spellBookGenerator = spellBookGenerator,
                armoryGenerator = armoryGenerator,
                materialGenerator = materialGenerator
            )
            tile.content.add(
                TileContentModel(
                    tileContentType = TileContentType.Shop,
                    model = model
                )
            )
        }
    }

    private fun generateFlorist(tile: Tile, random: Random) {
        if (!tile.hasShopOfType(ShopType.FLORIST) && config.numFlorists < config.maxFlorists && random(
                random,
                getBuildingProbability(tile)
            )
        ) {
            config.numFlorists++
            val model = floristGenerator.generate(
                random = random,
                materialGenerator = materialGenerator
            )
            tile.content.add(
                TileContentModel(
                    tileContentType = TileContentType.Shop,
                    model = model
                )
            )
        }
    }

    /**
     * Only one cartographer is allowed per island, tracked by a boolean in config rather than by a
     * count. The default probability is computed from the tile parameter, which Kotlin allows
     * because tile is declared earlier in the list.
     */
    private fun generateCartographer(
        tile: Tile,
        random: Random,
        island: Island,
        probability: Int = getBuildingProbability(tile)
    ) {
        if (!tile.hasShopOfType(ShopType.CARTOGRAPHER) && !config.cartographerGenerated && random(
                random,
                probability
            )
        ) {
            config.cartographerGenerated = true
            val model = cartographerGenerator.generate(
                island = island,
                random = random
            )
            tile.content.add(
                TileContentModel(
                    tileContentType = TileContentType.Shop,
                    model = model
                )
            )
        }
    }

    private fun generateArmory(tile: Tile, random: Random, islandLevel: Long) {
        if (!tile.hasShopOfType(ShopType.ARMORY) && config.numArmories < config.maxArmories && random(
                random,
                getBuildingProbability(tile)
            )
        ) {
            config.numArmories++
            val model = armoryGenerator.generate(
                islandLevel = islandLevel,
                random = random
            )
            tile.content.add(
                TileContentModel(
                    tileContentType = TileContentType.Shop,
                    model = model
                )
            )
        }
    }

    /**
     * Shops have no per-island cap, only the one-per-tile guard, so every settlement tile can hold
     * one. shopGenerated records that at least one exists.
     */
    private fun generateShop(
        tile: Tile,
        random: Random,
        island: Island,
        probability: Int = getBuildingProbability(tile)
    ) {
        if (!tile.hasShopOfType(ShopType.SHOP) && random(random, probability)) {
            val model = shopGenerator.generate(
                random = random,
                island = island
            )
            tile.content.add(
                TileContentModel(
                    tileContentType = TileContentType.Shop,
                    model = model
                )
            )
            config.shopGenerated = true
        }
    }

    /**
     * A coin flip picks bar or tavern before the probability roll. Both refuse a tile that already
     * has either one, so a tile never holds both.
     */
    private fun generateBarOrTavern(tile: Tile, random: Random, probability: Int = getBuildingProbability(tile)) {
        if (random.nextBoolean()) {
            generateBar(tile, random, probability)
        } else {
            generateTavern(tile, random, probability)
        }
    }

    /**
     * barGenerated is set for bars and taverns alike.
     */
    private fun generateBar(tile: Tile, random: Random, probability: Int = getBuildingProbability(tile)) {
        if (!tile.hasContentOfType(TileContentType.Bar) && !tile.hasContentOfType(TileContentType.Tavern) && random(
                random,
                probability
            )
        ) {
            config.barGenerated = true
            tile.content.add(bar())
        }
    }

    private fun generateTavern(tile: Tile, random: Random, probability: Int = getBuildingProbability(tile)) {
        if (!tile.hasContentOfType(TileContentType.Tavern) && !tile.hasContentOfType(TileContentType.Bar) && random(
                random,
                probability
            )
        ) {
            config.barGenerated = true
            tile.content.add(tavern())
        }
    }

    /**
     * Both branches add an inn. The first inn placed through this instance also has its
     * coordinates remembered for the main-story young boy.
     */
    private fun generateInn(tile: Tile, random: Random, probability: Int = getBuildingProbability(tile)) {
        if (!tile.hasContentOfType(TileContentType.Inn) && random(random, probability)) {
            config.innGenerated = true

            if (config.firstIslandInnCoordinates == null) {
                config.firstIslandInnCoordinates = tile.coordinates.copy()
                tile.content.add(inn())
            } else {
                tile.content.add(inn())
            }
        }
    }

    /**
     * Banks and stashes are capped only by their per-tile guards and only set flags in config;
     * neither has a count.
     */
    private fun generateBank(tile: Tile, random: Random, probability: Int = getBuildingProbability(tile)) {
        if (!tile.hasContentOfType(TileContentType.Bank) && random(random, probability)) {
            config.bankGenerated = true
            tile.content.add(bank())
        }
    }

    private fun generateStash(tile: Tile, random: Random, probability: Int = getBuildingProbability(tile)) {
        if (!tile.hasContentOfType(TileContentType.Stash) && random(random, probability)) {
            config.stashGenerated = true
            addStash(tile)
        }
    }

    private fun addStash(tile: Tile) {
        tile.content.add(stash())
    }

    /**
     * Settlement tiles get 88, 77 or 66; any other tile type gets 5.
     */
    private fun getBuildingProbability(tile: Tile) = when (tile.type) {
        TileType.CITY -> CITY_BUILDING_PROBABILITY
        TileType.TOWN -> TOWN_BUILDING_PROBABILITY
        TileType.VILLAGE -> VILLAGE_BUILDING_PROBABILITY
        else -> DEFAULT_PROBABILITY
    }

    /**
     * A tile gets a villager only if it has none yet and the island is under maxVillagers; the
     * default roll is 60%. The villager generator receives the full map and this tile along with
     * the quest generator, and its result becomes the content model.
     */
    private fun generateVillager(
        tile: Tile,
        random: Random,
        island: Island,
        map: Array<Array<Tile?>>,
        probability: Int = VILLAGER_PROBABILITY
    ) {
        val villagerTiles =
            tile.content.count { it.tileContentType == TileContentType.Villager }
        if (villagerTiles == 0 && config.numVillagers < config.maxVillagers && random(
                random,
                probability
            )
        ) {
            config.numVillagers++
            val villagerContent = TileContentModel(
                tileContentType = TileContentType.Villager,
                model = villagerGenerator.generateVillager(
                    random = random,
                    island = island,
                    questGenerator = questGenerator,
                    tileMap = map,
                    tile = tile
                )
            )
            tile.content.add(villagerContent)
        }
    }

    /**
     * Blacksmiths have no per-tile guard, only the island cap. A settlement tile revisited on
     * later passes can receive another one while numBlacksmiths is below maxBlacksmiths.
     */
    private fun generateBlacksmith(tile: Tile, random: Random, probability: Int = BLACKSMITH_PROBABILITY) {
        if (config.numBlacksmiths < config.maxBlacksmiths && random(random, probability)) {
            config.blacksmithGenerated = true
            config.numBlacksmiths++
            tile.content.add(
                TileContentModel(tileContentType = TileContentType.Blacksmith, model = BlacksmithModel())
            )
        }
    }

    /**
     * A professional needs the tile to hold none yet and the island to be under its cap; the
     * default roll is 50%. The professional model is built from the island and tile, with no
     * Random.
     */
    private fun generateProfessional(
        tile: Tile,
        random: Random,
        island: Island,
        probability: Int = PROFESSIONAL_PROBABILITY
    ) {
        if (!tile.hasContentOfType(TileContentType.Professional) &&
            config.numProfessionals < config.maxProfessionals &&
            random(random, probability)
        ) {
            config.numProfessionals++
            val professionalContent =
                TileContentModel(
                    tileContentType = TileContentType.Professional,
                    model = professionalGenerator.generateProfessional(island, tile)
                )
            tile.content.add(professionalContent)
        }
    }

    /**
     * Animals roll at 3%, capped per island and one per tile. The animal type comes from
     * AnimalType.randomAnimalType, not from the shared Random, and the model is set up with
     * context before it is added.
     */
    private fun addAnimal(tile: Tile, random: Random, probability: Int = ANIMAL_PROBABILITY) {
        if (!tile.hasContentOfType(TileContentType.Animal) &&
            config.numAnimals < config.maxAnimals &&
            random(random, probability)
        ) {
            config.numAnimals++
            val animal = AnimalModel(AnimalType.randomAnimalType())
            animal.setup(context)
            tile.content.add(
                TileContentModel(
                    tileContentType = TileContentType.Animal,
                    model = animal
                )
            )
        }
    }

    /**
     * Special NPCs roll at 1% under an island cap. nextInt(6) gives 0..5: 0–1 adds a slave with a
     * guard, 2 a meditator, 3–4 a witch and 5 a thief. Each outcome counts once, even though a
     * slave outcome adds two contents.
     */
    private fun generateSpecialNpcs(
        tile: Tile,
        random: Random,
        islandLevel: Long,
        probability: Int = SPECIAL_NPCS_PROBABILITY
    ) {
        if (config.numSpecialNpc < config.maxSpecialNpc && random(random, probability)) {
            when (random.nextInt(6)) {
                in 0..1 -> {
                    addSlaveAndGuard(tile)
                    config.numSpecialNpc++
                }
                2 -> {
                    addMeditator(tile)
                    config.numSpecialNpc++
                }
                in 3..4 -> {
                    addWitch(tile)
                    config.numSpecialNpc++
                }
                in 5..6 -> {
                    addThief(tile)
                    config.numSpecialNpc++
                }
            }
        }
    }

    /**
     * The counter rises before the pick. nextInt(9) gives 0..8: 0–2 adds a castle (3 of 9), 3–4 a
     * merchant master, 5–7 an explorer (3 of 9) and 8 a dark gate.
     */
    private fun generateSpecialImportantThings(
        tile: Tile,
        random: Random,
        island: Island,
        probability: Int = SPECIAL_BUILDING_IMPORTANT_PROBABILITY
    ) {
        if (config.numSpecialImportantBuildings < config.maxSpecialImportantBuildings && random(
                random,
                probability
            )
        ) {
            config.numSpecialImportantBuildings++
            when (random.nextInt(9)) {
                in 0..2 -> addCastle(tile, island.level)
                in 3..4 -> addMerchantMaster(tile, island.level)
                in 5..6 -> addExplorer(tile)
                in 7..7 -> addExplorer(tile)
                in 8..8 -> addDarkGate(tile)
            }
        }
    }

    /**
     * Special buildings roll at 4% under an island cap. Desert tiles use nextInt(3) <= 1, so 2 of
     * 3 get a sphinx and 1 of 3 an oasis. Other tiles draw nextInt(17), giving 0..16, from the
     * table below.
     */
    private fun generateSpecialBuildings(
        tile: Tile,
        random: Random,
        island: Island,
        probability: Int = SPECIAL_BUILDING_PROBABILITY
    ) {
        if (config.numSpecialBuildings < config.maxSpecialBuildings && random(random, probability)) {
            config.numSpecialBuildings++
            val islandLevel = island.level
            if (tile.type == TileType.DESERT) {
                if (random.nextInt(3) <= 1) {
                    addSphinx(tile)
                } else {
                    addOasis(tile)
                }
            } else {
                // 0–2 gives a cabin on forest or plain tiles and a well elsewhere. 3 gives a well,
                // 4 a temple, 5 a mage tower, 6–8 a windmill, 9 a stone bridge with a troll, 10 an
                // abandoned house, 11 a destroyed house and 12 ruins. 13 gives a portal, 14 a
                // waterfall and 15–16 a farm.
                when (random.nextInt(17)) {
                    in 0..2 -> {
                        if (tile.type == TileType.FOREST || tile.type == TileType.PLAIN) {
                            addCabin(tile, islandLevel)
                        } else {
                            addWell(tile, islandLevel)
                        }
                    }
                    in 3..3 -> addWell(tile, islandLevel)
                    in 4..4 -> addTemple(tile, islandLevel)
                    in 5..5 -> addMageTower(tile)
                    in 6..8 -> addWindmill(tile)
                    in 9..9 -> addStoneBridge(tile, islandLevel)
                    in 10..10 -> addAbandonedHouse(tile, islandLevel)
                    in 11..11 -> addDestroyedHouse(tile, islandLevel)
                    in 12..12 -> addRuins(tile)
                    in 13..13 -> addPortal(tile)
                    in 14..14 -> addWaterfall(tile)
                    in 15..18 -> addFarm(tile, random, island)
                }
            }
        }
    }

    private fun addWell(tile: Tile, islandLevel: Long) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Well,
                model = WellModel(islandLevel)
            )
        )
    }

    /**
     * The temple's silver chest item is requested with sureDrop and unwrapped with !!. Gold scales
     * with level: at island level 4 the wooden chest holds 200 and the silver chest 400.
     */
    private fun addTemple(tile: Tile, islandLevel: Long) {
        val rareDrop = DropGenerator.generateRandomDrop(
            level = islandLevel,
            sureDrop = true
        )!!
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Temple,
                model = TempleModel(
                    woodenChestGoldAmount = (50 * islandLevel).toInt(),
                    silverChestGoldAmount = (100 * islandLevel).toInt(),
                    silverChestItem = rareDrop
                )
            )
        )
    }

    private fun addRuins(tile: Tile) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Ruins,
                model = RuinsModel()
            )
        )
    }

    /**
     * The waterfall also adds a fish material source unless the tile already has one.
     */
    private fun addWaterfall(tile: Tile) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Waterfall
            )
        )
        val fishMaterialSource = tile.content.filter {
            it.tileContentType == TileContentType.MaterialSource
        }.firstOrNull { it.asMaterialSource().materialSourceType == MaterialSourceType.FISH }
        if (fishMaterialSource == null) {
            tile.content.add(
                TileContentModel(
                    tileContentType = TileContentType.MaterialSource,
                    model = MaterialSourceModel(
                        materialSourceType = MaterialSourceType.FISH
                    )
                )
            )
        }
    }

    private fun addMageTower(tile: Tile) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.MageTower,
                model = WizardTowerModel()
            )
        )
    }

    /**
     * The mine type is derived from the island level by MineType, and the level is stored on the
     * model.
     */
    private fun addMine(tile: Tile, islandLevel: Long) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Mine,
                model = MineModel(
                    level = islandLevel,
                    mineType = MineType.mineTypeForIslandLevel(islandLevel)
                )
            )
        )
    }

    private fun addPortal(tile: Tile) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Portal,
                model = PortalModel()
            )
        )
    }

    private fun addCastle(tile: Tile, islandLevel: Long) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Castle,
                model = Castle(level = islandLevel)
            )
        )
    }

    private fun addHouse(tile: Tile) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.House
            )
        )
    }

    /**
     * DestroyedHouse content carries an AbandonedHouse model built at the island level.
     */
    private fun addDestroyedHouse(tile: Tile, islandLevel: Long) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.DestroyedHouse,
                model = AbandonedHouse(level = islandLevel)
            )
        )
    }

    /**
     * A new FarmerGenerator is built for each farm. The farm also gets a guaranteed goat:
     * generateMonster is called at probability 100 with the goat index, so it can still roll as a
     * void monster.
     */
    private fun addFarm(tile: Tile, random: Random, island: Island) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Farm,
                model = FarmerGenerator().generate(
                    random = random,
                    foodGenerator = foodGenerator
                )
            )
        )
        generateMonster(tile, random, island, MAX_PROBABILITY, MonsterModel.INDEX_GOAT)
    }

    private fun addWindmill(tile: Tile) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Windmill,
                model = WindmillModel()
            )
        )
    }

    private fun addDarkGate(tile: Tile) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Gate
            )
        )
    }

    /**
     * The start-tile door (startingCoordinates true) points back to config.previousIslandId and
     * previousIslandName. Other doors are created with a null destination and record only their
     * origin island and their own coordinates.
     */
    private fun addInfinityDoor(tile: Tile, islandId: Long, startingCoordinates: Boolean = false) {
        if (startingCoordinates) {
            tile.content.add(
                TileContentModel(
                    tileContentType = TileContentType.InfinityDoor,
                    model = InfinityDoorModel(
                        originIslandId = islandId,
                        coordinates = tile.coordinates.copy(),
                        destinationIslandId = config.previousIslandId,
                        destinationIslandName = config.previousIslandName
                    )
                )
            )
        } else {
            tile.content.add(
                TileContentModel(
                    tileContentType = TileContentType.InfinityDoor,
                    model = InfinityDoorModel(
                        originIslandId = islandId,
                        coordinates = tile.coordinates.copy(),
                        destinationIslandId = null
                    )
                )
            )
        }
    }

    private fun addPyramid(tile: Tile) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Pyramid
            )
        )
    }

    private fun addSphinx(tile: Tile) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Sphinx
            )
        )
    }

    private fun addOasis(tile: Tile) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Oasis,
                model = OasisModel()
            )
        )
    }

    /**
     * Every stone bridge comes with a troll at the island level on the same tile.
     */
    private fun addStoneBridge(tile: Tile, islandLevel: Long) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.StoneBridge
            )
        )
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Troll,
                model = TrollModel(level = islandLevel)
            )
        )
    }

    private fun addCabin(tile: Tile, islandLevel: Long) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Cabin,
                model = Cabin(level = islandLevel)
            )
        )
    }

    private fun addAbandonedHouse(tile: Tile, islandLevel: Long) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.AbandonedHouse,
                model = AbandonedHouse(level = islandLevel)
            )
        )
    }

    private fun addExplorer(tile: Tile) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Explorer,
                model = ExplorerModel()
            )
        )
    }

    private fun addMeditator(tile: Tile) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Meditator,
                model = MeditatorModel()
            )
        )
    }

    private fun addWitch(tile: Tile) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Witch,
                model = WitchModel()
            )
        )
    }

    private fun addThief(tile: Tile) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Thief,
                model = ThiefModel()
            )
        )
    }

    /**
     * The merchant master's wanted item comes from DropGenerator at the island level. The name is
     * drawn with Kotlin's collection random(), not with the shared Random.
     */
    private fun addMerchantMaster(tile: Tile, islandLevel: Long) {
        val itemForMerchantMaster = DropGenerator.generateMerchantMasterItem(
            level = islandLevel
        )
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.MerchantMaster,
                model = MerchantMasterModel(
                    name = villagerGenerator.villagerNames.random(),
                    itemToGet = itemForMerchantMaster
                )
            )
        )
    }

    private fun addSlaveAndGuard(tile: Tile) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Slave,
                model = SlaveModel()
            )
        )
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Guard,
                model = GuardModel()
            )
        )
    }

    private fun generateWise(
        tile: Tile,
        random: Random
    ) {
        if ((config.numWise < config.maxWise) && randomGeneration(random)) {
            tile.content.add(
                TileContentModel(
                    tileContentType = TileContentType.Wise,
                    model = WiseModel()
                )
            )
        }
    }

    /**
     * Merchants pass on 5 of 100 draws (randomGeneration), capped per island. The material is
     * picked from scrappable-equipment materials plus monster-killing materials, and
     * amountNecessary is nextInt(3) + 3, so 3 to 5.
     */
    fun Tile.generateMerchant(random: Random) {
        if (config.numMerchants < config.maxMerchants && randomGeneration(random)) {
            val merchantModel = MerchantModel(
                materialType = (MaterialType.possibleMaterialsForScrappableEquipment + MaterialType.monsterKillingMaterials)
                    .random(),
                amountNecessary = random.nextInt(3) + 3,
                name = villagerGenerator.villagerNames.random(),
            )
            config.numMerchants++
            content.add(
                TileContentModel(
                    TileContentType.Merchant,
                    model = merchantModel
                )
            )
        }
    }

    /**
     * monsterIndex, when given, asks the monster generator for a specific monster, as the farm
     * does for goats. Without it, the monster is chosen by the generator for the tile and island
     * type.
     */
    private fun generateMonster(
        tile: Tile,
        random: Random,
        island: Island,
        probability: Int = MONSTER_PROBABILITY,
        monsterIndex: Int? = null
    ) {
        if (random(random, probability)) {
            // The bound simplifies to MONSTER_LEVEL_RIGHT_MARGIN_MIN, so the level is the island
            // level plus 0..2. At island level 7, monsters are level 7, 8 or 9. The Long level is
            // truncated with toInt first.
            val monsterLevel = island.level.toInt().let {
                it + random.nextInt(it + MONSTER_LEVEL_RIGHT_MARGIN_MIN - it)
            }
            val regularMonster = monsterGenerator.generateRegularMonster(
                level = monsterLevel,
                tileType = tile.type,
                islandType = island.islandType,
                monsterIndex = monsterIndex
            )
            // Void upgrades apply only when the player has killed the void master, and then 33 of
            // 100 draws pass.
            if (config.voidMonstersActivated && random.nextInt(MAX_PROBABILITY) < VOID_MONSTER_PROBABILITY) {
                regularMonster.setupAsVoidMonster(voidMonster = true)
            }
            tile.content.add(
                TileContentModel(
                    tileContentType = TileContentType.Monster,
                    model = regularMonster
                )
            )
        }
    }

    /**
     * The boss level has no random part: island level + 3, plus 1 off the first island. A level-5
     * island that is not the first gives 9, and a level-1 first island gives 4. bossGenerated is
     * set once any boss is placed.
     */
    private fun generateBossMonster(
        tile: Tile,
        random: Random,
        island: Island,
    ) {
        val monsterLevel =
            (island.level + MONSTER_LEVEL_RIGHT_MARGIN_MIN + if (!island.isFirstIsland) 1 else 0).toInt()
        val bossMonster = monsterGenerator.generateBossMonster(
            level = monsterLevel,
            tileType = tile.type,
            islandType = island.islandType
        )

        if (config.voidMonstersActivated && random.nextInt(MAX_PROBABILITY) < VOID_MONSTER_PROBABILITY) {
            bossMonster.setupAsVoidMonster(voidMonster = true)
        }

        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Monster,
                model = bossMonster
            )
        )

        config.bossGenerated = true
    }

    /**
     * The island type selects the chest generator. Tyrant and hell share the final-boss chest;
     * black and white islands get recipe chests for their own type. The boss flag only affects
     * treasure-island chests, and every other type gets a regular chest.
     */
    private fun generateChest(tile: Tile, random: Random, island: Island, boss: Boolean = false) {
        tile.content.add(
            TileContentModel(
                tileContentType = TileContentType.Chest,
                model = when (island.islandType) {
                    IslandType.TYRANT, IslandType.HELL -> chestGenerator.generateFinalBossChest(
                        random = random,
                        islandLevel = island.level
                    )
                    IslandType.HEAVEN -> chestGenerator.generateDarkOrbChest(
                        random = random,
                        islandLevel = island.level
                    )
                    IslandType.VOID_ISLAND -> chestGenerator.generateVoidChest(
                        random = random,
                        islandLevel = island.level
                    )
                    IslandType.BLACK_ISLAND -> chestGenerator.generateIslandTypeRecipeChest(
                        random = random,
                        islandLevel = island.level,
                        islandType = island.islandType
                    )
                    IslandType.WHITE_ISLAND -> chestGenerator.generateIslandTypeRecipeChest(
                        random = random,
                        islandLevel = island.level,
                        islandType = island.islandType
                    )
                    IslandType.TREASURE_ISLAND -> chestGenerator.generateTreasureIslandChest(
                        random = random,
                        islandLevel = island.level,
                        boss = boss
                    )
                    else -> chestGenerator.generateRegularChest(
                        random = random,
                        islandLevel = island.level
                    )
                }
            )
        )
    }

    /**
     * Half the tiles get no materials at all. Otherwise each material type possible on the tile
     * type is rolled on its own: below level 8 at 50%, level 8 and up at 3%. A tile can therefore
     * receive several materials, but only one of each type per call.
     */
    private fun generateMaterials(tile: Tile, random: Random, tileForResources: Tile) {
        if (random.nextBoolean()) {
            tileForResources.type.possibleMaterialTypes.forEach { materialType ->
                if (materialType.materialLevel < 8) {
                    if (random.nextBoolean()) {
                        tile.content.add(
                            TileContentModel(
                                tileContentType = TileContentType.Material,
                                model = materialGenerator.generateMaterial(materialType)
                            )
                        )
                    }
                } else if (random.nextInt(100) < RARE_MATERIAL_PROBABILITY) {
                    tile.content.add(
                        TileContentModel(
                            tileContentType = TileContentType.Material,
                            model = materialGenerator.generateMaterial(materialType)
                        )
                    )
                }
            }
        }
    }

    /**
     * On the first island, the first forest tile visited gets a tree and the second gets a rock,
     * with no roll. After that, forests fall through to the normal path like any other tile. The
     * normal path is a 50% chance of one random source from the tile type's list, skipped if the
     * list is empty or the tile already has that source type.
     */
    private fun generateMaterialSources(
        tile: Tile,
        island: Island,
        random: Random,
        tileForResources: Tile
    ) {
        if (tileForResources.type == TileType.FOREST &&
            island.isFirstIsland &&
            !config.treePlaced
        ) {
            config.treePlaced = true
            tile.content.add(
                TileContentModel(
                    tileContentType = TileContentType.MaterialSource,
                    model = MaterialSourceModel(
                        materialSourceType = MaterialSourceType.TREE
                    )
                )
            )
        } else if (tileForResources.type == TileType.FOREST &&
            island.isFirstIsland &&
            !config.rockPlaced
        ) {
            config.rockPlaced = true
            tile.content.add(
                TileContentModel(
                    tileContentType = TileContentType.MaterialSource,
                    model = MaterialSourceModel(
                        materialSourceType = MaterialSourceType.ROCK
                    )
                )
            )
        } else if (random.nextBoolean()) {
            val possibleMaterialSourcesTypes =
                tileForResources.type.possibleMaterialSourceTypes
            if (possibleMaterialSourcesTypes.isNotEmpty()) {
                val chosenType = possibleMaterialSourcesTypes.random()
                chosenType.also {
                    val materialSourceToAdd = MaterialSourceModel(materialSourceType = it)
                    val existingMaterialSource =
                        tile.content.firstOrNull { tileContentModel ->
                            tileContentModel.tileContentType == TileContentType.MaterialSource &&
                                    tileContentModel.asMaterialSource().materialSourceType == materialSourceToAdd.materialSourceType
                        }
                    if (existingMaterialSource == null) {
                        tile.content.add(
                            TileContentModel(
                                tileContentType = TileContentType.MaterialSource,
                                model = materialSourceToAdd
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Small factories for content models; each call returns a new TileContentModel, so tiles never
     * share an instance.
     */
    private fun bar() = TileContentModel(
        tileContentType = TileContentType.Bar,
        model = null
    )

    private fun tavern() = TileContentModel(
        tileContentType = TileContentType.Tavern,
        model = null
    )

    private fun bank() = TileContentModel(
        tileContentType = TileContentType.Bank,
        model = BankModel()
    )

    private fun stash() = TileContentModel(
        tileContentType = TileContentType.Stash
    )

    private fun inn() = TileContentModel(
        tileContentType = TileContentType.Inn,
        model = null
    )

    private fun ship() = TileContentModel(
        tileContentType = TileContentType.Ship,
        model = null
    )

    /**
     * Passes for draws 95..99, which is 5 of 100.
     */
    private fun randomGeneration(random: Random) = random.nextInt(MAX_PROBABILITY) >= 95

    /**
     * Succeeds for exactly percentageProbability of the 100 draws 0..99. For 88, draws 12..99 pass
     * (88 values), and 100 always passes. A value outside 1..100, such as 0, never passes and does
     * not consume a draw.
     */
    private fun random(random: Random, percentageProbability: Int): Boolean {
        return percentageProbability in MIN_PROBABILITY..MAX_PROBABILITY &&
                random.nextInt(MAX_PROBABILITY) >= (MAX_PROBABILITY - percentageProbability)
    }

}
