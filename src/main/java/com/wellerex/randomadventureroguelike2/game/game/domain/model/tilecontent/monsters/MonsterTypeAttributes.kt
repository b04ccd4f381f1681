/*
 * Maps each monster type name to a fixed attribute record holding an icon drawable, a butcher flag
 * and a list of material types. The map is created once, when the object is first used, and is
 * exposed as a read-only Map whose iteration follows the listed order. Callers look a type up by
 * its exact lowercase name. Any other spelling, another case or a null key returns null: the key
 * type allows null, but no entry uses it.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType

/**
 * Per monster type of monsters.json: its icon, whether its corpse can be butchered and the
 * materials it may drop. Every type in monsters.json has an entry with a non-empty material list.
 */
object MonsterTypeAttributes {

    /**
     * There are fourteen entries. Six set butcher to true (aberration, beast, dragon, fey, giant,
     * humanoid) and eight set it to false. Each material list is non-empty, ranging from one kind
     * for ooze (Blood only) to five for beast. Kinds repeat across types, so one material can come
     * from several of them; Blood, for example, is listed for seven types, including aberration,
     * dragon and swarm. Adding a type means adding one more pair here with its icon, flag and
     * list.
     */
    val data: Map<String?, MonsterModel.MonsterTypeAttribute> = mapOf(
        "aberration" to MonsterModel.MonsterTypeAttribute(
            butcher = true, icon = R.drawable.icon_tentacle,
            materialList = listOf(MaterialType.Eye, MaterialType.Tentacle, MaterialType.Blood)
        ),
        "beast" to MonsterModel.MonsterTypeAttribute(
            butcher = true, icon = R.drawable.icon_claw,
            materialList = listOf(MaterialType.Claw, MaterialType.Fang, MaterialType.Teeth, MaterialType.Skin, MaterialType.Bone)
        ),
        "celestial" to MonsterModel.MonsterTypeAttribute(
            butcher = false, icon = R.drawable.icon_monster_celestial,
            materialList = listOf(MaterialType.Dust, MaterialType.Diamond)
        ),
        "construct" to MonsterModel.MonsterTypeAttribute(
            butcher = false, icon = R.drawable.icon_chain,
            materialList = listOf(MaterialType.Stone, MaterialType.IronOre, MaterialType.CopperOre)
        ),
        "dragon" to MonsterModel.MonsterTypeAttribute(
            butcher = true, icon = R.drawable.icon_scale,
            materialList = listOf(MaterialType.Scale, MaterialType.Teeth, MaterialType.Claw, MaterialType.Blood)
        ),
        "elemental" to MonsterModel.MonsterTypeAttribute(
            butcher = false, icon = R.drawable.icon_fire,
            materialList = listOf(MaterialType.Ash, MaterialType.Stone, MaterialType.Dust)
        ),
        "fey" to MonsterModel.MonsterTypeAttribute(
            butcher = true, icon = R.drawable.icon_feather,
            materialList = listOf(MaterialType.Dust, MaterialType.Mushroom, MaterialType.Plant)
        ),
        "fiend" to MonsterModel.MonsterTypeAttribute(
            butcher = false, icon = R.drawable.icon_monster_fiend,
            materialList = listOf(MaterialType.Ash, MaterialType.Blood, MaterialType.Skull)
        ),
        "giant" to MonsterModel.MonsterTypeAttribute(
            butcher = true, icon = R.drawable.icon_troll,
            materialList = listOf(MaterialType.Bone, MaterialType.Skull, MaterialType.Teeth, MaterialType.Blood)
        ),
        "humanoid" to MonsterModel.MonsterTypeAttribute(
            butcher = true, icon = R.drawable.icon_person,
            materialList = listOf(MaterialType.Bone, MaterialType.Skull, MaterialType.Blood)
        ),
        "ooze" to MonsterModel.MonsterTypeAttribute(
            butcher = false, icon = R.drawable.icon_slime,
            materialList = listOf(MaterialType.Blood)
        ),
        "plant" to MonsterModel.MonsterTypeAttribute(
            butcher = false, icon = R.drawable.icon_plant,
            materialList = listOf(MaterialType.Plant, MaterialType.Wood, MaterialType.Liana, MaterialType.Mushroom)
        ),
        "swarm" to MonsterModel.MonsterTypeAttribute(
            butcher = false, icon = R.drawable.icon_bug,
            materialList = listOf(MaterialType.Bug, MaterialType.Blood)
        ),
        "undead" to MonsterModel.MonsterTypeAttribute(
            butcher = false, icon = R.drawable.icon_monster_undead,
            materialList = listOf(MaterialType.Bone, MaterialType.Skull, MaterialType.Dust)
        )
    )
}
