/*
 * Plays short game sound effects through one Android SoundPool held in a process-wide object. Raw
 * resource IDs serve as keys: initialise loads each resource into the pool, records the pool's
 * sample ID against the resource ID in soundPoolMap, and reads the sound-enabled preference. Each
 * public play method either ends in playSound or does nothing, and playSound initialises lazily
 * when the pool or map is missing before playing the mapped sample. Typed variants pick a resource
 * from a weapon, skill, magic or ranged-weapon type, with a fallback sound or silence for values
 * they do not list. The three mutable fields are shared by every caller of the object.
 */
package com.wellerex.randomadventureroguelike2.game.common.sound

import android.content.Context
import android.media.SoundPool
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.MagicType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.RangedWeaponType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponType
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import io.reactivex.Completable
import timber.log.Timber

object Sound {

    /**
     * Each constant is an R.raw resource ID; the same value is what callers pass to playSoundById
     * and what soundPoolMap uses as its key.
     */
    val BOMB = R.raw.sound_bomb
    val BUTCHER = R.raw.sound_butcher
    val BUY = R.raw.sound_buy
    val CAPTURE = R.raw.sound_captured
    val CAST_AIR = R.raw.sound_cast_air
    val CHOP_TREE = R.raw.sound_chop_tree
    val COMPLETE_QUEST = R.raw.sound_quest_complete
    val DROP = R.raw.sound_drop
    val EAT = R.raw.sound_eat
    val EQUIP = R.raw.sound_equip
    val ERROR = R.raw.sound_error
    val FIRECAMP = R.raw.sound_firecamp
    val FISH = R.raw.sound_fish
    val FLEE = R.raw.sound_flee
    val HEAL = R.raw.sound_heal
    val HIT = R.raw.sound_hit_01
    val KEY_DOOR = R.raw.sound_open_door
    val LEARN = R.raw.sound_learn
    val LEVELUP = R.raw.sound_levelup
    val MINE = R.raw.sound_mine
    val MONSTER_ATTACKS = R.raw.sound_monster_attacks
    val MONSTER_COMBAT_ATTACK = R.raw.sound_monster_attack
    val MONSTER_DEAD = R.raw.sound_monster_dead
    val OPEN_CHEST = R.raw.sound_chest
    val PICKUP = R.raw.sound_pickup
    /**
     * Holds the same resource ID as QUAFF, so as a map key it resolves to QUAFF's entry.
     */
    val PICKUP_WATER = R.raw.sound_quaff
    val QUAFF = R.raw.sound_quaff
    val QUEST = R.raw.sound_quest_added
    val SELECT = R.raw.sound_select
    val SELL = R.raw.sound_sell
    val SKILL_AXE = R.raw.sound_skill_axe
    val SKILL_DAGGER = R.raw.sound_skill_dagger
    val SKILL_MACE = R.raw.sound_skill_mace
    val SKILL_SPEAR = R.raw.sound_skill_spear
    val SKILL_SWORD = R.raw.sound_skill_sword
    val SKIN = R.raw.sound_skin
    val STEP_1 = R.raw.sound_step_1
    val STEP_2 = R.raw.sound_step_2
    val TELEPORT = R.raw.sound_teleport
    val UNEQUIP = R.raw.sound_unequip
    val UNWIELD = R.raw.sound_unwield
    val WEAPON_AXE = R.raw.sound_weapon_axe
    val WEAPON_DAGGER = R.raw.sound_weapon_dagger
    val WEAPON_MACE = R.raw.sound_weapon_mace
    val WEAPON_SPEAR = R.raw.sound_weapon_spear
    val WEAPON_SWORD = R.raw.sound_weapon_sword
    val WHETSTONE = R.raw.sound_whetsone
    val WIELD = R.raw.sound_wield
    val WIELD_SHIELD = R.raw.sound_wield_shield

