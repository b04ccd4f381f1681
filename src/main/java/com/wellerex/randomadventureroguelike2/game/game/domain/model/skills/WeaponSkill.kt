/*
 * Defines every weapon skill as a fixed set of combat numbers and flags, grouped by a weapon-type
 * string, and turns each skill into text and icons for display. Each entry's constructor values
 * are the only source of its numbers; the companion object maps every entry to Android string and
 * drawable resource IDs through exhaustive when expressions. The instance methods use those IDs
 * with a Context to produce the plain name, the description, and a stats block built from the
 * entry's own fields. getCompleteName joins the name with that stats block, so changing a field
 * changes both the numbers and the text shown for it.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.skills

import android.content.Context
import com.wellerex.randomadventureroguelike2.R

/**
 * Every parameter has a default, so an entry only lists what differs from a plain single hit: no
 * mana cost, a multiplier of 1.0, no absorb or turn-order flag, and one attack. weaponType is a
 * free-form string ("SWORD", "DAGGER", ...) that the compiler does not check, so a misspelled
 * group name would still compile. hungerCost and manaCost are stored as positive amounts;
 * getStatsDescription adds the minus sign when it displays them.
 */
enum class WeaponSkill(
  val weaponType: String = "",
  val hungerCost: Int = 0,
  val manaCost: Int = 0,
  val damageMultiplier: Float = 1.0f,
  val absorbsHealth: Boolean = false,
  val absorbsMana: Boolean = false,
  val attacksFirst: Boolean = false,
  val attacksSecond: Boolean = false,
  val numberOfAttacks: Int = 1
) {
  //UNARMED
  Unarmed_Punch("UNARMED", hungerCost = 10, damageMultiplier = 1.1f),
  Unarmed_HammerFist("UNARMED", hungerCost = 15, damageMultiplier = 1.2f),
  /**
   * The only unarmed entry with absorbsMana set, so its stats block adds the absorbs-mana line
   * after its 130 multiplier line.
   */
  Unarmed_MagicFist("UNARMED", hungerCost = 20, damageMultiplier = 1.3f, absorbsMana = true),
  /**
   * Two attacks at a 0.8 multiplier; the stats block shows both "80" and the attack count of 2,
   * and each field is listed separately.
   */
  Unarmed_DoublePunch("UNARMED", hungerCost = 30, damageMultiplier = 0.8f, numberOfAttacks = 2),
  /**
   * Named arguments come after the positional weaponType string, so the order of hungerCost,
   * damageMultiplier and attacksFirst has no effect.
   */
  Unarmed_FastFist(
    "UNARMED",
    hungerCost = 30,
    damageMultiplier = 1.5f,
    attacksFirst = true
  ),

  //SWORD
  Sword_Horizontal_Slash("SWORD", hungerCost = 10, damageMultiplier = 1.2f),
  Sword_Slant_Cut("SWORD", hungerCost = 15, damageMultiplier = 1.3f),
  Sword_Vertical_Slash("SWORD", hungerCost = 20, damageMultiplier = 1.4f),
  Sword_Gash("SWORD", hungerCost = 25, damageMultiplier = 1.5f),
  /**
   * damageMultiplier is set explicitly to 1.0f, the same as the default, so getStatsDescription
   * leaves out the multiplier line for this entry. It is also the only sword entry with a
   * manaCost.
   */
  Sword_Absorbing_Cut(
    "SWORD",
    hungerCost = 10,
    manaCost = 25,
    damageMultiplier = 1.0f,
    absorbsHealth = true
  ),
  Sword_Fast_Slash(
    "SWORD",
    hungerCost = 20,
    damageMultiplier = 1.3f,
    attacksFirst = true
  ),
  /**
   * attacksSecond is the opposite turn-order flag to attacksFirst; no entry in this enum sets
   * both.
   */
  Sword_Counter_Strike(
    "SWORD",
    hungerCost = 20,
    damageMultiplier = 1.55f,
    attacksSecond = true
  ),
  Sword_Sharp_Cut("SWORD", hungerCost = 30, damageMultiplier = 1.6f),
  Sword_Double_Strike("SWORD", hungerCost = 35, damageMultiplier = 0.9f, numberOfAttacks = 2),
  Sword_Ultimate_Slash("SWORD", hungerCost = 40, damageMultiplier = 1.9f),

  // DAGGER
  Dagger_Bite("DAGGER", hungerCost = 10, damageMultiplier = 1.2f),
  Dagger_Wolf_Fang("DAGGER", hungerCost = 20, damageMultiplier = 1.3f),
  /**
   * A 0.65 multiplier times 100 is shown as 65 in the stats block next to the two-attack line.
   */
  Dagger_Double_Strike("DAGGER", hungerCost = 30, damageMultiplier = 0.65f, numberOfAttacks = 2),
  Dagger_Backstab("DAGGER", hungerCost = 30, damageMultiplier = 1.4f),
  Dagger_Precision_Cut("DAGGER", hungerCost = 35, damageMultiplier = 1.45f),
  Dagger_Fast_Slice(
    "DAGGER",
    hungerCost = 25,
    damageMultiplier = 1.3f,
    attacksFirst = true
  ),
  /**
   * One of the entries that costs both hunger and mana, so its stats block ends with two cost
   * lines, hunger first.
   */
  Dagger_Mana_Release("DAGGER", hungerCost = 20, manaCost = 20, damageMultiplier = 1.45f),
  Dagger_Assassination("DAGGER", hungerCost = 40, damageMultiplier = 1.55f),
  Dagger_Lightning_Double_Strike(
    "DAGGER",
    hungerCost = 25,
    manaCost = 15,
    damageMultiplier = 0.85f,
    numberOfAttacks = 2
  ),
  Dagger_Ultimate_Cut("DAGGER", hungerCost = 50, damageMultiplier = 1.85f),

  // SPEAR
  Spear_Thrust("SPEAR", hungerCost = 10, damageMultiplier = 1.2f),
  Spear_Leg_Sweep("SPEAR", hungerCost = 20, damageMultiplier = 1.3f),
  /**
   * Named arguments are listed in a different order here than in the other entries, which has no
   * effect.
   */
  Spear_Double_Thrust("SPEAR", hungerCost = 20, numberOfAttacks = 2, damageMultiplier = 0.7f),
  Spear_Quick_Sting(
    "SPEAR",
    hungerCost = 30,
    damageMultiplier = 1.3f,
    attacksFirst = true
  ),
  Spear_Impulsive_Thrust("SPEAR", hungerCost = 35, damageMultiplier = 1.45f),
  Spear_Fast_Sweep(
    "SPEAR",
    hungerCost = 35,
    damageMultiplier = 1.35f,
    attacksFirst = true
  ),
  Spear_Slow_Swipe(
    "SPEAR",
    hungerCost = 20,
    damageMultiplier = 1.45f,
    attacksSecond = true
  ),
  /**
   * Combines a mana cost with attacksFirst and a multiplier below 1.0, so its stats block lists a
   * multiplier, attacks-first, a hunger cost and a mana cost.
   */
  Spear_Sonic_Thrust(
    "SPEAR",
    hungerCost = 30,
    manaCost = 15,
    damageMultiplier = 0.8f,
    attacksFirst = true
  ),
  Spear_Eagle_Bite("SPEAR", hungerCost = 40, damageMultiplier = 1.5f),
  Spear_Ultimate_Thrust("SPEAR", hungerCost = 50, damageMultiplier = 1.7f),

  // AXE
  Axe_Smash("AXE", hungerCost = 10, damageMultiplier = 1.2f),
  Axe_Horizontal_Swipe("AXE", hungerCost = 20, damageMultiplier = 0.7f, numberOfAttacks = 2),
  Axe_Fast_Slash("AXE", hungerCost = 25, damageMultiplier = 1.3f, attacksFirst = true),
  Axe_Vertical_Hit("AXE", hungerCost = 25, damageMultiplier = 1.35f),
  Axe_Berserk("AXE", hungerCost = 35, damageMultiplier = 1.45f),
  Axe_Axe_Stomp("AXE", hungerCost = 40, damageMultiplier = 1.5f),
  /**
   * absorbsHealth with a 1.3 multiplier; its stats block shows the 130 line and then the
   * absorbs-health line.
   */
  Axe_Life_Hit("AXE", hungerCost = 30, damageMultiplier = 1.3f, absorbsHealth = true),
  Axe_Counter_Smash("AXE", hungerCost = 30, damageMultiplier = 1.5f, attacksSecond = true),
  Axe_Magical_Sweep("AXE", hungerCost = 30, manaCost = 20, damageMultiplier = 1.6f),
  Axe_Ultimate_Smash("AXE", hungerCost = 60, damageMultiplier = 1.7f),

  // MACE
  Mace_Strike("MACE", hungerCost = 10, damageMultiplier = 1.2f),
  Mace_Great_Hit("MACE", hungerCost = 20, damageMultiplier = 1.3f),
  Mace_Quick_Strike("MACE", hungerCost = 30, damageMultiplier = 1.3f, attacksFirst = true),
  Mace_Double_Smash("MACE", hungerCost = 30, damageMultiplier = 0.75f, numberOfAttacks = 2),
  Mace_Magic_Strike("MACE", hungerCost = 30, manaCost = 10, damageMultiplier = 1.5f),
  Mace_Healing_Push("MACE", hungerCost = 30, damageMultiplier = 1.35f, absorbsHealth = true),
  Mace_Contussion("MACE", hungerCost = 40, damageMultiplier = 1.5f),
  /**
   * This mace entry has absorbsMana and no manaCost, so only the hunger cost line appears among
   * its costs.
   */
  Mace_Steal_Magic("MACE", hungerCost = 20, damageMultiplier = 1.35f, absorbsMana = true),
  Mace_Great_Smash("MACE", hungerCost = 45, damageMultiplier = 1.6f),
  Mace_Ultimate_Strike("MACE", hungerCost = 50, damageMultiplier = 1.9f),

  // STAFF
  Staff_Hit("STAFF", hungerCost = 10, damageMultiplier = 1.2f),
  /**
   * The enum entry is spelled Absortion, but its resource keys use "absorption"; searches for one
   * spelling will not find the other.
   */
  Staff_Mana_Absortion("STAFF", hungerCost = 15, damageMultiplier = 1.2f, absorbsMana = true),
  Staff_Great_Hit("STAFF", hungerCost = 20, damageMultiplier = 1.5f),
  Staff_Mana_Thief("STAFF", hungerCost = 25, damageMultiplier = 1.4f, absorbsMana = true),
  /**
   * Listed across several lines like the other flagged entries; the values work the same as the
   * one-line form.
   */
  Staff_Ultimate_Strike(
    "STAFF",
    hungerCost = 30,
    damageMultiplier = 1.6f,
    absorbsMana = true
  ),
  /**
   * The semicolon ends the entry list and is required before the companion object and member
   * functions that follow.
   */
  ;

  /**
   * Holds the static lookups from each entry to resource IDs. Each lookup takes the skill as a
   * parameter, and the instance methods below pass in this.
   */
  companion object {
    /**
     * The when has no else branch, so it must cover every entry; adding a new entry stops
     * compilation here until the entry is mapped. Mace_Healing_Push maps to keys named
     * healing_stroke. The staff and unarmed keys have no _name suffix, unlike the other groups.
     */
    fun nameResId(skill: WeaponSkill): Int = when (skill) {
      Sword_Horizontal_Slash -> R.string.weapon_skill_sword_horizontal_name
      Sword_Slant_Cut -> R.string.weapon_skill_sword_slant_name
      Sword_Vertical_Slash -> R.string.weapon_skill_sword_vertical_name
      Sword_Gash -> R.string.weapon_skill_sword_gash_name
      Sword_Absorbing_Cut -> R.string.weapon_skill_sword_absorbing_cut_name
      Sword_Fast_Slash -> R.string.weapon_skill_sword_fast_slash_name
      Sword_Counter_Strike -> R.string.weapon_skill_sword_counter_strike_name
      Sword_Sharp_Cut -> R.string.weapon_skill_sword_sharp_cut_name
      Sword_Double_Strike -> R.string.weapon_skill_sword_double_strike_name
      Sword_Ultimate_Slash -> R.string.weapon_skill_sword_ultimate_slash_name

      Dagger_Bite -> R.string.weapon_skill_dagger_bite_name
      Dagger_Wolf_Fang -> R.string.weapon_skill_dagger_wolf_fang_name
      Dagger_Double_Strike -> R.string.weapon_skill_dagger_double_strike_name
      Dagger_Backstab -> R.string.weapon_skill_dagger_backstab_name
      Dagger_Precision_Cut -> R.string.weapon_skill_dagger_precision_cut_name
      Dagger_Fast_Slice -> R.string.weapon_skill_dagger_fast_slice_name
      Dagger_Mana_Release -> R.string.weapon_skill_dagger_mana_release_name
      Dagger_Assassination -> R.string.weapon_skill_dagger_assassination_name
      Dagger_Lightning_Double_Strike -> R.string.weapon_skill_dagger_lightning_double_strike_name
      Dagger_Ultimate_Cut -> R.string.weapon_skill_dagger_ultimate_cut_name

      Spear_Thrust -> R.string.weapon_skill_spear_thrust_name
      Spear_Leg_Sweep -> R.string.weapon_skill_spear_leg_sweep_name
      Spear_Double_Thrust -> R.string.weapon_skill_spear_double_thrust_name
      Spear_Quick_Sting -> R.string.weapon_skill_spear_quick_sting_name
      Spear_Impulsive_Thrust -> R.string.weapon_skill_spear_impulsive_thrust_name
      Spear_Fast_Sweep -> R.string.weapon_skill_spear_fast_sweep_name
      Spear_Slow_Swipe -> R.string.weapon_skill_spear_slow_swipe_name
      Spear_Sonic_Thrust -> R.string.weapon_skill_spear_sonic_thrust_name
      Spear_Eagle_Bite -> R.string.weapon_skill_spear_eagle_bite_name
      Spear_Ultimate_Thrust -> R.string.weapon_skill_spear_ultimate_thrust_name

      Axe_Smash -> R.string.weapon_skill_axe_smash_name
      Axe_Horizontal_Swipe -> R.string.weapon_skill_axe_horizontal_swipe_name
      Axe_Fast_Slash -> R.string.weapon_skill_axe_fast_slash_name
      Axe_Vertical_Hit -> R.string.weapon_skill_axe_vertical_hit_name
      Axe_Berserk -> R.string.weapon_skill_axe_berserk_name
      Axe_Axe_Stomp -> R.string.weapon_skill_axe_axe_stomp_name
      Axe_Life_Hit -> R.string.weapon_skill_axe_life_hit_name
      Axe_Counter_Smash -> R.string.weapon_skill_axe_counter_smash_name
      Axe_Magical_Sweep -> R.string.weapon_skill_axe_magical_sweep_name
      Axe_Ultimate_Smash -> R.string.weapon_skill_axe_ultimate_smash_name

      Mace_Strike -> R.string.weapon_skill_mace_strike_name
      Mace_Great_Hit -> R.string.weapon_skill_mace_great_hit_name
      Mace_Quick_Strike -> R.string.weapon_skill_mace_quick_strike_name
      Mace_Double_Smash -> R.string.weapon_skill_mace_double_smash_name
      Mace_Magic_Strike -> R.string.weapon_skill_mace_magic_strike_name
      Mace_Healing_Push -> R.string.weapon_skill_mace_healing_stroke_name
      Mace_Contussion -> R.string.weapon_skill_mace_contussion_name
      Mace_Steal_Magic -> R.string.weapon_skill_mace_steal_magic_name
      Mace_Great_Smash -> R.string.weapon_skill_mace_great_smash_name
      Mace_Ultimate_Strike -> R.string.weapon_skill_mace_ultimate_strike_name

      Staff_Hit -> R.string.weapon_skill_staff_hit
      Staff_Mana_Absortion -> R.string.weapon_skill_staff_absorption
      Staff_Great_Hit -> R.string.weapon_skill_staff_great_hit
      Staff_Mana_Thief -> R.string.weapon_skill_staff_mana_thief
      Staff_Ultimate_Strike -> R.string.weapon_skill_staff_ultimate_strike

      Unarmed_Punch -> R.string.weapon_skill_unarmed_punch
      Unarmed_HammerFist -> R.string.weapon_skill_unarmed_hammerfist
      Unarmed_MagicFist -> R.string.weapon_skill_unarmed_magicfist
      Unarmed_DoublePunch -> R.string.weapon_skill_unarmed_double_punch
      Unarmed_FastFist -> R.string.weapon_skill_unarmed_fastfist
    }

    /**
     * Built the same way as nameResId: every entry must be listed, so this is another place to
     * update when an entry is added. The staff and unarmed keys here do end in _desc.
     */
    fun descResId(skill: WeaponSkill): Int = when (skill) {
      Sword_Horizontal_Slash -> R.string.weapon_skill_sword_horizontal_desc
      Sword_Slant_Cut -> R.string.weapon_skill_sword_slant_desc
      Sword_Vertical_Slash -> R.string.weapon_skill_sword_vertical_desc
      Sword_Gash -> R.string.weapon_skill_sword_gash_desc
      Sword_Absorbing_Cut -> R.string.weapon_skill_sword_absorbing_cut_desc
      Sword_Fast_Slash -> R.string.weapon_skill_sword_fast_slash_desc
      Sword_Counter_Strike -> R.string.weapon_skill_sword_counter_strike_desc
      Sword_Sharp_Cut -> R.string.weapon_skill_sword_sharp_cut_desc
      Sword_Double_Strike -> R.string.weapon_skill_sword_double_strike_desc
      Sword_Ultimate_Slash -> R.string.weapon_skill_sword_ultimate_slash_desc

      Dagger_Bite -> R.string.weapon_skill_dagger_bite_desc
      Dagger_Wolf_Fang -> R.string.weapon_skill_dagger_wolf_fang_desc
      Dagger_Double_Strike -> R.string.weapon_skill_dagger_double_strike_desc
      Dagger_Backstab -> R.string.weapon_skill_dagger_backstab_desc
      Dagger_Precision_Cut -> R.string.weapon_skill_dagger_precision_cut_desc
      Dagger_Fast_Slice -> R.string.weapon_skill_dagger_fast_slice_desc
      Dagger_Mana_Release -> R.string.weapon_skill_dagger_mana_release_desc
      Dagger_Assassination -> R.string.weapon_skill_dagger_assassination_desc
      Dagger_Lightning_Double_Strike -> R.string.weapon_skill_dagger_lightning_double_strike_desc
      Dagger_Ultimate_Cut -> R.string.weapon_skill_dagger_ultimate_cut_desc

      Spear_Thrust -> R.string.weapon_skill_spear_thrust_desc
      Spear_Leg_Sweep -> R.string.weapon_skill_spear_leg_sweep_desc
      Spear_Double_Thrust -> R.string.weapon_skill_spear_double_thrust_desc
      Spear_Quick_Sting -> R.string.weapon_skill_spear_quick_sting_desc
      Spear_Impulsive_Thrust -> R.string.weapon_skill_spear_impulsive_thrust_desc
      Spear_Fast_Sweep -> R.string.weapon_skill_spear_fast_sweep_desc
      Spear_Slow_Swipe -> R.string.weapon_skill_spear_slow_swipe_desc
      Spear_Sonic_Thrust -> R.string.weapon_skill_spear_sonic_thrust_desc
      Spear_Eagle_Bite -> R.string.weapon_skill_spear_eagle_bite_desc
      Spear_Ultimate_Thrust -> R.string.weapon_skill_spear_ultimate_thrust_desc

      Axe_Smash -> R.string.weapon_skill_axe_smash_desc
      Axe_Horizontal_Swipe -> R.string.weapon_skill_axe_horizontal_swipe_desc
      Axe_Fast_Slash -> R.string.weapon_skill_axe_fast_slash_desc
      Axe_Vertical_Hit -> R.string.weapon_skill_axe_vertical_hit_desc
      Axe_Berserk -> R.string.weapon_skill_axe_berserk_desc
      Axe_Axe_Stomp -> R.string.weapon_skill_axe_axe_stomp_desc
      Axe_Life_Hit -> R.string.weapon_skill_axe_life_hit_desc
      Axe_Counter_Smash -> R.string.weapon_skill_axe_counter_smash_desc
      Axe_Magical_Sweep -> R.string.weapon_skill_axe_magical_sweep_desc
      Axe_Ultimate_Smash -> R.string.weapon_skill_axe_ultimate_smash_desc

      Mace_Strike -> R.string.weapon_skill_mace_strike_desc
      Mace_Great_Hit -> R.string.weapon_skill_mace_great_hit_desc
      Mace_Quick_Strike -> R.string.weapon_skill_mace_quick_strike_desc
      Mace_Double_Smash -> R.string.weapon_skill_mace_double_smash_desc
      Mace_Magic_Strike -> R.string.weapon_skill_mace_magic_strike_desc
      Mace_Healing_Push -> R.string.weapon_skill_mace_healing_stroke_desc
      Mace_Contussion -> R.string.weapon_skill_mace_contussion_desc
      Mace_Steal_Magic -> R.string.weapon_skill_mace_steal_magic_desc
      Mace_Great_Smash -> R.string.weapon_skill_mace_great_smash_desc
      Mace_Ultimate_Strike -> R.string.weapon_skill_mace_ultimate_strike_desc

      Staff_Hit -> R.string.weapon_skill_staff_hit_desc
      Staff_Mana_Absortion -> R.string.weapon_skill_staff_absorption_desc
      Staff_Great_Hit -> R.string.weapon_skill_staff_great_hit_desc
      Staff_Mana_Thief -> R.string.weapon_skill_staff_mana_thief_desc
      Staff_Ultimate_Strike -> R.string.weapon_skill_staff_ultimate_strike_desc

      Unarmed_Punch -> R.string.weapon_skill_unarmed_punch_desc
      Unarmed_HammerFist -> R.string.weapon_skill_unarmed_hammerfist_desc
      Unarmed_MagicFist -> R.string.weapon_skill_unarmed_magicfist_desc
      Unarmed_DoublePunch -> R.string.weapon_skill_unarmed_double_punch_desc
      Unarmed_FastFist -> R.string.weapon_skill_unarmed_fastfist_desc
    }

    /**
     * A third exhaustive mapping to strings with an _attack suffix, one per entry, covering the
     * same entries in the same group order. No method in this enum reads it.
     */
    fun attackResId(skill: WeaponSkill): Int = when (skill) {
      Sword_Horizontal_Slash -> R.string.weapon_skill_sword_horizontal_attack
      Sword_Slant_Cut -> R.string.weapon_skill_sword_slant_attack
      Sword_Vertical_Slash -> R.string.weapon_skill_sword_vertical_attack
      Sword_Gash -> R.string.weapon_skill_sword_gash_attack
      Sword_Absorbing_Cut -> R.string.weapon_skill_sword_absorbing_cut_attack
      Sword_Fast_Slash -> R.string.weapon_skill_sword_fast_slash_attack
      Sword_Counter_Strike -> R.string.weapon_skill_sword_counter_strike_attack
      Sword_Sharp_Cut -> R.string.weapon_skill_sword_sharp_cut_attack
      Sword_Double_Strike -> R.string.weapon_skill_sword_double_strike_attack
      Sword_Ultimate_Slash -> R.string.weapon_skill_sword_ultimate_slash_attack

      Dagger_Bite -> R.string.weapon_skill_dagger_bite_attack
      Dagger_Wolf_Fang -> R.string.weapon_skill_dagger_wolf_fang_attack
      Dagger_Double_Strike -> R.string.weapon_skill_dagger_double_strike_attack
      Dagger_Backstab -> R.string.weapon_skill_dagger_backstab_attack
      Dagger_Precision_Cut -> R.string.weapon_skill_dagger_precision_cut_attack
      Dagger_Fast_Slice -> R.string.weapon_skill_dagger_fast_slice_attack
      Dagger_Mana_Release -> R.string.weapon_skill_dagger_mana_release_attack
      Dagger_Assassination -> R.string.weapon_skill_dagger_assassination_attack
      Dagger_Lightning_Double_Strike -> R.string.weapon_skill_dagger_lightning_double_strike_attack
      Dagger_Ultimate_Cut -> R.string.weapon_skill_dagger_ultimate_cut_attack

      Spear_Thrust -> R.string.weapon_skill_spear_thrust_attack
      Spear_Leg_Sweep -> R.string.weapon_skill_spear_leg_sweep_attack
      Spear_Double_Thrust -> R.string.weapon_skill_spear_double_thrust_attack
      Spear_Quick_Sting -> R.string.weapon_skill_spear_quick_sting_attack
      Spear_Impulsive_Thrust -> R.string.weapon_skill_spear_impulsive_thrust_attack
      Spear_Fast_Sweep -> R.string.weapon_skill_spear_fast_sweep_attack
      Spear_Slow_Swipe -> R.string.weapon_skill_spear_slow_swipe_attack
      Spear_Sonic_Thrust -> R.string.weapon_skill_spear_sonic_thrust_attack
      Spear_Eagle_Bite -> R.string.weapon_skill_spear_eagle_bite_attack
      Spear_Ultimate_Thrust -> R.string.weapon_skill_spear_ultimate_thrust_attack

      Axe_Smash -> R.string.weapon_skill_axe_smash_attack
      Axe_Horizontal_Swipe -> R.string.weapon_skill_axe_horizontal_swipe_attack
      Axe_Fast_Slash -> R.string.weapon_skill_axe_fast_slash_attack
      Axe_Vertical_Hit -> R.string.weapon_skill_axe_vertical_hit_attack
      Axe_Berserk -> R.string.weapon_skill_axe_berserk_attack
      Axe_Axe_Stomp -> R.string.weapon_skill_axe_axe_stomp_attack
      Axe_Life_Hit -> R.string.weapon_skill_axe_life_hit_attack
      Axe_Counter_Smash -> R.string.weapon_skill_axe_counter_smash_attack
      Axe_Magical_Sweep -> R.string.weapon_skill_axe_magical_sweep_attack
      Axe_Ultimate_Smash -> R.string.weapon_skill_axe_ultimate_smash_attack

      Mace_Strike -> R.string.weapon_skill_mace_strike_attack
      Mace_Great_Hit -> R.string.weapon_skill_mace_great_hit_attack
      Mace_Quick_Strike -> R.string.weapon_skill_mace_quick_strike_attack
      Mace_Double_Smash -> R.string.weapon_skill_mace_double_smash_attack
      Mace_Magic_Strike -> R.string.weapon_skill_mace_magic_strike_attack
      Mace_Healing_Push -> R.string.weapon_skill_mace_healing_stroke_attack
      Mace_Contussion -> R.string.weapon_skill_mace_contussion_attack
      Mace_Steal_Magic -> R.string.weapon_skill_mace_steal_magic_attack
      Mace_Great_Smash -> R.string.weapon_skill_mace_great_smash_attack
      Mace_Ultimate_Strike -> R.string.weapon_skill_mace_ultimate_strike_attack

      Staff_Hit -> R.string.weapon_skill_staff_hit_attack
      Staff_Mana_Absortion -> R.string.weapon_skill_staff_absorption_attack
      Staff_Great_Hit -> R.string.weapon_skill_staff_great_hit_attack
      Staff_Mana_Thief -> R.string.weapon_skill_staff_mana_thief_attack
      Staff_Ultimate_Strike -> R.string.weapon_skill_staff_ultimate_strike_attack

      Unarmed_Punch -> R.string.weapon_skill_unarmed_punch_attack
      Unarmed_HammerFist -> R.string.weapon_skill_unarmed_hammerfist_attack
      Unarmed_MagicFist -> R.string.weapon_skill_unarmed_magicfist_attack
      Unarmed_DoublePunch -> R.string.weapon_skill_unarmed_double_punch_attack
      Unarmed_FastFist -> R.string.weapon_skill_unarmed_fastfist_attack
    }
    /**
     * Groups entries by weapon so that each group shares one drawable; unlike the name maps, it
     * refers to entries through the WeaponSkill. prefix. The axe group uses icon_weapon_axe, not a
     * plain icon_axe name.
     */
    fun iconResId(skill: WeaponSkill): Int = when (skill) {
      WeaponSkill.Sword_Horizontal_Slash,
      WeaponSkill.Sword_Slant_Cut,
      WeaponSkill.Sword_Vertical_Slash,
      WeaponSkill.Sword_Gash,
      WeaponSkill.Sword_Absorbing_Cut,
      WeaponSkill.Sword_Fast_Slash,
      WeaponSkill.Sword_Counter_Strike,
      WeaponSkill.Sword_Sharp_Cut,
      WeaponSkill.Sword_Double_Strike,
      WeaponSkill.Sword_Ultimate_Slash -> R.drawable.icon_sword

      WeaponSkill.Dagger_Bite,
      WeaponSkill.Dagger_Wolf_Fang,
      WeaponSkill.Dagger_Double_Strike,
      WeaponSkill.Dagger_Backstab,
      WeaponSkill.Dagger_Precision_Cut,
      WeaponSkill.Dagger_Fast_Slice,
      WeaponSkill.Dagger_Mana_Release,
      WeaponSkill.Dagger_Assassination,
      WeaponSkill.Dagger_Lightning_Double_Strike,
      WeaponSkill.Dagger_Ultimate_Cut -> R.drawable.icon_dagger

      WeaponSkill.Spear_Thrust,
      WeaponSkill.Spear_Leg_Sweep,
      WeaponSkill.Spear_Double_Thrust,
      WeaponSkill.Spear_Quick_Sting,
      WeaponSkill.Spear_Impulsive_Thrust,
      WeaponSkill.Spear_Fast_Sweep,
      WeaponSkill.Spear_Slow_Swipe,
      WeaponSkill.Spear_Sonic_Thrust,
      WeaponSkill.Spear_Eagle_Bite,
      WeaponSkill.Spear_Ultimate_Thrust -> R.drawable.icon_spear

      WeaponSkill.Axe_Smash,
      WeaponSkill.Axe_Horizontal_Swipe,
      WeaponSkill.Axe_Fast_Slash,
      WeaponSkill.Axe_Vertical_Hit,
      WeaponSkill.Axe_Berserk,
      WeaponSkill.Axe_Axe_Stomp,
      WeaponSkill.Axe_Life_Hit,
      WeaponSkill.Axe_Counter_Smash,
      WeaponSkill.Axe_Magical_Sweep,
      WeaponSkill.Axe_Ultimate_Smash -> R.drawable.icon_weapon_axe

      WeaponSkill.Mace_Strike,
      WeaponSkill.Mace_Great_Hit,
      WeaponSkill.Mace_Quick_Strike,
      WeaponSkill.Mace_Double_Smash,
      WeaponSkill.Mace_Magic_Strike,
      WeaponSkill.Mace_Healing_Push,
      WeaponSkill.Mace_Contussion,
      WeaponSkill.Mace_Steal_Magic,
      WeaponSkill.Mace_Great_Smash,
      WeaponSkill.Mace_Ultimate_Strike -> R.drawable.icon_mace

      WeaponSkill.Staff_Hit,
      WeaponSkill.Staff_Mana_Absortion,
      WeaponSkill.Staff_Great_Hit,
      WeaponSkill.Staff_Mana_Thief,
      WeaponSkill.Staff_Ultimate_Strike -> R.drawable.icon_staff

      // Unarmed_Punch is the only unarmed entry with icon_fist. The other four unarmed entries
      // share icon_spell_punch, so the unarmed group does not share one icon the way the other
      // groups do.
      WeaponSkill.Unarmed_Punch -> R.drawable.icon_fist
      WeaponSkill.Unarmed_HammerFist,
      WeaponSkill.Unarmed_MagicFist,
      WeaponSkill.Unarmed_DoublePunch,
      WeaponSkill.Unarmed_FastFist -> R.drawable.icon_spell_punch
    }
  }

  /**
   * Looks up the localized name through nameResId, so the text comes from the resources and never
   * from the enum constant's name.
   */
  fun getSimpleName(context: Context): String {
    return context.getString(nameResId(this))
  }

  /**
   * Looks up the localized description through descResId; it adds no stats.
   */
  fun getDescription(context: Context): String {
    return context.getString(descResId(this))
  }

  /**
   * The stats string begins with "<br>" whenever it is not empty, so the name ends up on the first
   * line and each stat on its own line. Each entry defined here has a hungerCost above zero, so
   * the complete name always has at least the hunger line after the name.
   */
  fun getCompleteName(context: Context): String {
    return getSimpleName(context) + getStatsDescription(context)
  }

  /**
   * Builds the stats lines in a fixed order: multiplier, number of attacks, attacks first, attacks
   * second, health absorb, mana absorb, hunger cost, then mana cost. Each line is added only when
   * its field differs from the plain default. Lines are joined with HTML <br> tags, so the result
   * shows separate lines only where the caller renders it as HTML.
   */
  fun getStatsDescription(context: Context): String {
    var response = ""

    // The exact float comparison works because entries either omit the multiplier or write the
    // literal 1.0f. The value is shown as a whole percentage: 1.2f times 100, truncated by toInt,
    // gives 120. Any fractional part below a whole percent is dropped, not rounded.
    if(damageMultiplier != 1.0f) {
      response += "<br>" + context.getString(R.string.skill_damage_multiplier, (damageMultiplier * 100).toInt())
    }

    // A single attack is the default and adds no line; only counts of 2 or more, as on the
    // double-strike entries, are shown.
    if(numberOfAttacks > 1) {
      response += "<br>" + context.getString(R.string.skill_number_of_attacks, numberOfAttacks)
    }

    // attacksFirst and attacksSecond are checked independently, so an entry with both set would
    // get both lines.
    if(attacksFirst) {
      response += "<br>" + context.getString(R.string.skill_attacks_first)
    }

    if(attacksSecond) {
      response += "<br>" + context.getString(R.string.skill_attacks_second)
    }

    // The absorb lines take no format arguments; the enum stores no amount for how much health or
    // mana is absorbed.
    if(absorbsHealth) {
      response += "<br>" + context.getString(R.string.skill_absorbs_health)
    }

    if(absorbsMana) {
      response += "<br>" + context.getString(R.string.skill_absorbs_mana)
    }


    // The cost is passed as a pre-built string with a leading minus, so hungerCost 30 becomes
    // "-30"; the skill_hunger_cost resource must take a string argument for this value. A cost of
    // zero or less adds no line.
    if(hungerCost > 0) {
      response += "<br>" + context.getString(R.string.skill_hunger_cost, "-$hungerCost")
    }

    // Most entries keep the default manaCost of 0 and skip this line. Dagger_Mana_Release, for
    // example, adds "-20" after its hunger line.
    if(manaCost > 0) {
      response += "<br>" + context.getString(R.string.skill_mana_cost, "-$manaCost")
    }

    // Returns an empty string when no condition matches, and otherwise a string that starts with
    // "<br>". Callers that join it to other text rely on that leading break.
    return response
  }
}
