/*
 * Maps the lowercase action names of monster and pet attacks to two display resources: a localized
 * label and a drawable icon id. Both methods are lookup tables over nearly the same set of names.
 * They sit in a companion object, so callers use them without an instance, and neither keeps any
 * state. The label lookup compares the raw name exactly, while the icon lookup lowercases it
 * first, so a mixed-case name can get its specific icon but only the generic label. A name not
 * listed falls back to a generic attack label or an impact icon, so neither method fails on
 * unknown input.
 */
package com.wellerex.randomadventureroguelike2.game.pets

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import java.util.Locale
import timber.log.Timber

/**
 * Holds no fields or instance members; the class only groups the two companion functions.
 */
class MonsterActionConversor {
    /**
     * Companion members are called as MonsterActionConversor.convertToActionString(...) or
     * MonsterActionConversor.convertToIconResourceId(...), with no object created first.
     */
    companion object {
        /**
         * Returns the text for an action in two steps: it picks a string resource id in the when
         * block, then resolves it through the context, so the result follows the device's current
         * language. Matching is exact and case-sensitive, so "Longbow", or "longbow" with a
         * trailing space, matches no branch and yields the generic attack label. Several names
         * share one resource: "crossbow" and "light crossbow" both give the light crossbow label,
         * and "bites" gives the same label as "bite".
         */
        fun convertToActionString(context: Context, actionName: String): String {
            // str holds an Int resource id, not text. Every branch, including else, yields an id,
            // so getString below always receives a defined resource. Each branch tests string
            // equality, so a name matches at most one key; if a key were listed twice, only the
            // first branch would apply. Adding a new action means adding a branch here and, if it
            // needs its own icon, a matching key in convertToIconResourceId, because nothing ties
            // the two tables together.
            val str = when (actionName) {
                "light crossbow" -> R.string.monster_action_light_crossbow
                "tail" -> R.string.monster_action_tail
                "dagger" -> R.string.monster_action_dagger
                "spiked bone club" -> R.string.monster_action_bone_club
                "scimitar" -> R.string.monster_action_scimitar
                "longbow" -> R.string.monster_action_longbow
                "whip" -> R.string.monster_action_whip
                "trident" -> R.string.monster_action_trident
                "greatclub" -> R.string.monster_action_great_club
                "glaive" -> R.string.monster_action_glaive
                "heavy crossbow" -> R.string.monster_action_heavy_crossbow
                "claws" -> R.string.monster_action_claws
                "javelin" -> R.string.monster_action_javelin
                "maul" -> R.string.monster_action_maul
                "warhammer" -> R.string.monster_action_warhammer
                "beak" -> R.string.monster_action_beak
                "shortsword" -> R.string.monster_action_shorsword
                "longsword" -> R.string.monster_action_longsword
                "greatsword" -> R.string.monster_action_greatsword
                "quarterstaff" -> R.string.monster_action_quarterstaff
                "bite" -> R.string.monster_action_bite
                "crossbow" -> R.string.monster_action_light_crossbow
                "shortbow" -> R.string.monster_action_shortbow
                "claw" -> R.string.monster_action_claw
                "hand crossbow" -> R.string.monster_action_hand_crossbow
                "greataxe" -> R.string.monster_action_greataxe
                "sling" -> R.string.monster_action_sling
                "fist" -> R.string.monster_action_fist
                "morningstar" -> R.string.monster_action_morningstar
                "battleaxe" -> R.string.monster_action_battleaxe
                "stinger" -> R.string.monster_action_stinger
                "club" -> R.string.monster_action_club
                "slaying longbow" -> R.string.monster_action_slayingbow
                "tentacle" -> R.string.monster_action_tentacle
                "rapier" -> R.string.monster_action_rapier
                "mace" -> R.string.monster_action_mace
                "draining kiss" -> R.string.monster_action_draining_kiss
                "chain" -> R.string.monster_action_chain
                "harpoon" -> R.string.monster_action_harpoon
                "sword" -> R.string.monster_action_sword
                "tusks" -> R.string.monster_action_tusks
                "ram" -> R.string.monster_action_ram
                "hooves" -> R.string.monster_action_hooves
                "heavy club" -> R.string.monster_action_heavy_club
                "fork" -> R.string.monster_action_fork
                "touch" -> R.string.monster_action_touch
                "war pick" -> R.string.monster_action_war_pick
                "spiked shield" -> R.string.monster_action_spiked_shield
                "spear" -> R.string.monster_action_spear
                "tusk" -> R.string.monster_action_tusk
                "talons" -> R.string.monster_action_talons
                "sting" -> R.string.monster_action_sting
                "slam" -> R.string.monster_action_slam
                "pseudopod" -> R.string.monster_action_pseudopod
                "tentacles" -> R.string.monster_action_tentacles
                "crush" -> R.string.monster_action_crush
                "talon" -> R.string.monster_action_talon
                "bites" -> R.string.monster_action_bite
                "spit poison" -> R.string.monster_action_spit_poison
                "rotting fist" -> R.string.monster_action_rotting_fist
                "tail spike" -> R.string.monster_action_tail_spike
                "poisoned dart" -> R.string.monster_action_poisoned_dart
                "withering touch" -> R.string.monster_action_withering_touch
                "shock" -> R.string.monster_action_shock
                "paralyzing touch" -> R.string.monster_action_paralyzing_touch
                "shield bash" -> R.string.monster_action_shield_bash
                "snake hair" -> R.string.monster_action_snake_hair
                "life drain" -> R.string.monster_action_life_drain
                "blood drain" -> R.string.monster_action_blood_drain
                "strength drain" -> R.string.monster_action_strength_drain
                "web" -> R.string.monster_action_web
                "constrict" -> R.string.monster_action_constrict
                "smother" -> R.string.monster_action_smother
                "rock" -> R.string.monster_action_rock
                "hurl flame" -> R.string.monster_action_hurl_flame
                "rotting touch" -> R.string.monster_action_rotting_touch
                "vortex energy" -> R.string.monster_action_vortex_energy
                "pincer" -> R.string.monster_action_pincer
                "tendril" -> R.string.monster_action_tendril
                "emptiness" -> R.string.monster_action_emptyness
                "fireball" -> R.string.monster_action_fireball
                "black void" -> R.string.monster_action_black_void
                "deep void" -> R.string.monster_action_deep_void
                "rams" -> R.string.monster_action_rams
                "white void" -> R.string.monster_action_white_void
                "beaks" -> R.string.monster_action_beaks
                "beard" -> R.string.monster_action_beard
                "horns" -> R.string.monster_action_horns
                "horn" -> R.string.monster_action_horn
                "gore" -> R.string.monster_action_gore
                "black wave" -> R.string.monster_action_black_wave
                "white wave" -> R.string.monster_action_white_wave
                "black storm" -> R.string.monster_action_black_storm
                "white storm" -> R.string.monster_action_white_storm
                "rake" -> R.string.monster_action_rake
                "stomp" -> R.string.monster_action_stomp
                "tail stinger" -> R.string.monster_action_tail_stinger
                else -> R.string.monster_action_attack
            }
            // getString reads the text from the context's resources, so contexts set to different
            // locales give different translations of the same id.
            return context.getString(str)
        }

        /**
         * Returns a drawable resource id for the action's icon and never fails, since unknown
         * names give icon_impact. Many actions share a generic icon: every bow and crossbow name
         * gives icon_bow, and the life, blood and strength drains all give icon_spill. For
         * example, "Heavy Crossbow" is lowercased to "heavy crossbow" here and returns icon_bow,
         * while the same input to convertToActionString gets the attack label because it is not
         * lowercased there. This table also has one key the label table lacks, "unarmed strike",
         * which gets icon_fist here but the generic attack label there.
         */
        fun convertToIconResourceId(actionName: String): Int {
            // Logs every name looked up at debug level, which makes it possible to spot names that
            // fall through to the default icon.
            Timber.d("actionName: $actionName")
            // Lowercases with the root locale before matching, so "Longbow" and "LONGBOW" both
            // hit "longbow". The keys are ASCII lowercase, and the root locale maps "I" to "i"
            // whatever the device language.
            return when (actionName.toLowerCase(Locale.ROOT)) {
                "light crossbow" -> R.drawable.icon_bow
                "tail" -> R.drawable.icon_tail
                "dagger" -> R.drawable.icon_dagger
                "spiked bone club" -> R.drawable.icon_club
                "scimitar" -> R.drawable.icon_sword
                "longbow" -> R.drawable.icon_bow
                "whip" -> R.drawable.icon_whip
                "trident" -> R.drawable.icon_trident
                "greatclub" -> R.drawable.icon_club
                "glaive" -> R.drawable.icon_sword
                "heavy crossbow" -> R.drawable.icon_bow
                "claws" -> R.drawable.icon_claw
                "javelin" -> R.drawable.icon_javelin
                "maul" -> R.drawable.icon_hammer
                "warhammer" -> R.drawable.icon_hammer
                "beak" -> R.drawable.icon_beak
                "shortsword" -> R.drawable.icon_sword
                "longsword" -> R.drawable.icon_sword
                "greatsword" -> R.drawable.icon_sword
                "quarterstaff" -> R.drawable.icon_staff
                "bite" -> R.drawable.icon_bite
                "crossbow" -> R.drawable.icon_bow
                "shortbow" -> R.drawable.icon_bow
                "claw" -> R.drawable.icon_claw
                "hand crossbow" -> R.drawable.icon_bow
                "greataxe" -> R.drawable.icon_weapon_axe
                "sling" -> R.drawable.icon_sling
                "fist" -> R.drawable.icon_fist
                "morningstar" -> R.drawable.icon_morningstar
                "battleaxe" -> R.drawable.icon_weapon_axe
                "stinger" -> R.drawable.icon_sting
                "club" -> R.drawable.icon_club
                "slaying longbow" -> R.drawable.icon_bow
                "tentacle" -> R.drawable.icon_tentacle
                "rapier" -> R.drawable.icon_sword
                "mace" -> R.drawable.icon_mace
                "draining kiss" -> R.drawable.icon_lips
                "chain" -> R.drawable.icon_chain
                "harpoon" -> R.drawable.icon_trident
                "sword" -> R.drawable.icon_sword
                "tusks" -> R.drawable.icon_tusks
                "ram" -> R.drawable.icon_ram
                "hooves" -> R.drawable.icon_horseshoe
                "heavy club" -> R.drawable.icon_club
                "fork" -> R.drawable.icon_trident
                "touch" -> R.drawable.icon_touch
                "war pick" -> R.drawable.icon_war_pick
                "spiked shield" -> R.drawable.icon_shield
                "spear" -> R.drawable.icon_spear
                "tusk" -> R.drawable.icon_tusks
                "talons" -> R.drawable.icon_talons
                "sting" -> R.drawable.icon_sting
                "slam" -> R.drawable.icon_spell_punch
                "pseudopod" -> R.drawable.icon_slime
                "tentacles" -> R.drawable.icon_tentacle
                "crush" -> R.drawable.icon_spell_punch
                "talon" -> R.drawable.icon_talons
                "bites" -> R.drawable.icon_bite
                "spit poison" -> R.drawable.icon_spill
                "rotting fist" -> R.drawable.icon_fist
                "tail spike" -> R.drawable.icon_tail
                "poisoned dart" -> R.drawable.icon_dart
                "withering touch" -> R.drawable.icon_touch
                "shock" -> R.drawable.icon_shock
                "paralyzing touch" -> R.drawable.icon_touch
                "shield bash" -> R.drawable.icon_shield
                "snake hair" -> R.drawable.icon_snake
                "life drain" -> R.drawable.icon_spill
                "blood drain" -> R.drawable.icon_spill
                "strength drain" -> R.drawable.icon_spill
                "web" -> R.drawable.icon_web
                "constrict" -> R.drawable.icon_snake
                "smother" -> R.drawable.icon_corpse
                "rock" -> R.drawable.icon_stone
                "hurl flame" -> R.drawable.icon_fire
                "rotting touch" -> R.drawable.icon_touch
                "vortex energy" -> R.drawable.icon_vortex
                "pincer" -> R.drawable.icon_spell_punch
                "tendril" -> R.drawable.icon_tentacle
                "emptiness" -> R.drawable.icon_vortex
                "fireball" -> R.drawable.icon_spell_fireball
                "black void" -> R.drawable.icon_spell_windhole
                "deep void" -> R.drawable.icon_vortex
                "rams" -> R.drawable.icon_ram
                "white void" -> R.drawable.icon_spell_windhole
                "beaks" -> R.drawable.icon_beak
                "beard" -> R.drawable.icon_beard
                "horns" -> R.drawable.icon_horns
                "horn" -> R.drawable.icon_horns
                "gore" -> R.drawable.icon_horns
                "black wave" -> R.drawable.icon_spell_wave
                "white wave" -> R.drawable.icon_spell_wave
                "black storm" -> R.drawable.icon_spell_electricstorm
                "white storm" -> R.drawable.icon_spell_electricstorm
                "rake" -> R.drawable.icon_rake
                "stomp" -> R.drawable.icon_stomp
                "tail stinger" -> R.drawable.icon_sting
                "unarmed strike" -> R.drawable.icon_fist
                else -> R.drawable.icon_impact
            }

        }
    }

}