    /**
     * Null until initialise builds it; playSound treats a null pool or map as the signal to
     * initialise first.
     */
    var soundPool: SoundPool? = null
    /**
     * Maps a raw resource ID to the sample ID returned by SoundPool.load; play needs the sample
     * ID, not the resource ID.
     */
    var soundPoolMap: HashMap<Int, Int>? = null
    /**
     * Stays true until initialise reads the stored preference; when false, playSound skips
     * playback but still initialises.
     */
    var soundEnabled: Boolean = true

    /**
     * The create body runs synchronously when subscribed, so loading and the preference read
     * finish before onComplete fires. Samples are loaded only while the pool or map is null, so
     * repeated calls reuse the existing pool but still refresh soundEnabled.
     */
    fun initialise(context: Context): Completable =
        Completable.create {
            if (soundPool == null || soundPoolMap == null) {
                // With two streams, at most two effects sound at once; SoundPool stops an existing
                // stream when a third play needs room.
                soundPool = SoundPool.Builder().setMaxStreams(2).build()
                soundPoolMap = HashMap()
                // load returns a sample ID at once while decoding continues in the background, so
                // a play issued immediately after the first initialise may be silent until that
                // sample is ready.
                soundPoolMap!![SELECT] = soundPool!!.load(context, SELECT, 1)
                soundPoolMap!![LEVELUP] = soundPool!!.load(context, LEVELUP, 2)
                soundPoolMap!![PICKUP] = soundPool!!.load(context, PICKUP, 3)
                soundPoolMap!![DROP] = soundPool!!.load(context, DROP, 4)
                soundPoolMap!![HIT] = soundPool!!.load(context, HIT, 5)
                soundPoolMap!![EAT] = soundPool!!.load(context, EAT, 6)
                soundPoolMap!![CHOP_TREE] = soundPool!!.load(context, CHOP_TREE, 7)
                soundPoolMap!![MINE] = soundPool!!.load(context, MINE, 8)
                soundPoolMap!![FISH] = soundPool!!.load(context, FISH, 9)
                soundPoolMap!![BUY] = soundPool!!.load(context, BUY, 10)
                soundPoolMap!![SELL] = soundPool!!.load(context, SELL, 11)
                soundPoolMap!![MONSTER_DEAD] = soundPool!!.load(context, MONSTER_DEAD, 12)
                soundPoolMap!![BUTCHER] = soundPool!!.load(context, BUTCHER, 13)
                soundPoolMap!![OPEN_CHEST] = soundPool!!.load(context, OPEN_CHEST, 14)
                soundPoolMap!![FLEE] = soundPool!!.load(context, FLEE, 15)
                soundPoolMap!![SKIN] = soundPool!!.load(context, SKIN, 16)
                soundPoolMap!![WEAPON_SWORD] = soundPool!!.load(context, WEAPON_SWORD, 17)
                soundPoolMap!![SKILL_SWORD] = soundPool!!.load(context, SKILL_SWORD, 18)
                soundPoolMap!![WEAPON_SPEAR] = soundPool!!.load(context, WEAPON_SPEAR, 19)
                soundPoolMap!![SKILL_SPEAR] = soundPool!!.load(context, SKILL_SPEAR, 20)
                soundPoolMap!![WEAPON_DAGGER] = soundPool!!.load(context, WEAPON_DAGGER, 21)
                soundPoolMap!![SKILL_DAGGER] = soundPool!!.load(context, SKILL_DAGGER, 22)
                soundPoolMap!![WEAPON_AXE] = soundPool!!.load(context, WEAPON_AXE, 23)
                soundPoolMap!![SKILL_AXE] = soundPool!!.load(context, SKILL_AXE, 24)
                soundPoolMap!![WEAPON_MACE] = soundPool!!.load(context, WEAPON_MACE, 25)
                soundPoolMap!![SKILL_MACE] = soundPool!!.load(context, SKILL_MACE, 26)
                soundPoolMap!![LEARN] = soundPool!!.load(context, LEARN, 27)
                soundPoolMap!![EQUIP] = soundPool!!.load(context, EQUIP, 28)
                soundPoolMap!![WIELD] = soundPool!!.load(context, WIELD, 29)
                soundPoolMap!![QUAFF] = soundPool!!.load(context, QUAFF, 30)
                soundPoolMap!![COMPLETE_QUEST] = soundPool!!.load(context, COMPLETE_QUEST, 31)
                soundPoolMap!![FIRECAMP] = soundPool!!.load(context, FIRECAMP, 32)
                soundPoolMap!![WHETSTONE] = soundPool!!.load(context, WHETSTONE, 33)
                soundPoolMap!![HEAL] = soundPool!!.load(context, HEAL, 34)
                soundPoolMap!![QUEST] = soundPool!!.load(context, QUEST, 35)
                soundPoolMap!![UNEQUIP] = soundPool!!.load(context, UNEQUIP, 36)
                soundPoolMap!![UNWIELD] = soundPool!!.load(context, UNWIELD, 37)
                soundPoolMap!![STEP_1] = soundPool!!.load(context, STEP_1, 38)
                soundPoolMap!![STEP_2] = soundPool!!.load(context, STEP_2, 39)
                soundPoolMap!![ERROR] = soundPool!!.load(context, ERROR, 40)
                soundPoolMap!![WIELD_SHIELD] = soundPool!!.load(context, WIELD_SHIELD, 41)
                soundPoolMap!![MONSTER_ATTACKS] = soundPool!!.load(context, MONSTER_ATTACKS, 42)
                soundPoolMap!![CAST_AIR] = soundPool!!.load(context, CAST_AIR, 43)
                soundPoolMap!![MONSTER_COMBAT_ATTACK] = soundPool!!.load(context, MONSTER_COMBAT_ATTACK, 44)
                soundPoolMap!![CAPTURE] = soundPool!!.load(context, CAPTURE, 45)
                soundPoolMap!![BOMB] = soundPool!!.load(context, BOMB, 46)
                soundPoolMap!![TELEPORT] = soundPool!!.load(context, TELEPORT, 47)
                // QUAFF is loaded a second time; this later sample ID replaces the one stored for
                // QUAFF earlier in this block.
                soundPoolMap!![QUAFF] = soundPool!!.load(context, QUAFF, 48)
                soundPoolMap!![KEY_DOOR] = soundPool!!.load(context, KEY_DOOR, 49)
            }
            // Read outside the null check, so every initialise call picks up a changed preference
            // even when nothing is reloaded.
            soundEnabled = PreferencesRepository(context).isSoundEnabled

            it.onComplete()
        }

