/*
 * Holds int constants, one per named view model or list, used as identifiers. Their values are
 * distinct and together fill exactly 0 through 36, so each name maps to its own number with no
 * gaps.
 */
package com.wellerex.randomadventureroguelike2;

/**
 * Static final int constants are inlined into calling classes at compile time, so changing a value
 * needs every class that reads it to be recompiled.
 */
public class BR {
  /**
   * _all takes 0, the lowest value, and no other constant shares it.
   */
  public static final int _all = 0;

  public static final int blacksmithVM = 9;

  public static final int cemeteryStatusVM = 27;

  public static final int combatVM = 13;

  public static final int craftVM = 12;

  public static final int dungeonVM = 26;

  public static final int equipmentVM = 1;

  public static final int gameOverVM = 28;

  public static final int gameVM = 24;

  public static final int inventoryVM = 34;

  public static final int islandList = 21;

  public static final int islandVM = 15;

  public static final int itemList = 33;

  public static final int mapVM = 36;

  public static final int merchantList = 35;

  public static final int nauticalChartList = 6;

  public static final int petList = 3;

  public static final int petsVM = 11;

  public static final int playerVM = 17;

  public static final int questsList = 14;

  public static final int questsVM = 8;

  public static final int recipesList = 10;

  public static final int selectIslandVM = 5;

  public static final int selectNauticalChartVM = 16;

  public static final int settingsVM = 20;

  public static final int shopVM = 2;

  public static final int skillList = 25;

  public static final int skillTreeList = 30;

  public static final int skillsVM = 7;

  public static final int spellsList = 23;

  public static final int spellsVM = 18;

  public static final int stashVM = 4;

  public static final int statusVM = 29;

  public static final int tileContentList = 19;

  public static final int vm = 31;

  public static final int worldList = 32;

  /**
   * Values don't follow the names' alphabetical order: worldVM is 22 while worldList is 32.
   */
  public static final int worldVM = 22;
}
