/*
 * Names every title a character can hold and turns a title into an Android string resource ID for
 * display. Titles enter from character creation through titleFromAdvantage, which maps the chosen
 * AdvantageType to a starting title. They leave through getTitleResIdFor, which picks a label by
 * title and by SexType. Both lookups are plain when expressions in the companion object, so they
 * keep no state and can be called in any order. Every TitleType value must appear once in each of
 * the three sex-specific tables in getTitleResIdFor, or the file does not compile.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.newgame.AdvantageType

/**
 * Declaration order fixes each constant's ordinal and its place in entries and values(), so
 * inserting a constant in the middle shifts the ordinal of every later one. The resource lookups
 * below match by name and are unaffected by order. Blank lines only group the constants and mean
 * nothing to the compiler.
 */
enum class TitleType {
    /**
     * The empty title. titleFromAdvantage returns it for AdvantageType.RANDOM, and
     * getTitleResIdFor returns R.string.only_placeholder for it under every listed SexType, the
     * same ID it returns for a null sex.
     */
    NONE,
    THE_WARRIOR,
    THE_RANGER,
    THE_WIZARD,
    THE_CLERIC,
    THE_WORKER,

    /**
     * titleFromAdvantage can hand out THE_ALCHEMIST, THE_BLACKSMITH and THE_NOBLE, like the five
     * named constants above and THE_PET_MASTER and THE_LIBRARIAN further down. It never produces
     * any of the other constants.
     */
    THE_ALCHEMIST,
    THE_BLACKSMITH,

    THE_NOBLE,

    THE_STRONGEST,

    THE_BROKE,
    THE_WEALTHY,
    THE_FILTHY_RICH,

    THE_KILLER,
    THE_ASSASSIN,
    THE_TERMINATOR,

    THE_QUESTOR,

    THE_HARD_WORKER,
    THE_EMPLOYEE,

    THE_TRAVELLER,
    THE_WILLY_FOG,
    THE_EXPLORER,

    THE_COMPLETIONIST,

    THE_PET_COLLECTOR,
    /**
     * Sits with the pet titles but is also the starting title for AdvantageType.PET_MASTER, so
     * changing it affects both character creation and later awards.
     */
    THE_PET_MASTER,

    THE_SKILLED,
    THE_SKILL_MASTER,
    THE_WIZARD_APPRENTICE,
    THE_WIZARD_MASTER,
    THE_CRAFTER,
    THE_CRAFTER_ARTIST,
    THE_CRAFTER_MASTER,
    THE_WOODCUTTER,
    THE_LUMBERJACK,
    THE_HAULER,
    THE_MINER,
    THE_FISHERMAN,
    THE_BUGHUNTER,
    THE_ENTOMOLOGIST,
    THE_BUTCHERER,
    THE_SKINNER,
    THE_FURRIER,
    THE_ROMANTIC,
    THE_MERCHANT,
    THE_MERCHANT_MASTER,
    THE_BOMBERMAN,
    THE_MIMIC,

    THE_CHAMPION,
    THE_ENCYCLOKILLER,
    THE_TYRANT,
    THE_DEVIL,
    THE_CORRUPTED_GOD,

    THE_OBSESSED,
    THE_ANIMAL_LOVER,
    THE_PURIFIER,
    /**
     * The semicolon closes the constant list so the companion object can follow. THE_LIBRARIAN is
     * also the starting title for AdvantageType.LIBRARIAN.
     */
    THE_LIBRARIAN;