    // Loads the sound pool on first use, then plays the requested sound
    private fun playSound(context: Context, soundID: Int) {
        // Lazy path: initialise is subscribed here and, because its body is synchronous, playback
        // in the completion callback happens before subscribe returns; a failure is logged rather
        // than rethrown.
        if (soundPool == null || soundPoolMap == null) {
            initialise(context).subscribe({
                if (soundEnabled) {
                    // The arguments are full left and right volume, priority 1, no looping and
                    // normal rate. A soundID with no map entry makes the !! throw.
                    soundPool!!.play(soundPoolMap!![soundID]!!, 1f, 1f, 1, 0, 1f)
                }
            }, { Timber.e(it, "Error playing sound…") })
        } else {
            if (soundEnabled) {
                // Same playback call as the lazy path, used once the pool and map already exist.
                soundPool!!.play(soundPoolMap!![soundID]!!, 1f, 1f, 1, 0, 1f)
            }
        }

    }

    /**
     * soundId must be an R.raw ID that initialise loaded, since playSound dereferences its map
     * entry without a fallback.
     */
    fun playSoundById(context: Context, soundId: Int) {
        playSound(context, soundId)
    }

    fun playSelectSound(context: Context) {
        playSound(context, SELECT)
    }

    fun playQuaffSound(context: Context) {
        playSound(context, QUAFF)
    }

