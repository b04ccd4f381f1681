/*
 * Maps Android layout resource ids and view tags to the binding classes that wrap each data-bound
 * layout of the app's screens and shared panels. A static table turns an R.layout id into a local
 * number from 1 to 31. getDataBinder switches on that number, checks the root view's tag string
 * and constructs the matching binding implementation. getLayoutId runs the other way, from a tag
 * string back to an R.layout id, and convertBrIdToString turns a numeric binding variable id into
 * its name. collectDependencies lists one more mapper from the data binding library for the caller
 * to consult, and the lookup tables are filled once in static initializers and only read
 * afterwards.
 */
package com.wellerex.randomadventureroguelike2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellerex.randomadventureroguelike2.databinding.ActivityAboutBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivityBlacksmithBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivityCemeteryStatusBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivityCemeteryStatusEquipmentBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivityCombatBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivityCraftBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivityDungeonBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivityGameLeftNavigationBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivityGameOverBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivityGameRightNavigationBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivityInventoryBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivityMainMenuBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivityMapBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivityPetsBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivityQuestsBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivitySelectIslandBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivitySelectNauticalChartBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivitySelectSlotBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivitySettingsBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivityShopBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivitySkillsBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivitySpellsBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivitySplashBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivityStashBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivityStatusBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.ActivityWorldBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.LayoutDungeonNavigationBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerMainStatsBindingImpl;
import com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBindingV21Impl;
import com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBindingV22Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper; each override below answers one kind of lookup, and all
 * of them read the static tables declared in this class or its two nested holders.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 31 with no gaps and no zero. SparseIntArray.get returns 0
   * for a missing key, so keeping 0 free lets getDataBinder treat any value above 0 as a known
   * layout.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBLACKSMITH = 2;

  private static final int LAYOUT_ACTIVITYCEMETERYSTATUS = 3;

  private static final int LAYOUT_ACTIVITYCEMETERYSTATUSEQUIPMENT = 4;

  private static final int LAYOUT_ACTIVITYCOMBAT = 5;

  private static final int LAYOUT_ACTIVITYCRAFT = 6;

  private static final int LAYOUT_ACTIVITYDUNGEON = 7;

  private static final int LAYOUT_ACTIVITYEQUIPMENT = 8;

  private static final int LAYOUT_ACTIVITYGAMELEFTNAVIGATION = 9;

  private static final int LAYOUT_ACTIVITYGAMEOVER = 10;

  private static final int LAYOUT_ACTIVITYGAMERIGHTNAVIGATION = 11;

  private static final int LAYOUT_ACTIVITYINVENTORY = 12;

  private static final int LAYOUT_ACTIVITYMAINMENU = 13;

  private static final int LAYOUT_ACTIVITYMAP = 14;

  private static final int LAYOUT_ACTIVITYPETS = 15;

  private static final int LAYOUT_ACTIVITYQUESTS = 16;

  private static final int LAYOUT_ACTIVITYSELECTISLAND = 17;

  private static final int LAYOUT_ACTIVITYSELECTNAUTICALCHART = 18;

  private static final int LAYOUT_ACTIVITYSELECTSLOT = 19;

  private static final int LAYOUT_ACTIVITYSETTINGS = 20;

  private static final int LAYOUT_ACTIVITYSHOP = 21;

  private static final int LAYOUT_ACTIVITYSKILLS = 22;

  private static final int LAYOUT_ACTIVITYSPELLS = 23;

  private static final int LAYOUT_ACTIVITYSPLASH = 24;

  private static final int LAYOUT_ACTIVITYSTASH = 25;

  private static final int LAYOUT_ACTIVITYSTATUS = 26;

  private static final int LAYOUT_ACTIVITYWORLD = 27;

  private static final int LAYOUT_BOTTOMNAVIGATIONBUTTONS = 28;

  private static final int LAYOUT_LAYOUTDUNGEONNAVIGATION = 29;

  private static final int LAYOUT_LAYOUTPLAYERMAINSTATS = 30;

  /**
   * The only local number that stands for a layout with two resource variants; its switch case
   * tests two tags instead of one.
   */
  private static final int LAYOUT_LAYOUTPLAYERSTATS = 31;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. The capacity of 31
   * matches the 31 entries put into it below, so the array need not grow during class
   * initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each R.layout id is paired with exactly one local number. A layout added here also needs a
    // case in getDataBinder, or lookups for it fall out of the switch and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blacksmith, LAYOUT_ACTIVITYBLACKSMITH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cemetery_status, LAYOUT_ACTIVITYCEMETERYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cemetery_status_equipment, LAYOUT_ACTIVITYCEMETERYSTATUSEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_combat, LAYOUT_ACTIVITYCOMBAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_craft, LAYOUT_ACTIVITYCRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dungeon, LAYOUT_ACTIVITYDUNGEON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equipment, LAYOUT_ACTIVITYEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_left_navigation, LAYOUT_ACTIVITYGAMELEFTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_over, LAYOUT_ACTIVITYGAMEOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_right_navigation, LAYOUT_ACTIVITYGAMERIGHTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory, LAYOUT_ACTIVITYINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_menu, LAYOUT_ACTIVITYMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pets, LAYOUT_ACTIVITYPETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quests, LAYOUT_ACTIVITYQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_island, LAYOUT_ACTIVITYSELECTISLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_nautical_chart, LAYOUT_ACTIVITYSELECTNAUTICALCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_slot, LAYOUT_ACTIVITYSELECTSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skills, LAYOUT_ACTIVITYSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spells, LAYOUT_ACTIVITYSPELLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stash, LAYOUT_ACTIVITYSTASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_status, LAYOUT_ACTIVITYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_world, LAYOUT_ACTIVITYWORLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_navigation_buttons, LAYOUT_BOTTOMNAVIGATIONBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dungeon_navigation, LAYOUT_LAYOUTDUNGEONNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_player_main_stats, LAYOUT_LAYOUTPLAYERMAINSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_player_stats, LAYOUT_LAYOUTPLAYERSTATS);
  }

  /**
   * Builds the binding for a single root view: it resolves layoutId to a local number, checks the
   * view's tag and constructs the binding class that matches both. Returns null for a layout id
   * this mapper does not hold, throws RuntimeException when the view has no tag, and throws
   * IllegalArgumentException when the tag does not fit the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, for example a layout id from another module, which skips
    // the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view of an unknown layout
      // still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through into the next
      // one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Tags have the form folder/name_index, e.g. layout/activity_about_0 for the root of
          // activity_about in the default layout folder. equals is called on the literal, so a tag
          // of another type, such as an Integer, just fails the test instead of throwing.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reached when the view carries a tag, but not the one for activity_about; the message
          // includes the received tag, and the other cases follow the same pattern.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLACKSMITH: {
          if ("layout/activity_blacksmith_0".equals(tag)) {
            return new ActivityBlacksmithBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blacksmith is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCEMETERYSTATUS: {
          if ("layout/activity_cemetery_status_0".equals(tag)) {
            return new ActivityCemeteryStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cemetery_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCEMETERYSTATUSEQUIPMENT: {
          if ("layout/activity_cemetery_status_equipment_0".equals(tag)) {
            return new ActivityCemeteryStatusEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cemetery_status_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMBAT: {
          if ("layout/activity_combat_0".equals(tag)) {
            return new ActivityCombatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_combat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCRAFT: {
          if ("layout/activity_craft_0".equals(tag)) {
            return new ActivityCraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_craft is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUNGEON: {
          if ("layout/activity_dungeon_0".equals(tag)) {
            return new ActivityDungeonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dungeon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEQUIPMENT: {
          if ("layout/activity_equipment_0".equals(tag)) {
            return new ActivityEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMELEFTNAVIGATION: {
          if ("layout/activity_game_left_navigation_0".equals(tag)) {
            return new ActivityGameLeftNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_left_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEOVER: {
          if ("layout/activity_game_over_0".equals(tag)) {
            return new ActivityGameOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_over is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMERIGHTNAVIGATION: {
          if ("layout/activity_game_right_navigation_0".equals(tag)) {
            return new ActivityGameRightNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_right_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORY: {
          if ("layout/activity_inventory_0".equals(tag)) {
            return new ActivityInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINMENU: {
          if ("layout/activity_main_menu_0".equals(tag)) {
            return new ActivityMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPETS: {
          if ("layout/activity_pets_0".equals(tag)) {
            return new ActivityPetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pets is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTS: {
          if ("layout/activity_quests_0".equals(tag)) {
            return new ActivityQuestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quests is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTISLAND: {
          if ("layout/activity_select_island_0".equals(tag)) {
            return new ActivitySelectIslandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_island is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTNAUTICALCHART: {
          if ("layout/activity_select_nautical_chart_0".equals(tag)) {
            return new ActivitySelectNauticalChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_nautical_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSLOT: {
          if ("layout/activity_select_slot_0".equals(tag)) {
            return new ActivitySelectSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_slot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOP: {
          if ("layout/activity_shop_0".equals(tag)) {
            return new ActivityShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKILLS: {
          if ("layout/activity_skills_0".equals(tag)) {
            return new ActivitySkillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_skills is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPELLS: {
          if ("layout/activity_spells_0".equals(tag)) {
            return new ActivitySpellsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spells is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTASH: {
          if ("layout/activity_stash_0".equals(tag)) {
            return new ActivityStashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATUS: {
          if ("layout/activity_status_0".equals(tag)) {
            return new ActivityStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORLD: {
          if ("layout/activity_world_0".equals(tag)) {
            return new ActivityWorldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_world is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMNAVIGATIONBUTTONS: {
          if ("layout/bottom_navigation_buttons_0".equals(tag)) {
            return new BottomNavigationButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_navigation_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDUNGEONNAVIGATION: {
          if ("layout/layout_dungeon_navigation_0".equals(tag)) {
            return new LayoutDungeonNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dungeon_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYERMAINSTATS: {
          if ("layout/layout_player_main_stats_0".equals(tag)) {
            return new LayoutPlayerMainStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_player_main_stats is invalid. Received: " + tag);
        }
        // layout_player_stats exists in two qualified folders, so the tag names the folder the
        // view was inflated from and picks between two binding classes. The v22 tag is tested
        // first, but the two tests exclude each other, so their order does not change the result.
        case  LAYOUT_LAYOUTPLAYERSTATS: {
          if ("layout-v22/layout_player_stats_0".equals(tag)) {
            return new LayoutPlayerStatsBindingV22Impl(component, view);
          }
          // A view from the v21 folder gets the V21 binding. A tag naming any other folder, e.g.
          // layout/layout_player_stats_0 without a qualifier, falls through to the throw.
          if ("layout-v21/layout_player_stats_0".equals(tag)) {
            return new LayoutPlayerStatsBindingV21Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_player_stats is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known local
    // number has a case that returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. Only the first view's tag is consulted, and
   * no layout in this mapper builds a binding here, so every call that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // As in the single-view method, a known layout whose first view has no tag throws
      // RuntimeException instead of returning null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also the result for a known layout whose first view is tagged, since nothing follows the tag
    // check.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout resource id, backed by InnerLayoutIdLookup.
   * Returns 0 for a null tag or an unlisted tag, the same not-found value that
   * INTERNAL_LAYOUT_ID_LOOKUP gives.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered here without a map lookup, giving the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Both the v21 and v22 tags of layout_player_stats resolve to the same
    // R.layout.layout_player_stats id, so the returned id alone does not say which variant was
    // inflated.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is turned into 0 here rather than being unboxed,
    // so it cannot raise a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. An id with no entry, e.g. 37
   * or -1, returns null because SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list naming the data binding library's base adapter mapper, so the
   * caller can query that mapper for layouts and ids this class does not hold.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from binding variable ids to names and is read only by convertBrIdToString. As
   * a nested static class, its table is built on first access to sKeys, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 38 is a size hint; the static block fills ids 0 through 36, which is 37 entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Id 0 is named _all rather than after a variable. The other ids each name one property that
      // layouts bind, such as a view model or a list.
      sKeys.put(0, "_all");
      sKeys.put(1, "equipmentVM");
      sKeys.put(2, "shopVM");
      sKeys.put(3, "petList");
      sKeys.put(4, "stashVM");
      sKeys.put(5, "selectIslandVM");
      sKeys.put(6, "nauticalChartList");
      sKeys.put(7, "skillsVM");
      sKeys.put(8, "questsVM");
      sKeys.put(9, "blacksmithVM");
      sKeys.put(10, "recipesList");
      sKeys.put(11, "petsVM");
      sKeys.put(12, "craftVM");
      sKeys.put(13, "combatVM");
      sKeys.put(14, "questsList");
      sKeys.put(15, "islandVM");
      sKeys.put(16, "selectNauticalChartVM");
      sKeys.put(17, "playerVM");
      sKeys.put(18, "spellsVM");
      sKeys.put(19, "tileContentList");
      sKeys.put(20, "settingsVM");
      sKeys.put(21, "islandList");
      sKeys.put(22, "worldVM");
      sKeys.put(23, "spellsList");
      sKeys.put(24, "gameVM");
      sKeys.put(25, "skillList");
      sKeys.put(26, "dungeonVM");
      sKeys.put(27, "cemeteryStatusVM");
      sKeys.put(28, "gameOverVM");
      sKeys.put(29, "statusVM");
      sKeys.put(30, "skillTreeList");
      sKeys.put(31, "vm");
      sKeys.put(32, "worldList");
      sKeys.put(33, "itemList");
      sKeys.put(34, "inventoryVM");
      sKeys.put(35, "merchantList");
      sKeys.put(36, "mapVM");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId. Like InnerBrLookup, it is built through class
   * initialization on first access rather than with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 32 matches the 32 tags below: one per layout plus a second tag for
     * layout_player_stats.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // The keys are the same literal strings that getDataBinder compares against. A tag added or
      // renamed in one place must change in the other too, or getLayoutId and getDataBinder will
      // disagree about the same view.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_blacksmith_0", R.layout.activity_blacksmith);
      sKeys.put("layout/activity_cemetery_status_0", R.layout.activity_cemetery_status);
      sKeys.put("layout/activity_cemetery_status_equipment_0", R.layout.activity_cemetery_status_equipment);
      sKeys.put("layout/activity_combat_0", R.layout.activity_combat);
      sKeys.put("layout/activity_craft_0", R.layout.activity_craft);
      sKeys.put("layout/activity_dungeon_0", R.layout.activity_dungeon);
      sKeys.put("layout/activity_equipment_0", R.layout.activity_equipment);
      sKeys.put("layout/activity_game_left_navigation_0", R.layout.activity_game_left_navigation);
      sKeys.put("layout/activity_game_over_0", R.layout.activity_game_over);
      sKeys.put("layout/activity_game_right_navigation_0", R.layout.activity_game_right_navigation);
      sKeys.put("layout/activity_inventory_0", R.layout.activity_inventory);
      sKeys.put("layout/activity_main_menu_0", R.layout.activity_main_menu);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_pets_0", R.layout.activity_pets);
      sKeys.put("layout/activity_quests_0", R.layout.activity_quests);
      sKeys.put("layout/activity_select_island_0", R.layout.activity_select_island);
      sKeys.put("layout/activity_select_nautical_chart_0", R.layout.activity_select_nautical_chart);
      sKeys.put("layout/activity_select_slot_0", R.layout.activity_select_slot);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_shop_0", R.layout.activity_shop);
      sKeys.put("layout/activity_skills_0", R.layout.activity_skills);
      sKeys.put("layout/activity_spells_0", R.layout.activity_spells);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stash_0", R.layout.activity_stash);
      sKeys.put("layout/activity_status_0", R.layout.activity_status);
      sKeys.put("layout/activity_world_0", R.layout.activity_world);
      sKeys.put("layout/bottom_navigation_buttons_0", R.layout.bottom_navigation_buttons);
      sKeys.put("layout/layout_dungeon_navigation_0", R.layout.layout_dungeon_navigation);
      sKeys.put("layout/layout_player_main_stats_0", R.layout.layout_player_main_stats);
      // Two keys with one value: these are the only tags that share an R.layout id, matching the
      // two-tag case in getDataBinder.
      sKeys.put("layout-v22/layout_player_stats_0", R.layout.layout_player_stats);
      sKeys.put("layout-v21/layout_player_stats_0", R.layout.layout_player_stats);
    }
  }
}
