/*
 * Defines the fixed set of achievements and three lookups that turn a constant into what the game
 * shows or grants for it. Two lookups need an Android Context: each picks the matching string
 * resource id in an exhaustive when and hands it to Context.getString, so the name or description
 * it returns follows the device's current locale. The third needs no Context and maps the
 * achievement to the TitleType it unlocks, with TitleType.NONE for those that unlock none. The
 * three tables are independent, so adding, renaming or removing a constant means editing all of
 * them in step, along with the string resources they reference.
 */
package com.wellerex.randomadventureroguelike2.game.achievements.domain

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TitleType

/**
 * Declaration order fixes each constant's ordinal and the order returned by values() and entries,
 * so inserting a constant mid-list shifts the ordinals of everything after it. Each lookup below
 * is a when used as an expression with no else branch, so the compiler rejects a new constant
 * until all three lookups handle it.
 */
enum class AchievementEnum {
    /**
     * Constants are declared in runs of related names, and getTitleFrom may give some members of a
     * run no title. For example, TO_DIE_IS_FUN, THE_FIRST_OF_MANY_TO_COME and STRONGER all map to
     * TitleType.NONE, while THE_STRONGEST maps to TitleType.THE_STRONGEST.
     */
    TO_DIE_IS_FUN,
    THE_FIRST_OF_MANY_TO_COME,
    STRONGER,
    THE_STRONGEST,
    BROKE,
    WEALTHY,
    FILTHY_RICH,
    KILLER,
    ASSASSIN,
    TERMINATOR,
    QUESTOR,
    HARD_WORKER,
    EMPLOYEE_OF_THE_MONTH,
    FULL_EQUIP,
    TRAVELLER,
    WILLY_FOG,
    EXPLORER,
    COMPLETIONIST,
    ISNT_IT_CUTE,
    PET_COLLECTOR,
    PET_MASTER,
    SKILLED,
    SKILL_MASTER,
    WIZARD_APPRENTICE,
    WIZARD_MASTER,
    CRAFTER,
    CRAFT_ARTIST,
    CRAFT_MASTER,
    GOOD_THINGS_COME_IN_TREES,
    WOODCUTTER,
    LUMBERJACK,
    /**
     * This run has four members, and getTitleFrom gives titles only to the middle two:
     * IS_THIS_MINE and ITS_MINE map to TitleType.NONE, HAULIER maps to THE_HAULER and MINER maps
     * to THE_MINER.
     */
    IS_THIS_MINE,
    HAULIER,
    MINER,
    ITS_MINE,
    BETTER_FISH_TO_FRY,
    SEEMS_A_BIT_FISHY_TO_ME,
    FISHERMAN,
    DOES_IT_BUG_YOU,
    BUG_HUNTER,
    ENTOMOLOGIST,
    NICE_TO_MEAT_YOU,
    MEAT_ME_HALF_WAY,
    BUTCHERER,
    THE_FAST_AND_THE_FURRIOUS,
    SKINNER,
    FURRIER,
    BLACKSMITH,
    ROMANTIC,
    MERCHANT,
    MERCHANT_MASTER,
    WELL_DONE,
    BOMBERMAN,
    DONT_TOUCH_THIS,
    MY_TREASURE,
    MIMIC,
    CURIOUSITY_KILLED_THE_CAT,
    DISSIMULATE,
    /**
     * These two constants are separate achievements with separate name and description strings,
     * yet getTitleFrom grants both the same TitleType.THE_CHAMPION.
     */
    MAINSTORY_NO_PERMADEATH,
    MAINSTORY_PERMADEATH,
    ENCYCLOKILLER,
    CAPTURE_TYRANT,
    CAPTURE_DEVIL,
    CAPTURE_CORRUPTED_GOD,
    GOTTA_CATCH_EM_ALL,
    ANIMAL_LOVER,
    /**
     * The semicolon that ends the constant list is required because the enum body continues with a
     * companion object.
     */
    PURIFIER;