    fun playLearnSound(context: Context) {
        playSound(context, LEARN)
    }

    fun playEquipSound(context: Context) {
        playSound(context, EQUIP)
    }

    fun playWieldSound(context: Context) {
        playSound(context, WIELD)
    }

    fun playWieldShieldSound(context: Context) {
        playSound(context, WIELD_SHIELD)

    }

    fun playUnequipSound(context: Context) {
        playSound(context, UNEQUIP)
    }

    fun playUnwieldSound(context: Context) {
        playSound(context, UNWIELD)
    }

    /**
     * Plays the same resource as playWieldShieldSound.
     */
    fun playUnwieldShieldSound(context: Context) {
        playSound(context, WIELD_SHIELD)
    }

    fun playTeleportSound(context: Context) {
        playSound(context, TELEPORT)
    }

    /**
     * Shares the QUAFF resource with playQuaffSound.
     */
    fun playIronBucketPickupWaterSound(context: Context) {
        playSound(context, QUAFF)
    }

    fun playHealSound(context: Context) {
        playSound(context, HEAL)
    }

    fun playAddQuestSound(context: Context) {
        playSound(context, QUEST)
    }

    fun playWhetstoneSound(context: Context) {
        playSound(context, WHETSTONE)
    }

    fun playFirecampSound(context: Context) {
        playSound(context, FIRECAMP)
    }

    fun playPickUpSound(context: Context) {
        playSound(context, PICKUP)
    }

    fun playLevelUpSound(context: Context) {
        playSound(context, LEVELUP)
    }

    /**
     * Shares the level-up resource rather than having one of its own.
     */
    fun playAchievementSound(context: Context) {
        playSound(context, LEVELUP)
    }

    fun playMonsterAttacksSound(context: Context) {
        playSound(context, MONSTER_ATTACKS)
    }

    fun playDropSound(context: Context) {
        playSound(context, DROP)
    }

    /**
     * STEP_1 is the normal footstep and STEP_2 the water footstep.
     */
    fun playStepNormalSound(context: Context) {
        playSound(context, STEP_1)
    }

    fun playStepWaterSound(context: Context) {
        playSound(context, STEP_2)
    }

    fun playCompleteQuestSound(context: Context) {
        playSound(context, COMPLETE_QUEST)
    }

    fun playErrorSound(context: Context) {
        playSound(context, ERROR)
    }

    fun playOpenChestSound(context: Context) {
        playSound(context, OPEN_CHEST)
    }

    fun playAttackSound(context: Context) {
        playSound(context, HIT)
    }

    fun playMonsterActionAttackSound(context: Context) {
        playSound(context, MONSTER_COMBAT_ATTACK)
    }

    fun playCastSound(context: Context) {
        playSound(context, CAST_AIR)
    }

    fun playCaptureSuccessSound(context: Context) {
        playSound(context, CAPTURE)
    }

    /**
     * Same CAPTURE resource as playCaptureSuccessSound.
     */
    fun playAnalyseSound(context: Context) {
        playSound(context, CAPTURE)
    }

    /**
     * Reuses the quest-completion resource.
     */
    fun playJoinTyrantMapSound(context: Context) {
        playSound(context, COMPLETE_QUEST)
    }

    fun playEatSound(context: Context) {
        playSound(context, EAT)
    }

    fun playBuySound(context: Context) {
        playSound(context, BUY)
    }

    fun playSellSound(context: Context) {
        playSound(context, SELL)
    }

    /**
     * Plays the same ERROR resource as playErrorSound.
     */
    fun playFailSound(context: Context) {
        playSound(context, ERROR)
    }

    fun playMonsterDeadSound(context: Context) {
        playSound(context, MONSTER_DEAD)
    }

    /**
     * Reuses the monster-death resource.
     */
    fun playDeadSound(context: Context) {
        playSound(context, MONSTER_DEAD)
    }