    companion object {
        /**
         * Maps the advantage picked for a new character to the title it starts with, one advantage
         * to one title. The when is an expression with no else branch, so it compiles only while
         * it covers every AdvantageType, and adding an advantage breaks the build until it gets a
         * branch here. Example: AdvantageType.WIZARD gives THE_WIZARD.
         */
        fun titleFromAdvantage(advantageType: AdvantageType): TitleType = when (advantageType) {
            // A random advantage yields no title, which getTitleResIdFor later turns into the
            // placeholder string.
            AdvantageType.RANDOM -> NONE
            AdvantageType.RANGER -> THE_RANGER
            AdvantageType.WARRIOR -> THE_WARRIOR
            AdvantageType.WIZARD -> THE_WIZARD
            AdvantageType.CLERIC -> THE_CLERIC
            AdvantageType.PET_MASTER -> THE_PET_MASTER
            AdvantageType.WORKER -> THE_WORKER
            AdvantageType.ALCHEMIST -> THE_ALCHEMIST
            AdvantageType.BLACKSMITH -> THE_BLACKSMITH
            AdvantageType.NOBLE -> THE_NOBLE
            AdvantageType.LIBRARIAN -> THE_LIBRARIAN
        }

        /**
         * Returns an Int from R.string, chosen first by sexType and then by titleType. Because let
         * is called without a safe call, the block runs even when sexType is null, and it is then
         * null inside. Example: (THE_MINER, SexType.FEMALE) gives R.string.title_the_miner_female,
         * while (THE_MINER, null) gives R.string.only_placeholder.
         */
        fun getTitleResIdFor(titleType: TitleType, sexType: SexType?) = sexType.let {
            // The else branch catches null and any SexType value besides the three listed and
            // returns the placeholder instead of throwing, so callers may pass a sex that is not
            // yet set.
            when (it) {
                // Each inner when is an exhaustive expression over TitleType with no else, so a
                // new title must be added to all three tables before the code compiles. Resource
                // names do not follow one pattern (title_warrior_male but title_the_ranger_male),
                // so each ID has to be written out by hand and cannot be built from the enum name.
                SexType.MALE -> when (titleType) {
                    // The empty title has no gendered form, so every listed sex shares the same
                    // placeholder for it.
                    NONE -> R.string.only_placeholder
                    THE_WARRIOR -> R.string.title_warrior_male
                    THE_RANGER -> R.string.title_the_ranger_male
                    THE_WIZARD -> R.string.title_wizard_male
                    THE_CLERIC -> R.string.title_cleric_male
                    THE_PET_MASTER -> R.string.title_the_pet_master_male
                    THE_WORKER -> R.string.title_worker_male
                    THE_ALCHEMIST -> R.string.title_alchemist_male
                    THE_NOBLE -> R.string.title_noble_male
                    THE_BLACKSMITH -> R.string.title_blacksmith_male
                    THE_STRONGEST -> R.string.title_the_strongest_male
                    THE_BROKE -> R.string.title_the_broke_male
                    THE_WEALTHY -> R.string.title_the_wealthy_male
                    THE_FILTHY_RICH -> R.string.title_the_filthy_rich_male
                    THE_KILLER -> R.string.title_the_killer_male
                    THE_ASSASSIN -> R.string.title_the_assassin_male
                    THE_TERMINATOR -> R.string.title_the_terminator_male
                    THE_QUESTOR -> R.string.title_the_questor_male
                    THE_HARD_WORKER -> R.string.title_the_hard_worker_male
                    THE_EMPLOYEE -> R.string.title_the_employee_male
                    THE_TRAVELLER -> R.string.title_the_traveller_male
                    THE_WILLY_FOG -> R.string.title_the_willy_fog_male
                    THE_EXPLORER -> R.string.title_the_explorer_male
                    THE_COMPLETIONIST -> R.string.title_the_completionist_male
                    THE_PET_COLLECTOR -> R.string.title_the_pet_collector_male
                    THE_SKILLED -> R.string.title_the_skilled_male
                    THE_SKILL_MASTER -> R.string.title_the_skill_master_male
                    THE_WIZARD_APPRENTICE -> R.string.title_the_wizard_apprentice_male
                    THE_WIZARD_MASTER -> R.string.title_the_wizard_master_male
                    THE_CRAFTER -> R.string.title_the_crafter_male
                    THE_CRAFTER_ARTIST -> R.string.title_the_crafter_artist_male
                    THE_CRAFTER_MASTER -> R.string.title_the_crafter_master_male
                    THE_WOODCUTTER -> R.string.title_the_woodcutter_male
                    THE_LUMBERJACK -> R.string.title_the_lumberjack_male
                    THE_HAULER -> R.string.title_the_hauler_male
                    THE_MINER -> R.string.title_the_miner_male
                    THE_FISHERMAN -> R.string.title_the_fisherman_male
                    THE_BUGHUNTER -> R.string.title_the_bughunter_male
                    THE_ENTOMOLOGIST -> R.string.title_the_entomologist_male
                    THE_BUTCHERER -> R.string.title_the_butcherer_male
                    THE_SKINNER -> R.string.title_the_skinner_male
                    THE_FURRIER -> R.string.title_the_furrier_male
                    THE_ROMANTIC -> R.string.title_the_romantic_male
                    THE_MERCHANT -> R.string.title_the_merchant_male
                    THE_MERCHANT_MASTER -> R.string.title_the_merchant_master_male
                    THE_BOMBERMAN -> R.string.title_the_bomberman_male
                    THE_MIMIC -> R.string.title_the_mimic_male
                    THE_CHAMPION -> R.string.title_the_champion_male
                    THE_ENCYCLOKILLER -> R.string.title_the_encyclokiller_male
                    THE_TYRANT -> R.string.title_the_tyrant_male
                    THE_DEVIL -> R.string.title_the_devil_male
                    THE_CORRUPTED_GOD -> R.string.title_the_corrupted_god_male
                    THE_OBSESSED -> R.string.title_the_obsessed_male
                    THE_ANIMAL_LOVER -> R.string.title_the_animal_lover_male
                    THE_PURIFIER -> R.string.title_the_purifier_male
                    THE_LIBRARIAN -> R.string.title_the_librarian_male
                }
                // Branch order differs from the male table: THE_PET_MASTER comes after
                // THE_PET_COLLECTOR here. when matches by value, so the order does not change the
                // result.
                SexType.FEMALE -> when (titleType) {
                    NONE -> R.string.only_placeholder
                    THE_WARRIOR -> R.string.title_warrior_female
                    THE_RANGER -> R.string.title_the_ranger_female
                    THE_WIZARD -> R.string.title_wizard_female
                    THE_CLERIC -> R.string.title_cleric_female
                    THE_WORKER -> R.string.title_worker_female
                    THE_ALCHEMIST -> R.string.title_alchemist_female
                    THE_BLACKSMITH -> R.string.title_blacksmith_female
                    THE_NOBLE -> R.string.title_noble_female
                    THE_STRONGEST -> R.string.title_the_strongest_female
                    THE_BROKE -> R.string.title_the_broke_female
                    THE_WEALTHY -> R.string.title_the_wealthy_female
                    THE_FILTHY_RICH -> R.string.title_the_filthy_rich_female
                    THE_KILLER -> R.string.title_the_killer_female
                    THE_ASSASSIN -> R.string.title_the_assassin_female
                    THE_TERMINATOR -> R.string.title_the_terminator_female
                    THE_QUESTOR -> R.string.title_the_questor_female
                    THE_HARD_WORKER -> R.string.title_the_hard_worker_female
                    THE_EMPLOYEE -> R.string.title_the_employee_female
                    THE_TRAVELLER -> R.string.title_the_traveller_female
                    THE_WILLY_FOG -> R.string.title_the_willy_fog_female
                    THE_EXPLORER -> R.string.title_the_explorer_female
                    THE_COMPLETIONIST -> R.string.title_the_completionist_female
                    THE_PET_COLLECTOR -> R.string.title_the_pet_collector_female
                    THE_PET_MASTER -> R.string.title_the_pet_master_female
                    THE_SKILLED -> R.string.title_the_skilled_female
                    THE_SKILL_MASTER -> R.string.title_the_skill_master_female
                    THE_WIZARD_APPRENTICE -> R.string.title_the_wizard_apprentice_female
                    THE_WIZARD_MASTER -> R.string.title_the_wizard_master_female
                    THE_CRAFTER -> R.string.title_the_crafter_female
                    THE_CRAFTER_ARTIST -> R.string.title_the_crafter_artist_female
                    THE_CRAFTER_MASTER -> R.string.title_the_crafter_master_female
                    THE_WOODCUTTER -> R.string.title_the_woodcutter_female
                    THE_LUMBERJACK -> R.string.title_the_lumberjack_female
                    THE_HAULER -> R.string.title_the_hauler_female
                    THE_MINER -> R.string.title_the_miner_female
                    THE_FISHERMAN -> R.string.title_the_fisherman_female
                    THE_BUGHUNTER -> R.string.title_the_bughunter_female
                    THE_ENTOMOLOGIST -> R.string.title_the_entomologist_female
                    THE_BUTCHERER -> R.string.title_the_butcherer_female
                    THE_SKINNER -> R.string.title_the_skinner_female
                    THE_FURRIER -> R.string.title_the_furrier_female
                    THE_ROMANTIC -> R.string.title_the_romantic_female
                    THE_MERCHANT -> R.string.title_the_merchant_female
                    THE_MERCHANT_MASTER -> R.string.title_the_merchant_master_female
                    THE_BOMBERMAN -> R.string.title_the_bomberman_female
                    THE_MIMIC -> R.string.title_the_mimic_female
                    THE_CHAMPION -> R.string.title_the_champion_female
                    THE_ENCYCLOKILLER -> R.string.title_the_encyclokiller_female
                    THE_TYRANT -> R.string.title_the_tyrant_female
                    THE_DEVIL -> R.string.title_the_devil_female
                    THE_CORRUPTED_GOD -> R.string.title_the_corrupted_god_female
                    THE_OBSESSED -> R.string.title_the_obsessed_female
                    THE_ANIMAL_LOVER -> R.string.title_the_animal_lover_female
                    THE_PURIFIER -> R.string.title_the_purifier_female
                    THE_LIBRARIAN -> R.string.title_the_librarian_female
                }
                // SexType.NONE is unrelated to TitleType.NONE. It selects the _no_gender
                // resources, while the title NONE inside it still maps to the placeholder.
                SexType.NONE -> when (titleType) {
                    NONE -> R.string.only_placeholder
                    THE_WARRIOR -> R.string.title_warrior_no_gender
                    THE_RANGER -> R.string.title_the_ranger_no_gender
                    THE_WIZARD -> R.string.title_wizard_no_gender
                    THE_CLERIC -> R.string.title_cleric_no_gender
                    THE_WORKER -> R.string.title_worker_no_gender
                    THE_ALCHEMIST -> R.string.title_alchemist_no_gender
                    THE_BLACKSMITH -> R.string.title_blacksmith_no_gender
                    THE_NOBLE -> R.string.title_noble_no_gender
                    THE_STRONGEST -> R.string.title_the_strongest_no_gender
                    THE_BROKE -> R.string.title_the_broke_no_gender
                    THE_WEALTHY -> R.string.title_the_wealthy_no_gender
                    THE_FILTHY_RICH -> R.string.title_the_filthy_rich_no_gender
                    THE_KILLER -> R.string.title_the_killer_no_gender
                    THE_ASSASSIN -> R.string.title_the_assassin_no_gender
                    THE_TERMINATOR -> R.string.title_the_terminator_no_gender
                    THE_QUESTOR -> R.string.title_the_questor_no_gender
                    THE_HARD_WORKER -> R.string.title_the_hard_worker_no_gender
                    THE_EMPLOYEE -> R.string.title_the_employee_no_gender
                    THE_TRAVELLER -> R.string.title_the_traveller_no_gender
                    THE_WILLY_FOG -> R.string.title_the_willy_fog_no_gender
                    THE_EXPLORER -> R.string.title_the_explorer_no_gender
                    THE_COMPLETIONIST -> R.string.title_the_completionist_no_gender
                    THE_PET_COLLECTOR -> R.string.title_the_pet_collector_no_gender
                    THE_PET_MASTER -> R.string.title_the_pet_master_no_gender
                    THE_SKILLED -> R.string.title_the_skilled_no_gender
                    THE_SKILL_MASTER -> R.string.title_the_skill_master_no_gender
                    THE_WIZARD_APPRENTICE -> R.string.title_the_wizard_apprentice_no_gender
                    THE_WIZARD_MASTER -> R.string.title_the_wizard_master_no_gender
                    THE_CRAFTER -> R.string.title_the_crafter_no_gender
                    THE_CRAFTER_ARTIST -> R.string.title_the_crafter_artist_no_gender
                    THE_CRAFTER_MASTER -> R.string.title_the_crafter_master_no_gender
                    THE_WOODCUTTER -> R.string.title_the_woodcutter_no_gender
                    THE_LUMBERJACK -> R.string.title_the_lumberjack_no_gender
                    THE_HAULER -> R.string.title_the_hauler_no_gender
                    THE_MINER -> R.string.title_the_miner_no_gender
                    THE_FISHERMAN -> R.string.title_the_fisherman_no_gender
                    THE_BUGHUNTER -> R.string.title_the_bughunter_no_gender
                    THE_ENTOMOLOGIST -> R.string.title_the_entomologist_no_gender
                    THE_BUTCHERER -> R.string.title_the_butcherer_no_gender
                    THE_SKINNER -> R.string.title_the_skinner_no_gender
                    THE_FURRIER -> R.string.title_the_furrier_no_gender
                    THE_ROMANTIC -> R.string.title_the_romantic_no_gender
                    THE_MERCHANT -> R.string.title_the_merchant_no_gender
                    THE_MERCHANT_MASTER -> R.string.title_the_merchant_master_no_gender
                    THE_BOMBERMAN -> R.string.title_the_bomberman_no_gender
                    THE_MIMIC -> R.string.title_the_mimic_no_gender
                    THE_CHAMPION -> R.string.title_the_champion_no_gender
                    THE_ENCYCLOKILLER -> R.string.title_the_encyclokiller_no_gender
                    THE_TYRANT -> R.string.title_the_tyrant_no_gender
                    THE_DEVIL -> R.string.title_the_devil_no_gender
                    THE_CORRUPTED_GOD -> R.string.title_the_corrupted_god_no_gender
                    THE_OBSESSED -> R.string.title_the_obsessed_no_gender
                    THE_ANIMAL_LOVER -> R.string.title_the_animal_lover_no_gender
                    THE_PURIFIER -> R.string.title_the_purifier_no_gender
                    // Example for this table: (THE_LIBRARIAN, SexType.NONE) gives
                    // R.string.title_the_librarian_no_gender. The lookup depends only on the title
                    // and sex, not on how the character got the title.
                    THE_LIBRARIAN -> R.string.title_the_librarian_no_gender
                }
                else -> R.string.only_placeholder
            }
        }
    }
}