    /**
     * The lookups live in the companion and take the constant as a parameter, so callers write
     * AchievementEnum.getNameForAchievement(context, a) rather than calling a method on the
     * constant itself.
     */
    companion object {

        /**
         * Returns the localized display name: the when picks an Int resource id from R.string,
         * then a single getString call resolves that id against the Context's current
         * configuration. Every id follows the pattern achievement_name_ plus the constant in lower
         * case, so KILLER, for example, resolves through R.string.achievement_name_killer. Because
         * R fields are generated at build time, a missing string resource fails the build rather
         * than this call.
         */
        fun getNameForAchievement(context: Context, achievement: AchievementEnum): String {
            return context.getString(
                when (achievement) {
                    // The branches follow declaration order. The when does not require this, but
                    // keeping the three tables in the same order makes a missing or misaligned
                    // entry easy to spot.
                    TO_DIE_IS_FUN -> R.string.achievement_name_to_die_is_fun
                    THE_FIRST_OF_MANY_TO_COME -> R.string.achievement_name_the_first_of_many_to_come
                    STRONGER -> R.string.achievement_name_stronger
                    THE_STRONGEST -> R.string.achievement_name_the_strongest
                    BROKE -> R.string.achievement_name_broke
                    WEALTHY -> R.string.achievement_name_wealthy
                    FILTHY_RICH -> R.string.achievement_name_filthy_rich
                    KILLER -> R.string.achievement_name_killer
                    ASSASSIN -> R.string.achievement_name_assassin
                    TERMINATOR -> R.string.achievement_name_terminator
                    QUESTOR -> R.string.achievement_name_questor
                    HARD_WORKER -> R.string.achievement_name_hard_worker
                    EMPLOYEE_OF_THE_MONTH -> R.string.achievement_name_employee_of_the_month
                    FULL_EQUIP -> R.string.achievement_name_full_equip
                    TRAVELLER -> R.string.achievement_name_traveller
                    WILLY_FOG -> R.string.achievement_name_willy_fog
                    EXPLORER -> R.string.achievement_name_explorer
                    COMPLETIONIST -> R.string.achievement_name_completionist
                    ISNT_IT_CUTE -> R.string.achievement_name_isnt_it_cute
                    PET_COLLECTOR -> R.string.achievement_name_pet_collector
                    PET_MASTER -> R.string.achievement_name_pet_master
                    SKILLED -> R.string.achievement_name_skilled
                    SKILL_MASTER -> R.string.achievement_name_skill_master
                    WIZARD_APPRENTICE -> R.string.achievement_name_wizard_apprentice
                    WIZARD_MASTER -> R.string.achievement_name_wizard_master
                    CRAFTER -> R.string.achievement_name_crafter
                    CRAFT_ARTIST -> R.string.achievement_name_craft_artist
                    CRAFT_MASTER -> R.string.achievement_name_craft_master
                    GOOD_THINGS_COME_IN_TREES -> R.string.achievement_name_good_things_come_in_trees
                    WOODCUTTER -> R.string.achievement_name_woodcutter
                    LUMBERJACK -> R.string.achievement_name_lumberjack
                    IS_THIS_MINE -> R.string.achievement_name_is_this_mine
                    HAULIER -> R.string.achievement_name_haulier
                    MINER -> R.string.achievement_name_miner
                    ITS_MINE -> R.string.achievement_name_its_mine
                    BETTER_FISH_TO_FRY -> R.string.achievement_name_better_fish_to_fry
                    SEEMS_A_BIT_FISHY_TO_ME -> R.string.achievement_name_seems_a_bit_fishy_to_me
                    FISHERMAN -> R.string.achievement_name_fisherman
                    DOES_IT_BUG_YOU -> R.string.achievement_name_does_it_bug_you
                    BUG_HUNTER -> R.string.achievement_name_bug_hunter
                    ENTOMOLOGIST -> R.string.achievement_name_entomologist
                    NICE_TO_MEAT_YOU -> R.string.achievement_name_nice_to_meat_you
                    MEAT_ME_HALF_WAY -> R.string.achievement_name_meat_me_half_way
                    BUTCHERER -> R.string.achievement_name_butcherer
                    THE_FAST_AND_THE_FURRIOUS -> R.string.achievement_name_the_fast_and_the_furrious
                    SKINNER -> R.string.achievement_name_skinner
                    FURRIER -> R.string.achievement_name_furrier
                    BLACKSMITH -> R.string.achievement_name_blacksmith
                    ROMANTIC -> R.string.achievement_name_romantic
                    MERCHANT -> R.string.achievement_name_merchant
                    MERCHANT_MASTER -> R.string.achievement_name_merchant_master
                    WELL_DONE -> R.string.achievement_name_well_done
                    BOMBERMAN -> R.string.achievement_name_bomberman
                    DONT_TOUCH_THIS -> R.string.achievement_name_dont_touch_this
                    MY_TREASURE -> R.string.achievement_name_my_treasure
                    MIMIC -> R.string.achievement_name_mimic
                    CURIOUSITY_KILLED_THE_CAT -> R.string.achievement_name_curiousity_killed_the_cat
                    DISSIMULATE -> R.string.achievement_name_dissimulate
                    MAINSTORY_NO_PERMADEATH -> R.string.achievement_name_mainstory_no_permadeath
                    MAINSTORY_PERMADEATH -> R.string.achievement_name_mainstory_permadeath
                    ENCYCLOKILLER -> R.string.achievement_name_encyclokiller
                    CAPTURE_TYRANT -> R.string.achievement_name_capture_tyrant
                    CAPTURE_DEVIL -> R.string.achievement_name_capture_devil
                    CAPTURE_CORRUPTED_GOD -> R.string.achievement_name_capture_corrupted_god
                    GOTTA_CATCH_EM_ALL -> R.string.achievement_name_gotta_catch_em_all
                    ANIMAL_LOVER -> R.string.achievement_name_animal_lover
                    PURIFIER -> R.string.achievement_name_purifier
                }
            )
        }

        /**
         * Works like getNameForAchievement but reads the achievement_desc_ resources, so WEALTHY,
         * for example, resolves through R.string.achievement_desc_wealthy. The two lookups share
         * no state, so a name and a description come from separate calls, and each reflects the
         * locale at the moment it runs.
         */
        fun getDescForAchievement(context: Context, achievement: AchievementEnum): String {
            return context.getString(
                when(achievement) {
                    TO_DIE_IS_FUN -> R.string.achievement_desc_to_die_is_fun
                    THE_FIRST_OF_MANY_TO_COME -> R.string.achievement_desc_the_first_of_many_to_come
                    STRONGER -> R.string.achievement_desc_stronger
                    THE_STRONGEST -> R.string.achievement_desc_the_strongest
                    BROKE -> R.string.achievement_desc_broke
                    WEALTHY -> R.string.achievement_desc_wealthy
                    FILTHY_RICH -> R.string.achievement_desc_filthy_rich
                    KILLER -> R.string.achievement_desc_killer
                    ASSASSIN -> R.string.achievement_desc_assassin
                    TERMINATOR -> R.string.achievement_desc_terminator
                    QUESTOR -> R.string.achievement_desc_questor
                    HARD_WORKER -> R.string.achievement_desc_hard_worker
                    EMPLOYEE_OF_THE_MONTH -> R.string.achievement_desc_employee_of_the_month
                    FULL_EQUIP -> R.string.achievement_desc_full_equip
                    TRAVELLER -> R.string.achievement_desc_traveller
                    WILLY_FOG -> R.string.achievement_desc_willy_fog
                    EXPLORER -> R.string.achievement_desc_explorer
                    COMPLETIONIST -> R.string.achievement_desc_completionist
                    ISNT_IT_CUTE -> R.string.achievement_desc_isnt_it_cute
                    PET_COLLECTOR -> R.string.achievement_desc_pet_collector
                    PET_MASTER -> R.string.achievement_desc_pet_master
                    SKILLED -> R.string.achievement_desc_skilled
                    SKILL_MASTER -> R.string.achievement_desc_skill_master
                    WIZARD_APPRENTICE -> R.string.achievement_desc_wizard_apprentice
                    WIZARD_MASTER -> R.string.achievement_desc_wizard_master
                    CRAFTER -> R.string.achievement_desc_crafter
                    CRAFT_ARTIST -> R.string.achievement_desc_craft_artist
                    CRAFT_MASTER -> R.string.achievement_desc_craft_master
                    GOOD_THINGS_COME_IN_TREES -> R.string.achievement_desc_good_things_come_in_trees
                    WOODCUTTER -> R.string.achievement_desc_woodcutter
                    LUMBERJACK -> R.string.achievement_desc_lumberjack
                    IS_THIS_MINE -> R.string.achievement_desc_is_this_mine
                    HAULIER -> R.string.achievement_desc_haulier
                    MINER -> R.string.achievement_desc_miner
                    ITS_MINE -> R.string.achievement_desc_its_mine
                    BETTER_FISH_TO_FRY -> R.string.achievement_desc_better_fish_to_fry
                    SEEMS_A_BIT_FISHY_TO_ME -> R.string.achievement_desc_seems_a_bit_fishy_to_me
                    FISHERMAN -> R.string.achievement_desc_fisherman
                    DOES_IT_BUG_YOU -> R.string.achievement_desc_does_it_bug_you
                    BUG_HUNTER -> R.string.achievement_desc_bug_hunter
                    ENTOMOLOGIST -> R.string.achievement_desc_entomologist
                    NICE_TO_MEAT_YOU -> R.string.achievement_desc_nice_to_meat_you
                    MEAT_ME_HALF_WAY -> R.string.achievement_desc_meat_me_half_way
                    BUTCHERER -> R.string.achievement_desc_butcherer
                    THE_FAST_AND_THE_FURRIOUS -> R.string.achievement_desc_the_fast_and_the_furrious
                    SKINNER -> R.string.achievement_desc_skinner
                    FURRIER -> R.string.achievement_desc_furrier
                    BLACKSMITH -> R.string.achievement_desc_blacksmith
                    ROMANTIC -> R.string.achievement_desc_romantic
                    MERCHANT -> R.string.achievement_desc_merchant
                    MERCHANT_MASTER -> R.string.achievement_desc_merchant_master
                    WELL_DONE -> R.string.achievement_desc_well_done
                    BOMBERMAN -> R.string.achievement_desc_bomberman
                    DONT_TOUCH_THIS -> R.string.achievement_desc_dont_touch_this
                    MY_TREASURE -> R.string.achievement_desc_my_treasure
                    MIMIC -> R.string.achievement_desc_mimic
                    CURIOUSITY_KILLED_THE_CAT -> R.string.achievement_desc_curiousity_killed_the_cat
                    DISSIMULATE -> R.string.achievement_desc_dissimulate
                    MAINSTORY_NO_PERMADEATH -> R.string.achievement_desc_mainstory_no_permadeath
                    MAINSTORY_PERMADEATH -> R.string.achievement_desc_mainstory_permadeath
                    ENCYCLOKILLER -> R.string.achievement_desc_encyclokiller
                    CAPTURE_TYRANT -> R.string.achievement_desc_capture_tyrant
                    CAPTURE_DEVIL -> R.string.achievement_desc_capture_devil
                    CAPTURE_CORRUPTED_GOD -> R.string.achievement_desc_capture_corrupted_god
                    GOTTA_CATCH_EM_ALL -> R.string.achievement_desc_gotta_catch_em_all
                    ANIMAL_LOVER -> R.string.achievement_desc_animal_lover
                    PURIFIER -> R.string.achievement_desc_purifier
                }
            )
        }

        /**
         * Maps an achievement to the title it unlocks without touching resources, so it can run
         * where no Context is available. The mapping is an explicit table rather than a rule on
         * names, because several titles differ from their constant: EMPLOYEE_OF_THE_MONTH gives
         * THE_EMPLOYEE, CRAFT_ARTIST gives THE_CRAFTER_ARTIST and BUG_HUNTER gives THE_BUGHUNTER.
         * It is also not one-to-one, since every NONE branch and both main-story constants share a
         * result, so a title cannot be turned back into a single achievement.
         */
        fun getTitleFrom(achievementEnum: AchievementEnum): TitleType {
            return when (achievementEnum) {
                // TitleType.NONE marks an achievement that grants no title. Nineteen of the 67
                // constants take this branch, starting with these first three.
                TO_DIE_IS_FUN -> TitleType.NONE
                THE_FIRST_OF_MANY_TO_COME -> TitleType.NONE
                STRONGER -> TitleType.NONE
                // The constant and the title share the name THE_STRONGEST, but the right-hand side
                // is qualified with TitleType, so it refers to the title enum and not to this one.
                THE_STRONGEST -> TitleType.THE_STRONGEST
                BROKE -> TitleType.THE_BROKE
                WEALTHY -> TitleType.THE_WEALTHY
                FILTHY_RICH -> TitleType.THE_FILTHY_RICH
                KILLER -> TitleType.THE_KILLER
                ASSASSIN -> TitleType.THE_ASSASSIN
                TERMINATOR -> TitleType.THE_TERMINATOR
                QUESTOR -> TitleType.THE_QUESTOR
                HARD_WORKER -> TitleType.THE_HARD_WORKER
                EMPLOYEE_OF_THE_MONTH -> TitleType.THE_EMPLOYEE
                FULL_EQUIP -> TitleType.NONE
                TRAVELLER -> TitleType.THE_TRAVELLER
                WILLY_FOG -> TitleType.THE_WILLY_FOG
                EXPLORER -> TitleType.THE_EXPLORER
                COMPLETIONIST -> TitleType.THE_COMPLETIONIST
                ISNT_IT_CUTE -> TitleType.NONE
                PET_COLLECTOR -> TitleType.THE_PET_COLLECTOR
                PET_MASTER -> TitleType.THE_PET_MASTER
                SKILLED -> TitleType.THE_SKILLED
                SKILL_MASTER -> TitleType.THE_SKILL_MASTER
                WIZARD_APPRENTICE -> TitleType.THE_WIZARD_APPRENTICE
                WIZARD_MASTER -> TitleType.THE_WIZARD_MASTER
                CRAFTER -> TitleType.THE_CRAFTER
                CRAFT_ARTIST -> TitleType.THE_CRAFTER_ARTIST
                CRAFT_MASTER -> TitleType.THE_CRAFTER_MASTER
                GOOD_THINGS_COME_IN_TREES -> TitleType.NONE
                WOODCUTTER -> TitleType.THE_WOODCUTTER
                LUMBERJACK -> TitleType.THE_LUMBERJACK
                IS_THIS_MINE -> TitleType.NONE
                // HAULIER maps to THE_HAULER, which is spelled differently, so code that builds a
                // title name by prefixing the constant's name would not find it.
                HAULIER -> TitleType.THE_HAULER
                MINER -> TitleType.THE_MINER
                ITS_MINE -> TitleType.NONE
                BETTER_FISH_TO_FRY -> TitleType.NONE
                SEEMS_A_BIT_FISHY_TO_ME -> TitleType.NONE
                FISHERMAN -> TitleType.THE_FISHERMAN
                DOES_IT_BUG_YOU -> TitleType.NONE
                BUG_HUNTER -> TitleType.THE_BUGHUNTER
                ENTOMOLOGIST -> TitleType.THE_ENTOMOLOGIST
                NICE_TO_MEAT_YOU -> TitleType.NONE
                MEAT_ME_HALF_WAY -> TitleType.NONE
                BUTCHERER -> TitleType.THE_BUTCHERER
                THE_FAST_AND_THE_FURRIOUS -> TitleType.NONE
                SKINNER -> TitleType.THE_SKINNER
                FURRIER -> TitleType.THE_FURRIER
                BLACKSMITH -> TitleType.THE_BLACKSMITH
                ROMANTIC -> TitleType.THE_ROMANTIC
                MERCHANT -> TitleType.THE_MERCHANT
                MERCHANT_MASTER -> TitleType.THE_MERCHANT_MASTER
                WELL_DONE -> TitleType.NONE
                BOMBERMAN -> TitleType.THE_BOMBERMAN
                DONT_TOUCH_THIS -> TitleType.NONE
                MY_TREASURE -> TitleType.NONE
                MIMIC -> TitleType.THE_MIMIC
                CURIOUSITY_KILLED_THE_CAT -> TitleType.NONE
                DISSIMULATE -> TitleType.NONE
                MAINSTORY_NO_PERMADEATH -> TitleType.THE_CHAMPION
                MAINSTORY_PERMADEATH -> TitleType.THE_CHAMPION
                ENCYCLOKILLER -> TitleType.THE_ENCYCLOKILLER
                CAPTURE_TYRANT -> TitleType.THE_TYRANT
                CAPTURE_DEVIL -> TitleType.THE_DEVIL
                CAPTURE_CORRUPTED_GOD -> TitleType.THE_CORRUPTED_GOD
                // This is another case where the title name has no relation to the constant's
                // name, which is why the table has to list each pairing explicitly.
                GOTTA_CATCH_EM_ALL -> TitleType.THE_OBSESSED
                ANIMAL_LOVER -> TitleType.THE_ANIMAL_LOVER
                // This is the last branch of the exhaustive when. A constant added after PURIFIER
                // needs a branch here as well as in both string lookups.
                PURIFIER -> TitleType.THE_PURIFIER
            }
        }
    }
}
