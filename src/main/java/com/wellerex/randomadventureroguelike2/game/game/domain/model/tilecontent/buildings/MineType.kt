/*
 * Defines the five mine kinds and, through companion lookups, what each one means: its display
 * name, which kinds may spawn at an island level, a random material per dig, and the ore whose
 * find reveals a mine's type to MineModel.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import java.util.Random

enum class MineType {
    CopperMine,
    TinMine,
    IronMine,
    SilverMine,
    GoldMine;

    companion object {

        fun mineNameResId(mineType: MineType):  Int {
            return when (mineType) {
                CopperMine -> R.string.mine_copper
                TinMine -> R.string.mine_tin
                IronMine -> R.string.mine_iron
                SilverMine -> R.string.mine_silver
                GoldMine -> R.string.mine_gold
            }
        }

        /**
         * Kinds unlock by island level: level 5 picks copper or tin, 15 adds iron, 25 adds silver,
         * and 30 or more allows all five, with every listed kind equally likely.
         */
        fun mineTypeForIslandLevel(islandLevel: Long): MineType {
            return if (islandLevel < 10) {
                listOf(CopperMine, TinMine).random()
            } else if (islandLevel < 20) {
                listOf(CopperMine, TinMine, IronMine).random()
            } else if (islandLevel < 30) {
                listOf(CopperMine, TinMine, IronMine, SilverMine).random()
            } else {
                listOf(CopperMine, TinMine, IronMine, SilverMine, GoldMine).random()
            }
        }

        /**
         * nextInt(10) gives 0 to 9 and values 4 to 9 win, so a dig yields the mine's ore 6 times
         * in 10 and stone otherwise; a new Random is built on every call.
         */
        fun generateMaterialFor(mineType: MineType): MaterialModel {
            return when (mineType) {
                CopperMine ->
                    if (Random().nextInt(10) > 3) MaterialModel(MaterialType.CopperOre)
                    else MaterialModel(MaterialType.Stone)
                TinMine ->
                    if (Random().nextInt(10) > 3) MaterialModel(MaterialType.TinOre)
                    else MaterialModel(MaterialType.Stone)
                IronMine ->
                    if (Random().nextInt(10) > 3) MaterialModel(MaterialType.IronOre)
                    else MaterialModel(MaterialType.Stone)
                SilverMine ->
                    if (Random().nextInt(10) > 3) MaterialModel(MaterialType.SilverOre)
                    else MaterialModel(MaterialType.Stone)
                GoldMine ->
                    if (Random().nextInt(10) > 3) MaterialModel(MaterialType.GoldOre)
                    else MaterialModel(MaterialType.Stone)
            }
        }

        /**
         * MineModel compares a dig result against this ore to reveal the mine type; for every kind
         * it matches the ore branch of generateMaterialFor.
         */
        fun specificMineType(mineType: MineType): MaterialType {
            return when (mineType) {
                CopperMine -> MaterialType.CopperOre
                TinMine -> MaterialType.TinOre
                IronMine -> MaterialType.IronOre
                SilverMine -> MaterialType.SilverOre
                GoldMine -> MaterialType.GoldOre
            }
        }
    }
}