    /**
     * Reuses the FISH resource.
     */
    fun playSailSound(context: Context) {
        playSound(context, FISH)
    }

    fun playFleeSound(context: Context) {
        playSound(context, FLEE)
    }

    fun playBombSound(context: Context) {
        playSound(context, BOMB)
    }

    /**
     * The five listed weapon types each get their own weapon sound. For null or any other type,
     * the else branch calls playAttackSound with only a context; Kotlin resolves that to the
     * single-parameter overload above, which needs no default argument, so it plays HIT instead of
     * recursing into this function.
     */
    fun playAttackSound(context: Context, weaponType: WeaponType? = null) {
        when (weaponType) {
            WeaponType.Dagger -> playSound(context, WEAPON_DAGGER)
            WeaponType.Spear -> playSound(context, WEAPON_SPEAR)
            WeaponType.Sword -> playSound(context, WEAPON_SWORD)
            WeaponType.Mace -> playSound(context, WEAPON_MACE)
            WeaponType.Axe -> playSound(context, WEAPON_AXE)
            else -> playAttackSound(context)
        }
    }

    /**
     * Mastery skills map to their SKILL_ resources and gathering skills to their activity sounds;
     * Fisherman and BugHunter both play FISH. Any skill type not listed plays nothing.
     */
    fun playSkillSound(context: Context, skillType: SkillType) {
        when (skillType) {
            SkillType.SwordMastery -> playSound(context, SKILL_SWORD)
            SkillType.DaggerMastery -> playSound(context, SKILL_DAGGER)
            SkillType.SpearMastery -> playSound(context, SKILL_SPEAR)
            SkillType.AxeMastery -> playSound(context, SKILL_AXE)
            SkillType.MaceMastery -> playSound(context, SKILL_MACE)
            SkillType.Fisherman -> playSound(context, FISH)
            SkillType.Woodcutter -> playSound(context, CHOP_TREE)
            SkillType.Miner -> playSound(context, MINE)
            SkillType.BugHunter -> playSound(context, FISH)
            SkillType.Furrier -> playSound(context, SKIN)
            SkillType.Butcher -> playSound(context, BUTCHER)
            else -> {}
        }
    }

    /**
     * Routes through playCaptureSuccessSound, so calming plays CAPTURE.
     */
    fun playCalmSound(context: Context) {
        playCaptureSuccessSound(context)
    }

    /**
     * LIFE plays HEAL; each other listed magic type plays CAST_AIR through playCastSound, and an
     * unlisted type plays nothing.
     */
    fun playSpellSound(context: Context, magicType: MagicType) {
        when (magicType) {
            MagicType.NONE -> playCastSound(context)
            MagicType.FIRE -> playCastSound(context)
            MagicType.WATER -> playCastSound(context)
            MagicType.AIR -> playCastSound(context)
            MagicType.EARTH -> playCastSound(context)
            MagicType.LIFE -> playHealSound(context)
            MagicType.MONSTER_MASTERY -> playCastSound(context)
            MagicType.ICE -> playCastSound(context)
            MagicType.ELECTRIC -> playCastSound(context)
            else -> {}
        }
    }

    /**
     * A null type and Bow both play HIT; any other ranged weapon type plays nothing.
     */
    fun playShootSound(context: Context, rangedWeaponType: RangedWeaponType?) {
        when (rangedWeaponType) {
            null -> playSound(context, HIT)
            RangedWeaponType.Bow -> playSound(context, HIT)
            else -> {}
        }
    }

    /**
     * Goes through playSpellSound with WATER, which ends in CAST_AIR.
     */
    fun playThrowBucketSound(context: Context) {
        playSpellSound(context, MagicType.WATER)
    }

    /**
     * KEY_DOOR holds the door-opening resource loaded in initialise.
     */
    fun playOpenDoorSound(context: Context) {
        playSound(context, KEY_DOOR)
    }

}
