/*
 * Builds and holds the app's dependency graph with the Dagger library. The builder takes the
 * application object, and the constructor wires every provider in a fixed order. inject then gives
 * the application its activity and fragment dispatching injectors and a preferences repository.
 * Those injectors look up the class being injected in a 43-entry map and get a per-class builder
 * whose subcomponent fills that screen's fields. Most activities receive one shared view-model
 * factory backed by a 32-entry map of view-model providers, while bottom sheets take view models
 * straight from the providers. Providers wrapped in DoubleCheck create their object once and share
 * it for this component's life.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.wellerex.randomadventureroguelike2.RAR2Application;
import com.wellerex.randomadventureroguelike2.RAR2Application_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.about.AboutActivity;
import com.wellerex.randomadventureroguelike2.game.about.AboutActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.about.AboutVM;
import com.wellerex.randomadventureroguelike2.game.about.AboutVM_Factory;
import com.wellerex.randomadventureroguelike2.game.achievements.data.AchievementsRepository;
import com.wellerex.randomadventureroguelike2.game.achievements.data.AchievementsRepository_Factory;
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementsUseCase;
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementsUseCase_Factory;
import com.wellerex.randomadventureroguelike2.game.achievements.presentation.AchievementsActivity;
import com.wellerex.randomadventureroguelike2.game.achievements.presentation.AchievementsActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.achievements.presentation.AchievementsVM;
import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithActivity;
import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithCraftBarsBottomSheetFragment;
import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithCraftBarsBottomSheetFragment_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithScrapEquipmentBottomSheetFragment;
import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithScrapEquipmentBottomSheetFragment_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithUpgradeEquipmentBottomSheetFragment;
import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithUpgradeEquipmentBottomSheetFragment_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithVM;
import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithVM_Factory;
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryActivity;
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusActivity;
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusEquipmentActivity;
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusEquipmentActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusEquipmentVM;
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusEquipmentVM_Factory;
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusVM;
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusVM_Factory;
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryVM;
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryVM_Factory;
import com.wellerex.randomadventureroguelike2.game.collections.di.CollectionsModule;
import com.wellerex.randomadventureroguelike2.game.collections.di.CollectionsModule_ProvideGameCollectionsRepositoryFactory;
import com.wellerex.randomadventureroguelike2.game.collections.presentation.CollectionActivity;
import com.wellerex.randomadventureroguelike2.game.collections.presentation.CollectionActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.collections.presentation.CollectionVM;
import com.wellerex.randomadventureroguelike2.game.collections.presentation.CollectionVM_Factory;
import com.wellerex.randomadventureroguelike2.game.collections.presentation.CollectionsActivity;
import com.wellerex.randomadventureroguelike2.game.collections.presentation.CollectionsActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.collections.presentation.CollectionsVM;
import com.wellerex.randomadventureroguelike2.game.collections.presentation.CollectionsVM_Factory;
import com.wellerex.randomadventureroguelike2.game.combat.CombatActivity;
import com.wellerex.randomadventureroguelike2.game.combat.CombatActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.combat.CombatItemsBottomSheetFragment;
import com.wellerex.randomadventureroguelike2.game.combat.CombatItemsBottomSheetFragment_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.combat.CombatVM;
import com.wellerex.randomadventureroguelike2.game.combat.CombatVM_Factory;
import com.wellerex.randomadventureroguelike2.game.combat.SpellsBottomSheetFragment;
import com.wellerex.randomadventureroguelike2.game.combat.SpellsBottomSheetFragment_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory_Factory;
import com.wellerex.randomadventureroguelike2.game.craft.presentation.CraftActivity;
import com.wellerex.randomadventureroguelike2.game.craft.presentation.CraftActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.craft.presentation.CraftVM;
import com.wellerex.randomadventureroguelike2.game.craft.presentation.CraftVM_Factory;
import com.wellerex.randomadventureroguelike2.game.dungeon.presentation.DungeonActivity;
import com.wellerex.randomadventureroguelike2.game.dungeon.presentation.DungeonActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.dungeon.presentation.DungeonVM;
import com.wellerex.randomadventureroguelike2.game.dungeon.presentation.DungeonVM_Factory;
import com.wellerex.randomadventureroguelike2.game.equipment.EquipmentActivity;
import com.wellerex.randomadventureroguelike2.game.equipment.EquipmentActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM;
import com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM_Factory;
import com.wellerex.randomadventureroguelike2.game.game.data.IslandArrivalGenerator;
import com.wellerex.randomadventureroguelike2.game.game.data.IslandArrivalGenerator_Factory;
import com.wellerex.randomadventureroguelike2.game.game.domain.bottommenu.HighlightBottomMenuUseCase;
import com.wellerex.randomadventureroguelike2.game.game.domain.bottommenu.HighlightBottomMenuUseCase_Factory;
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity;
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM_Factory;
import com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM_Factory;
import com.wellerex.randomadventureroguelike2.game.game.presentation.OtherActionsBottomSheetFragment;
import com.wellerex.randomadventureroguelike2.game.game.presentation.OtherActionsBottomSheetFragment_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM_Factory;
import com.wellerex.randomadventureroguelike2.game.gameover.domain.DeadUseCase_Factory;
import com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverActivity;
import com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverVM;
import com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverVM_Factory;
import com.wellerex.randomadventureroguelike2.game.inventory.InventoryActivity;
import com.wellerex.randomadventureroguelike2.game.inventory.InventoryActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.inventory.InventoryVM;
import com.wellerex.randomadventureroguelike2.game.inventory.InventoryVM_Factory;
import com.wellerex.randomadventureroguelike2.game.inventory.MagicStoneBottomSheetFragment;
import com.wellerex.randomadventureroguelike2.game.inventory.MagicStoneBottomSheetFragment_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.inventory.RepairToolBottomSheetFragment;
import com.wellerex.randomadventureroguelike2.game.inventory.RepairToolBottomSheetFragment_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuActivity;
import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM;
import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM_Factory;
import com.wellerex.randomadventureroguelike2.game.mapscreen.MapActivity;
import com.wellerex.randomadventureroguelike2.game.mapscreen.MapActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.mapscreen.MapVM;
import com.wellerex.randomadventureroguelike2.game.mapscreen.MapVM_Factory;
import com.wellerex.randomadventureroguelike2.game.newgame.NewGameActivity;
import com.wellerex.randomadventureroguelike2.game.newgame.NewGameActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.newgame.NewGameVM;
import com.wellerex.randomadventureroguelike2.game.newgame.NewGameVM_Factory;
import com.wellerex.randomadventureroguelike2.game.persistance.MigrationManager;
import com.wellerex.randomadventureroguelike2.game.persistance.MigrationManager_Factory;
import com.wellerex.randomadventureroguelike2.game.persistance.PersistanceManager;
import com.wellerex.randomadventureroguelike2.game.persistance.PersistanceManager_Factory;
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository_Factory;
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.AddToGameCollectionsUseCase;
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.AddToGameCollectionsUseCase_Factory;
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.ClearGameCollectionsUseCase;
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.ClearGameCollectionsUseCase_Factory;
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.GameCollectionsRepository;
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.GetAllGameCollectionsUseCase;
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.GetAllGameCollectionsUseCase_Factory;
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.GetGameCollectionUseCase;
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.GetGameCollectionUseCase_Factory;
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.InitGameCollectionsUseCase;
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.InitGameCollectionsUseCase_Factory;
import com.wellerex.randomadventureroguelike2.game.persistance.data.IslandRepository;
import com.wellerex.randomadventureroguelike2.game.persistance.data.IslandRepository_Factory;
import com.wellerex.randomadventureroguelike2.game.persistance.data.PlayerRepository;
import com.wellerex.randomadventureroguelike2.game.persistance.data.PlayerRepository_Factory;
import com.wellerex.randomadventureroguelike2.game.pets.FeedAnimalBottomSheetFragment;
import com.wellerex.randomadventureroguelike2.game.pets.FeedAnimalBottomSheetFragment_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.pets.PetsActivity;
import com.wellerex.randomadventureroguelike2.game.pets.PetsActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.pets.PetsBottomSheetFragment;
import com.wellerex.randomadventureroguelike2.game.pets.PetsBottomSheetFragment_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.pets.PetsVM;
import com.wellerex.randomadventureroguelike2.game.pets.PetsVM_Factory;
import com.wellerex.randomadventureroguelike2.game.quests.QuestsActivity;
import com.wellerex.randomadventureroguelike2.game.quests.QuestsActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.quests.QuestsVM;
import com.wellerex.randomadventureroguelike2.game.quests.QuestsVM_Factory;
import com.wellerex.randomadventureroguelike2.game.ranking.presentation.RankingActivity;
import com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotActivity;
import com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotVM;
import com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotVM_Factory;
import com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandActivity;
import com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandVM;
import com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandVM_Factory;
import com.wellerex.randomadventureroguelike2.game.selectisland.SelectNauticalChartActivity;
import com.wellerex.randomadventureroguelike2.game.selectisland.SelectNauticalChartActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.selectisland.SelectNauticalChartVM;
import com.wellerex.randomadventureroguelike2.game.selectisland.SelectNauticalChartVM_Factory;
import com.wellerex.randomadventureroguelike2.game.settings.SettingsActivity;
import com.wellerex.randomadventureroguelike2.game.settings.SettingsActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.settings.SettingsVM;
import com.wellerex.randomadventureroguelike2.game.settings.SettingsVM_Factory;
import com.wellerex.randomadventureroguelike2.game.shop.ShopActivity;
import com.wellerex.randomadventureroguelike2.game.shop.ShopActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.shop.ShopVM;
import com.wellerex.randomadventureroguelike2.game.shop.ShopVM_Factory;
import com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsActivity;
import com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsBottomSheetFragment;
import com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsBottomSheetFragment_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM;
import com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM_Factory;
import com.wellerex.randomadventureroguelike2.game.spells.presentation.SpellsActivity;
import com.wellerex.randomadventureroguelike2.game.spells.presentation.SpellsActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.spells.presentation.SpellsVM;
import com.wellerex.randomadventureroguelike2.game.spells.presentation.SpellsVM_Factory;
import com.wellerex.randomadventureroguelike2.game.splash.presentation.SplashActivity;
import com.wellerex.randomadventureroguelike2.game.splash.presentation.SplashActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.splash.presentation.SplashVM;
import com.wellerex.randomadventureroguelike2.game.splash.presentation.SplashVM_Factory;
import com.wellerex.randomadventureroguelike2.game.stash.StashActivity;
import com.wellerex.randomadventureroguelike2.game.stash.StashActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.stash.StashVM;
import com.wellerex.randomadventureroguelike2.game.stash.StashVM_Factory;
import com.wellerex.randomadventureroguelike2.game.status.presentation.StatusActivity;
import com.wellerex.randomadventureroguelike2.game.status.presentation.StatusActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.status.presentation.StatusVM;
import com.wellerex.randomadventureroguelike2.game.status.presentation.StatusVM_Factory;
import com.wellerex.randomadventureroguelike2.game.world.WorldActivity;
import com.wellerex.randomadventureroguelike2.game.world.WorldActivity_MembersInjector;
import com.wellerex.randomadventureroguelike2.game.world.WorldVM;
import com.wellerex.randomadventureroguelike2.game.world.WorldVM_Factory;
import com.wellerex.randomadventureroguelike2.islandengine.generator.IslandGenerator;
import com.wellerex.randomadventureroguelike2.islandengine.generator.IslandGenerator_Factory;
import com.wellerex.randomadventureroguelike2.islandengine.generator.MonsterGenerator;
import com.google.gson.GsonBuilder;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider casts in the map puts further down would each raise an unchecked-conversion
 * warning; this annotation silences all warnings for the whole class, not only those.
 */
@SuppressWarnings("all")
public final class DaggerRAR2ApplicationComponent implements RAR2ApplicationComponent {
    /**
     * One provider per screen class that is injected through dagger.android. Each get allocates a
     * brand-new subcomponent builder and caches nothing, so every injection starts from an empty
     * builder whose seed must be set again. getMapOfClassOfAndProviderOfFactoryOf files each
     * provider under the class key of the activity or fragment it serves.
     */
    private Provider<RAR2ApplicationModule_ContributeSplashActivityInjector$app_release.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeMainMenuActivityInjector$app_release.MainMenuActivitySubcomponent.Builder> mainMenuActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeSelectGameSlotActivityInjector$app_release.SelectGameSlotActivitySubcomponent.Builder> selectGameSlotActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeAboutActivityInjector$app_release.AboutActivitySubcomponent.Builder> aboutActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeCemeteryActivityInjector$app_release.CemeteryActivitySubcomponent.Builder> cemeteryActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeCollectionsActivityInjector$app_release.CollectionsActivitySubcomponent.Builder> collectionsActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeCollectionActivityInjector$app_release.CollectionActivitySubcomponent.Builder> collectionActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeAchievementsActivityInjector$app_release.AchievementsActivitySubcomponent.Builder> achievementsActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeRankingActivityInjector$app_release.RankingActivitySubcomponent.Builder> rankingActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeCemeteryStatusActivityInjector$app_release.CemeteryStatusActivitySubcomponent.Builder> cemeteryStatusActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeCemeteryStatusEquipmentActivityInjector$app_release.CemeteryStatusEquipmentActivitySubcomponent.Builder> cemeteryStatusEquipmentActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeNewGameActivityInjector$app_release.NewGameActivitySubcomponent.Builder> newGameActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeGameActivityInjector$app_release.GameActivitySubcomponent.Builder> gameActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeCraftActivityInjector$app_release.CraftActivitySubcomponent.Builder> craftActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeMapActivityInjector$app_release.MapActivitySubcomponent.Builder> mapActivitySubcomponentBuilderProvider;
    /**
     * This provider is filed under GameOverActivity even though its module type carries the
     * ContributeDeadActivityInjector name. The class key in the injector map, not the type name,
     * decides which screen it serves.
     */
    private Provider<RAR2ApplicationModule_ContributeDeadActivityInjector$app_release.GameOverActivitySubcomponent.Builder> gameOverActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeStatusActivityInjector$app_release.StatusActivitySubcomponent.Builder> statusActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeSkillsActivityInjector$app_release.SkillsActivitySubcomponent.Builder> skillsActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeSpellsActivityInjector$app_release.SpellsActivitySubcomponent.Builder> spellsActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeInventoryActivityInjector$app_release.InventoryActivitySubcomponent.Builder> inventoryActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeEquipmentActivityInjector$app_release.EquipmentActivitySubcomponent.Builder> equipmentActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeWorldActivityInjector$app_release.WorldActivitySubcomponent.Builder> worldActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributePetsActivityInjector$app_release.PetsActivitySubcomponent.Builder> petsActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeSettingsActivityInjector$app_release.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeQuestsActivityInjector$app_release.QuestsActivitySubcomponent.Builder> questsActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeShopActivityInjector$app_release.ShopActivitySubcomponent.Builder> shopActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeSelectIslandActivityInjector$app_release.SelectIslandActivitySubcomponent.Builder> selectIslandActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeSelectNauticalChartActivityInjector$app_release.SelectNauticalChartActivitySubcomponent.Builder> selectNauticalChartActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeCombatActivityInjector$app_release.CombatActivitySubcomponent.Builder> combatActivitySubcomponentBuilderProvider;
    /**
     * From this field through the blacksmith craft-bars entry, the builders serve bottom-sheet
     * fragments rather than activities. They sit in the same map as the activity builders, and
     * both dispatching injectors receive that map.
     */
    private Provider<RAR2ApplicationModule_ContributeItemsBottomSheetFragment$app_release.CombatItemsBottomSheetFragmentSubcomponent.Builder> combatItemsBottomSheetFragmentSubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeRepairToolBottomSheetFragment$app_release.RepairToolBottomSheetFragmentSubcomponent.Builder> repairToolBottomSheetFragmentSubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeMagicStoneBottomSheetFragment$app_release.MagicStoneBottomSheetFragmentSubcomponent.Builder> magicStoneBottomSheetFragmentSubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeSkillsBottomSheetFragment$app_release.SkillsBottomSheetFragmentSubcomponent.Builder> skillsBottomSheetFragmentSubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeSpellsBottomSheetFragment$app_release.SpellsBottomSheetFragmentSubcomponent.Builder> spellsBottomSheetFragmentSubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributePetsBottomSheetFragment$app_release.PetsBottomSheetFragmentSubcomponent.Builder> petsBottomSheetFragmentSubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeFeedAnimalBottomSheetFragment$app_release.FeedAnimalBottomSheetFragmentSubcomponent.Builder> feedAnimalBottomSheetFragmentSubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeOtherActionsBottomSheetFragment$app_release.OtherActionsBottomSheetFragmentSubcomponent.Builder> otherActionsBottomSheetFragmentSubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeBlacksmithUpgradeEquipmentBottomSheetFragment$app_release.BlacksmithUpgradeEquipmentBottomSheetFragmentSubcomponent.Builder> blacksmithUpgradeEquipmentBottomSheetFragmentSubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeBlacksmithScrapEquipmentBottomSheetFragment$app_release.BlacksmithScrapEquipmentBottomSheetFragmentSubcomponent.Builder> blacksmithScrapEquipmentBottomSheetFragmentSubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeBlacksmithCraftBarsBottomSheetFragment$app_release.BlacksmithCraftBarsBottomSheetFragmentSubcomponent.Builder> blacksmithCraftBarsBottomSheetFragmentSubcomponentBuilderProvider;
    /**
     * The stash, blacksmith and dungeon activities are declared after the fragments. Declaration
     * order has no effect on lookup, which goes by class key only.
     */
    private Provider<RAR2ApplicationModule_ContributeStashActivityInjector$app_release.StashActivitySubcomponent.Builder> stashActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeBlacksmithActivityInjector$app_release.BlacksmithActivitySubcomponent.Builder> blacksmithActivitySubcomponentBuilderProvider;
    private Provider<RAR2ApplicationModule_ContributeDungeonActivityInjector$app_release.DungeonActivitySubcomponent.Builder> dungeonActivitySubcomponentBuilderProvider;
    /**
     * Wraps the application object that was passed to Builder.seedInstance; every get returns that
     * same object.
     */
    private Provider<RAR2Application> seedInstanceProvider;
    /**
     * Context for the whole graph. It comes from a raw cast of the application provider, so every
     * Context given to repositories, generators and view models is the application object itself,
     * never an activity. The DoubleCheck wrapper adds no second instance, because the inner
     * provider already returns a single object.
     */
    private Provider<Context> provideContextProvider;
    /**
     * Scoped: the component has one PreferencesRepository. The application, use cases, view models
     * and several activities all receive that object, so a value written through one consumer is
     * seen by the others.
     */
    private Provider<PreferencesRepository> preferencesRepositoryProvider;
    /**
     * Not scoped: each get calls the common module again. Whether consumers share one GsonBuilder
     * therefore depends on what the module method returns, which this class does not control.
     */
    private Provider<GsonBuilder> provideGsonBuilderProvider;
    /**
     * Also not scoped. Scoped consumers such as MigrationManager and GameVM keep the repository
     * they receive at first creation, while each new use case built later may get a different
     * module result.
     */
    private Provider<GameCollectionsRepository> provideGameCollectionsRepositoryProvider;
    /**
     * Creates a fresh use case on every get. Only SplashVM asks for it, and SplashVM is itself
     * unscoped, so each splash view model gets its own use case.
     */
    private Provider<InitGameCollectionsUseCase> initGameCollectionsUseCaseProvider;
    /**
     * The achievements repository and use case are unscoped. Each consumer, including the scoped
     * MigrationManager, GameVM and MainMenuVM chain, gets its own instance, built on a GsonBuilder
     * obtained from the module at that moment.
     */
    private Provider<AchievementsRepository> achievementsRepositoryProvider;
    private Provider<AchievementsUseCase> achievementsUseCaseProvider;
    /**
     * Scoped player repository built from the application Context and a GsonBuilder.
     * PersistanceManager is its only consumer in this graph.
     */
    private Provider<PlayerRepository> playerRepositoryProvider;
    /**
     * The island generator is unscoped. The scoped IslandRepository captures one instance when it
     * is first created, so persistence ends up working through a single generator.
     */
    private Provider<IslandGenerator> islandGeneratorProvider;
    /**
     * Scoped island repository, combining the generator, the application Context and a
     * GsonBuilder.
     */
    private Provider<IslandRepository> islandRepositoryProvider;
    /**
     * Scoped persistence entry point over the player, island and preferences repositories. The
     * cemetery, game-slot, game, island, player and game-over view models share it, and so does
     * GameActivity, which receives it directly.
     */
    private Provider<PersistanceManager> persistanceManagerProvider;
    /**
     * Scoped migration manager. Its four inputs are the collections repository, preferences,
     * persistence and achievements use case, so all of their providers must be assigned before it
     * in initialize.
     */
    private Provider<MigrationManager> migrationManagerProvider;
    /**
     * View-model providers follow. Those that initialize wraps in DoubleCheck return one instance
     * for the component's life, so the same object reaches activities through the factory map and
     * bottom sheets through direct injection. Unwrapped providers create a new view model on every
     * get.
     */
    private Provider<SplashVM> splashVMProvider;
    private Provider<SelectGameSlotVM> selectGameSlotVMProvider;
    private Provider<MainMenuVM> mainMenuVMProvider;
    private Provider<NewGameVM> newGameVMProvider;
    private Provider<CemeteryVM> cemeteryVMProvider;
    private Provider<GetAllGameCollectionsUseCase> getAllGameCollectionsUseCaseProvider;
    private Provider<ClearGameCollectionsUseCase> clearGameCollectionsUseCaseProvider;
    private Provider<CollectionsVM> collectionsVMProvider;
    private Provider<AddToGameCollectionsUseCase> addToGameCollectionsUseCaseProvider;
    /**
     * Scoped use case with no inputs. GameVM is its only consumer here, and it must be assigned
     * before GameVM.
     */
    private Provider<HighlightBottomMenuUseCase> highlightBottomMenuUseCaseProvider;
    /**
     * GameVM is the hub that most other view models are built on. Being scoped, its state is
     * shared by every screen and bottom sheet that touches it, whether through the factory or
     * directly.
     */
    private Provider<GameVM> gameVMProvider;
    private Provider<IslandVM> islandVMProvider;
    private Provider<CraftVM> craftVMProvider;
    private Provider<PlayerVM> playerVMProvider;
    private Provider<MapVM> mapVMProvider;
    private Provider<InventoryVM> inventoryVMProvider;
    private Provider<EquipmentVM> equipmentVMProvider;
    private Provider<ShopVM> shopVMProvider;
    private Provider<QuestsVM> questsVMProvider;
    private Provider<WorldVM> worldVMProvider;
    private Provider<SettingsVM> settingsVMProvider;
    private Provider<GameOverVM> gameOverVMProvider;
    private Provider<StatusVM> statusVMProvider;
    private Provider<SkillsVM> skillsVMProvider;
    private Provider<SpellsVM> spellsVMProvider;
    private Provider<PetsVM> petsVMProvider;
    /**
     * Unscoped; only CombatVM takes it. Because CombatVM is scoped, it keeps the single use case
     * it receives on first creation.
     */
    private Provider<GetGameCollectionUseCase> getGameCollectionUseCaseProvider;
    private Provider<CombatVM> combatVMProvider;
    private Provider<BlacksmithVM> blacksmithVMProvider;
    private Provider<SelectIslandVM> selectIslandVMProvider;
    private Provider<SelectNauticalChartVM> selectNauticalChartVMProvider;
    private Provider<StashVM> stashVMProvider;
    private Provider<DungeonVM> dungeonVMProvider;
    /**
     * Maps each view-model class to its provider, for the 32 view models reachable through
     * ViewModelFactory. AchievementsVM has no entry and is built only directly, for
     * AchievementsActivity.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    /**
     * Scoped, so every activity that receives a viewModelFactory gets the same factory object,
     * built over the same provider map.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    /**
     * Scoped island-arrival generator with no inputs. GameActivity is its only consumer in this
     * component.
     */
    private Provider<IslandArrivalGenerator> islandArrivalGeneratorProvider;
    /**
     * Kept in a field for the helper methods that call module provisions directly, outside
     * initialize, such as getAchievementsRepository.
     */
    private final CommonModule commonModule;

    /**
     * Kept for getGameCollectionsRepository, which asks this module for a repository on each call.
     */
    private final CollectionsModule collectionsModule;

    /**
     * Stores both modules first, because the direct helper methods read these fields, then builds
     * all providers in initialize. The constructor is private, so instances come only from
     * Builder.build, which has already checked that a seed was given.
     */
    private DaggerRAR2ApplicationComponent(CollectionsModule collectionsModuleParam, CommonModule commonModuleParam, RAR2Application seedInstanceParam) {
        this.commonModule = commonModuleParam;
        this.collectionsModule = collectionsModuleParam;
        initialize(collectionsModuleParam, commonModuleParam, seedInstanceParam);
    }

    /**
     * Creation entry point. Callers must call seedInstance with the application and then build;
     * calling build without the seed makes it throw instead of returning a half-wired component.
     */
    public static RAR2ApplicationComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new map on every call; 43 is the size hint, matching its 32 activity and 11
     * fragment entries. Each value is a builder provider cast raw to the common factory type that
     * the dispatching injector expects. A new screen needs a field, an initialize entry and a put
     * here. Without a put, the dispatching injectors have no factory for that class and cannot
     * inject it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(43).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(MainMenuActivity.class, (Provider) mainMenuActivitySubcomponentBuilderProvider).put(SelectGameSlotActivity.class, (Provider) selectGameSlotActivitySubcomponentBuilderProvider).put(AboutActivity.class, (Provider) aboutActivitySubcomponentBuilderProvider).put(CemeteryActivity.class, (Provider) cemeteryActivitySubcomponentBuilderProvider).put(CollectionsActivity.class, (Provider) collectionsActivitySubcomponentBuilderProvider).put(CollectionActivity.class, (Provider) collectionActivitySubcomponentBuilderProvider).put(AchievementsActivity.class, (Provider) achievementsActivitySubcomponentBuilderProvider).put(RankingActivity.class, (Provider) rankingActivitySubcomponentBuilderProvider).put(CemeteryStatusActivity.class, (Provider) cemeteryStatusActivitySubcomponentBuilderProvider).put(CemeteryStatusEquipmentActivity.class, (Provider) cemeteryStatusEquipmentActivitySubcomponentBuilderProvider).put(NewGameActivity.class, (Provider) newGameActivitySubcomponentBuilderProvider).put(GameActivity.class, (Provider) gameActivitySubcomponentBuilderProvider).put(CraftActivity.class, (Provider) craftActivitySubcomponentBuilderProvider).put(MapActivity.class, (Provider) mapActivitySubcomponentBuilderProvider).put(GameOverActivity.class, (Provider) gameOverActivitySubcomponentBuilderProvider).put(StatusActivity.class, (Provider) statusActivitySubcomponentBuilderProvider).put(SkillsActivity.class, (Provider) skillsActivitySubcomponentBuilderProvider).put(SpellsActivity.class, (Provider) spellsActivitySubcomponentBuilderProvider).put(InventoryActivity.class, (Provider) inventoryActivitySubcomponentBuilderProvider).put(EquipmentActivity.class, (Provider) equipmentActivitySubcomponentBuilderProvider).put(WorldActivity.class, (Provider) worldActivitySubcomponentBuilderProvider).put(PetsActivity.class, (Provider) petsActivitySubcomponentBuilderProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider).put(QuestsActivity.class, (Provider) questsActivitySubcomponentBuilderProvider).put(ShopActivity.class, (Provider) shopActivitySubcomponentBuilderProvider).put(SelectIslandActivity.class, (Provider) selectIslandActivitySubcomponentBuilderProvider).put(SelectNauticalChartActivity.class, (Provider) selectNauticalChartActivitySubcomponentBuilderProvider).put(CombatActivity.class, (Provider) combatActivitySubcomponentBuilderProvider).put(CombatItemsBottomSheetFragment.class, (Provider) combatItemsBottomSheetFragmentSubcomponentBuilderProvider).put(RepairToolBottomSheetFragment.class, (Provider) repairToolBottomSheetFragmentSubcomponentBuilderProvider).put(MagicStoneBottomSheetFragment.class, (Provider) magicStoneBottomSheetFragmentSubcomponentBuilderProvider).put(SkillsBottomSheetFragment.class, (Provider) skillsBottomSheetFragmentSubcomponentBuilderProvider).put(SpellsBottomSheetFragment.class, (Provider) spellsBottomSheetFragmentSubcomponentBuilderProvider).put(PetsBottomSheetFragment.class, (Provider) petsBottomSheetFragmentSubcomponentBuilderProvider).put(FeedAnimalBottomSheetFragment.class, (Provider) feedAnimalBottomSheetFragmentSubcomponentBuilderProvider).put(OtherActionsBottomSheetFragment.class, (Provider) otherActionsBottomSheetFragmentSubcomponentBuilderProvider).put(BlacksmithUpgradeEquipmentBottomSheetFragment.class, (Provider) blacksmithUpgradeEquipmentBottomSheetFragmentSubcomponentBuilderProvider).put(BlacksmithScrapEquipmentBottomSheetFragment.class, (Provider) blacksmithScrapEquipmentBottomSheetFragmentSubcomponentBuilderProvider).put(BlacksmithCraftBarsBottomSheetFragment.class, (Provider) blacksmithCraftBarsBottomSheetFragmentSubcomponentBuilderProvider).put(StashActivity.class, (Provider) stashActivitySubcomponentBuilderProvider).put(BlacksmithActivity.class, (Provider) blacksmithActivitySubcomponentBuilderProvider).put(DungeonActivity.class, (Provider) dungeonActivitySubcomponentBuilderProvider).build();
    }

    /**
     * Activity dispatching injector. It receives the same mixed activity-and-fragment map as the
     * fragment injector, and lookup uses the runtime class of the object passed in. The second
     * argument is an empty string-keyed map, so nothing is registered by class name.
     */
    private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Fragment counterpart over androidx Fragment. It is built from a second, separately
     * constructed copy of the map, so the two injectors share the builder providers but not the
     * map object.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Builds a CemeteryVM directly for CemeteryActivity, without going through the factory map.
     * The view model is new on every call, but the PersistanceManager inside it is the shared
     * scoped one.
     */
    private CemeteryVM getCemeteryVM() {
        return new CemeteryVM(persistanceManagerProvider.get());
    }

    /**
     * Inline equivalent of achievementsRepositoryProvider. Each call asks the common module for a
     * GsonBuilder and wraps it in a new repository.
     */
    private AchievementsRepository getAchievementsRepository() {
        return new AchievementsRepository(CommonModule_ProvideGsonBuilderFactory.proxyProvideGsonBuilder(commonModule));
    }

    /**
     * Returns a new use case over a new repository on each call. CemeteryActivity and
     * AchievementsVM use it, so they share no repository object with MigrationManager or GameVM
     * through this graph.
     */
    private AchievementsUseCase getAchievementsUseCase() {
        return new AchievementsUseCase(getAchievementsRepository());
    }

    /**
     * Asks the collections module for a repository, passing a GsonBuilder from the common module.
     * The module method runs on every call; nothing is cached here.
     */
    private GameCollectionsRepository getGameCollectionsRepository() {
        return CollectionsModule_ProvideGameCollectionsRepositoryFactory.proxyProvideGameCollectionsRepository(collectionsModule, CommonModule_ProvideGsonBuilderFactory.proxyProvideGsonBuilder(commonModule));
    }

    /**
     * Wraps one fresh collections repository in a use case, with no scoping.
     */
    private GetAllGameCollectionsUseCase getGetAllGameCollectionsUseCase() {
        return new GetAllGameCollectionsUseCase(getGameCollectionsRepository());
    }

    /**
     * Pairs a collections repository from its own module call with the shared scoped
     * PreferencesRepository.
     */
    private ClearGameCollectionsUseCase getClearGameCollectionsUseCase() {
        return new ClearGameCollectionsUseCase(getGameCollectionsRepository(), preferencesRepositoryProvider.get());
    }

    /**
     * CollectionsVM for CollectionsActivity. Each of the two use cases gets its repository from a
     * separate getGameCollectionsRepository call, so the module is invoked twice per view model.
     */
    private CollectionsVM getCollectionsVM() {
        return new CollectionsVM(getGetAllGameCollectionsUseCase(), getClearGameCollectionsUseCase());
    }

    /**
     * Creates a new SelectIslandVM on each call. All three inputs are scoped, so every instance
     * works over the same GameVM, IslandVM and PlayerVM as the rest of the game.
     */
    private SelectIslandVM getSelectIslandVM() {
        return new SelectIslandVM(gameVMProvider.get(), islandVMProvider.get(), playerVMProvider.get());
    }

    /**
     * Same shape as getSelectIslandVM: a new chart view model on each call, built over the three
     * shared scoped view models.
     */
    private SelectNauticalChartVM getSelectNauticalChartVM() {
        return new SelectNauticalChartVM(gameVMProvider.get(), islandVMProvider.get(), playerVMProvider.get());
    }

    /**
     * Assigns every provider field. For the factory-backed providers, order matters: each create
     * call captures the current value of the fields passed to it, so a provider must be assigned
     * before any provider that depends on it. For example, moving gameVMProvider below
     * islandVMProvider would hand IslandVM_Factory a null. The subcomponent-builder providers are
     * exempt, because their classes read fields only at injection time.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CollectionsModule collectionsModuleParam, final CommonModule commonModuleParam, final RAR2Application seedInstanceParam) {
        // Each get allocates a new builder. Nothing is cached between injections, so a builder is
        // never reused across two activities.
        this.splashActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeSplashActivityInjector$app_release.SplashActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeSplashActivityInjector$app_release.SplashActivitySubcomponent.Builder get() {
                return new SplashActivitySubcomponentBuilder();
            }
        };
        this.mainMenuActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeMainMenuActivityInjector$app_release.MainMenuActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeMainMenuActivityInjector$app_release.MainMenuActivitySubcomponent.Builder get() {
                return new MainMenuActivitySubcomponentBuilder();
            }
        };
        this.selectGameSlotActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeSelectGameSlotActivityInjector$app_release.SelectGameSlotActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeSelectGameSlotActivityInjector$app_release.SelectGameSlotActivitySubcomponent.Builder get() {
                return new SelectGameSlotActivitySubcomponentBuilder();
            }
        };
        this.aboutActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeAboutActivityInjector$app_release.AboutActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeAboutActivityInjector$app_release.AboutActivitySubcomponent.Builder get() {
                return new AboutActivitySubcomponentBuilder();
            }
        };
        this.cemeteryActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeCemeteryActivityInjector$app_release.CemeteryActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeCemeteryActivityInjector$app_release.CemeteryActivitySubcomponent.Builder get() {
                return new CemeteryActivitySubcomponentBuilder();
            }
        };
        this.collectionsActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeCollectionsActivityInjector$app_release.CollectionsActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeCollectionsActivityInjector$app_release.CollectionsActivitySubcomponent.Builder get() {
                return new CollectionsActivitySubcomponentBuilder();
            }
        };
        this.collectionActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeCollectionActivityInjector$app_release.CollectionActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeCollectionActivityInjector$app_release.CollectionActivitySubcomponent.Builder get() {
                return new CollectionActivitySubcomponentBuilder();
            }
        };
        this.achievementsActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeAchievementsActivityInjector$app_release.AchievementsActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeAchievementsActivityInjector$app_release.AchievementsActivitySubcomponent.Builder get() {
                return new AchievementsActivitySubcomponentBuilder();
            }
        };
        this.rankingActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeRankingActivityInjector$app_release.RankingActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeRankingActivityInjector$app_release.RankingActivitySubcomponent.Builder get() {
                return new RankingActivitySubcomponentBuilder();
            }
        };
        this.cemeteryStatusActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeCemeteryStatusActivityInjector$app_release.CemeteryStatusActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeCemeteryStatusActivityInjector$app_release.CemeteryStatusActivitySubcomponent.Builder get() {
                return new CemeteryStatusActivitySubcomponentBuilder();
            }
        };
        this.cemeteryStatusEquipmentActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeCemeteryStatusEquipmentActivityInjector$app_release.CemeteryStatusEquipmentActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeCemeteryStatusEquipmentActivityInjector$app_release.CemeteryStatusEquipmentActivitySubcomponent.Builder get() {
                return new CemeteryStatusEquipmentActivitySubcomponentBuilder();
            }
        };
        this.newGameActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeNewGameActivityInjector$app_release.NewGameActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeNewGameActivityInjector$app_release.NewGameActivitySubcomponent.Builder get() {
                return new NewGameActivitySubcomponentBuilder();
            }
        };
        // GameActivity's builder provider. It follows the same new-builder-per-get pattern; what
        // differs is the four fields its subcomponent injects.
        this.gameActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeGameActivityInjector$app_release.GameActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeGameActivityInjector$app_release.GameActivitySubcomponent.Builder get() {
                return new GameActivitySubcomponentBuilder();
            }
        };
        this.craftActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeCraftActivityInjector$app_release.CraftActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeCraftActivityInjector$app_release.CraftActivitySubcomponent.Builder get() {
                return new CraftActivitySubcomponentBuilder();
            }
        };
        this.mapActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeMapActivityInjector$app_release.MapActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeMapActivityInjector$app_release.MapActivitySubcomponent.Builder get() {
                return new MapActivitySubcomponentBuilder();
            }
        };
        this.gameOverActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeDeadActivityInjector$app_release.GameOverActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeDeadActivityInjector$app_release.GameOverActivitySubcomponent.Builder get() {
                return new GameOverActivitySubcomponentBuilder();
            }
        };
        this.statusActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeStatusActivityInjector$app_release.StatusActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeStatusActivityInjector$app_release.StatusActivitySubcomponent.Builder get() {
                return new StatusActivitySubcomponentBuilder();
            }
        };
        this.skillsActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeSkillsActivityInjector$app_release.SkillsActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeSkillsActivityInjector$app_release.SkillsActivitySubcomponent.Builder get() {
                return new SkillsActivitySubcomponentBuilder();
            }
        };
        this.spellsActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeSpellsActivityInjector$app_release.SpellsActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeSpellsActivityInjector$app_release.SpellsActivitySubcomponent.Builder get() {
                return new SpellsActivitySubcomponentBuilder();
            }
        };
        this.inventoryActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeInventoryActivityInjector$app_release.InventoryActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeInventoryActivityInjector$app_release.InventoryActivitySubcomponent.Builder get() {
                return new InventoryActivitySubcomponentBuilder();
            }
        };
        this.equipmentActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeEquipmentActivityInjector$app_release.EquipmentActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeEquipmentActivityInjector$app_release.EquipmentActivitySubcomponent.Builder get() {
                return new EquipmentActivitySubcomponentBuilder();
            }
        };
        this.worldActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeWorldActivityInjector$app_release.WorldActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeWorldActivityInjector$app_release.WorldActivitySubcomponent.Builder get() {
                return new WorldActivitySubcomponentBuilder();
            }
        };
        this.petsActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributePetsActivityInjector$app_release.PetsActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributePetsActivityInjector$app_release.PetsActivitySubcomponent.Builder get() {
                return new PetsActivitySubcomponentBuilder();
            }
        };
        this.settingsActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeSettingsActivityInjector$app_release.SettingsActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeSettingsActivityInjector$app_release.SettingsActivitySubcomponent.Builder get() {
                return new SettingsActivitySubcomponentBuilder();
            }
        };
        this.questsActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeQuestsActivityInjector$app_release.QuestsActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeQuestsActivityInjector$app_release.QuestsActivitySubcomponent.Builder get() {
                return new QuestsActivitySubcomponentBuilder();
            }
        };
        this.shopActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeShopActivityInjector$app_release.ShopActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeShopActivityInjector$app_release.ShopActivitySubcomponent.Builder get() {
                return new ShopActivitySubcomponentBuilder();
            }
        };
        this.selectIslandActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeSelectIslandActivityInjector$app_release.SelectIslandActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeSelectIslandActivityInjector$app_release.SelectIslandActivitySubcomponent.Builder get() {
                return new SelectIslandActivitySubcomponentBuilder();
            }
        };
        this.selectNauticalChartActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeSelectNauticalChartActivityInjector$app_release.SelectNauticalChartActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeSelectNauticalChartActivityInjector$app_release.SelectNauticalChartActivitySubcomponent.Builder get() {
                return new SelectNauticalChartActivitySubcomponentBuilder();
            }
        };
        this.combatActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeCombatActivityInjector$app_release.CombatActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeCombatActivityInjector$app_release.CombatActivitySubcomponent.Builder get() {
                return new CombatActivitySubcomponentBuilder();
            }
        };
        // The first of the 11 fragment builder providers. Their anonymous-class form matches the
        // activity ones; only the seed type changes to a bottom-sheet fragment.
        this.combatItemsBottomSheetFragmentSubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeItemsBottomSheetFragment$app_release.CombatItemsBottomSheetFragmentSubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeItemsBottomSheetFragment$app_release.CombatItemsBottomSheetFragmentSubcomponent.Builder get() {
                return new CombatItemsBottomSheetFragmentSubcomponentBuilder();
            }
        };
        this.repairToolBottomSheetFragmentSubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeRepairToolBottomSheetFragment$app_release.RepairToolBottomSheetFragmentSubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeRepairToolBottomSheetFragment$app_release.RepairToolBottomSheetFragmentSubcomponent.Builder get() {
                return new RepairToolBottomSheetFragmentSubcomponentBuilder();
            }
        };
        this.magicStoneBottomSheetFragmentSubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeMagicStoneBottomSheetFragment$app_release.MagicStoneBottomSheetFragmentSubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeMagicStoneBottomSheetFragment$app_release.MagicStoneBottomSheetFragmentSubcomponent.Builder get() {
                return new MagicStoneBottomSheetFragmentSubcomponentBuilder();
            }
        };
        this.skillsBottomSheetFragmentSubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeSkillsBottomSheetFragment$app_release.SkillsBottomSheetFragmentSubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeSkillsBottomSheetFragment$app_release.SkillsBottomSheetFragmentSubcomponent.Builder get() {
                return new SkillsBottomSheetFragmentSubcomponentBuilder();
            }
        };
        this.spellsBottomSheetFragmentSubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeSpellsBottomSheetFragment$app_release.SpellsBottomSheetFragmentSubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeSpellsBottomSheetFragment$app_release.SpellsBottomSheetFragmentSubcomponent.Builder get() {
                return new SpellsBottomSheetFragmentSubcomponentBuilder();
            }
        };
        this.petsBottomSheetFragmentSubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributePetsBottomSheetFragment$app_release.PetsBottomSheetFragmentSubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributePetsBottomSheetFragment$app_release.PetsBottomSheetFragmentSubcomponent.Builder get() {
                return new PetsBottomSheetFragmentSubcomponentBuilder();
            }
        };
        this.feedAnimalBottomSheetFragmentSubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeFeedAnimalBottomSheetFragment$app_release.FeedAnimalBottomSheetFragmentSubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeFeedAnimalBottomSheetFragment$app_release.FeedAnimalBottomSheetFragmentSubcomponent.Builder get() {
                return new FeedAnimalBottomSheetFragmentSubcomponentBuilder();
            }
        };
        this.otherActionsBottomSheetFragmentSubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeOtherActionsBottomSheetFragment$app_release.OtherActionsBottomSheetFragmentSubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeOtherActionsBottomSheetFragment$app_release.OtherActionsBottomSheetFragmentSubcomponent.Builder get() {
                return new OtherActionsBottomSheetFragmentSubcomponentBuilder();
            }
        };
        this.blacksmithUpgradeEquipmentBottomSheetFragmentSubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeBlacksmithUpgradeEquipmentBottomSheetFragment$app_release.BlacksmithUpgradeEquipmentBottomSheetFragmentSubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeBlacksmithUpgradeEquipmentBottomSheetFragment$app_release.BlacksmithUpgradeEquipmentBottomSheetFragmentSubcomponent.Builder get() {
                return new BlacksmithUpgradeEquipmentBottomSheetFragmentSubcomponentBuilder();
            }
        };
        this.blacksmithScrapEquipmentBottomSheetFragmentSubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeBlacksmithScrapEquipmentBottomSheetFragment$app_release.BlacksmithScrapEquipmentBottomSheetFragmentSubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeBlacksmithScrapEquipmentBottomSheetFragment$app_release.BlacksmithScrapEquipmentBottomSheetFragmentSubcomponent.Builder get() {
                return new BlacksmithScrapEquipmentBottomSheetFragmentSubcomponentBuilder();
            }
        };
        this.blacksmithCraftBarsBottomSheetFragmentSubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeBlacksmithCraftBarsBottomSheetFragment$app_release.BlacksmithCraftBarsBottomSheetFragmentSubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeBlacksmithCraftBarsBottomSheetFragment$app_release.BlacksmithCraftBarsBottomSheetFragmentSubcomponent.Builder get() {
                return new BlacksmithCraftBarsBottomSheetFragmentSubcomponentBuilder();
            }
        };
        this.stashActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeStashActivityInjector$app_release.StashActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeStashActivityInjector$app_release.StashActivitySubcomponent.Builder get() {
                return new StashActivitySubcomponentBuilder();
            }
        };
        this.blacksmithActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeBlacksmithActivityInjector$app_release.BlacksmithActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeBlacksmithActivityInjector$app_release.BlacksmithActivitySubcomponent.Builder get() {
                return new BlacksmithActivitySubcomponentBuilder();
            }
        };
        // Last builder provider, for DungeonActivity. Its subcomponent injects only the shared
        // view-model factory.
        this.dungeonActivitySubcomponentBuilderProvider = new Provider<RAR2ApplicationModule_ContributeDungeonActivityInjector$app_release.DungeonActivitySubcomponent.Builder>() {
            @Override
            public RAR2ApplicationModule_ContributeDungeonActivityInjector$app_release.DungeonActivitySubcomponent.Builder get() {
                return new DungeonActivitySubcomponentBuilder();
            }
        };
        // Holds the application object; InstanceFactory hands back that same reference on each
        // get.
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        // The raw cast lets the application provider stand where a Context provider is needed, so
        // every consumer of provideContextProvider receives the application object.
        this.provideContextProvider = DoubleCheck.provider((Provider) seedInstanceProvider);
        // Preferences is assigned this early because the collections, persistence, migration and
        // many view-model providers below all capture it.
        this.preferencesRepositoryProvider = DoubleCheck.provider(PreferencesRepository_Factory.create(provideContextProvider));
        // The GsonBuilder provider calls the module on every get and is captured by the repository
        // providers that follow.
        this.provideGsonBuilderProvider = CommonModule_ProvideGsonBuilderFactory.create(commonModuleParam);
        // Captures the collections module and the GsonBuilder provider. Every get yields whatever
        // the module builds at that moment.
        this.provideGameCollectionsRepositoryProvider = CollectionsModule_ProvideGameCollectionsRepositoryFactory.create(collectionsModuleParam, provideGsonBuilderProvider);
        this.initGameCollectionsUseCaseProvider = InitGameCollectionsUseCase_Factory.create(provideGameCollectionsRepositoryProvider, preferencesRepositoryProvider);
        // The achievements repository and use case are unscoped. MigrationManager, SplashVM,
        // MainMenuVM and GameVM each capture this provider and call it when they are constructed.
        this.achievementsRepositoryProvider = AchievementsRepository_Factory.create(provideGsonBuilderProvider);
        this.achievementsUseCaseProvider = AchievementsUseCase_Factory.create(achievementsRepositoryProvider);
        // Persistence chain in dependency order: the player and island repositories first, then
        // PersistanceManager over both plus preferences, then MigrationManager, which also needs
        // the collections and achievements providers above.
        this.playerRepositoryProvider = DoubleCheck.provider(PlayerRepository_Factory.create(provideContextProvider, provideGsonBuilderProvider));
        this.islandGeneratorProvider = IslandGenerator_Factory.create(provideContextProvider);
        this.islandRepositoryProvider = DoubleCheck.provider(IslandRepository_Factory.create(islandGeneratorProvider, provideContextProvider, provideGsonBuilderProvider));
        this.persistanceManagerProvider = DoubleCheck.provider(PersistanceManager_Factory.create(playerRepositoryProvider, islandRepositoryProvider, preferencesRepositoryProvider));
        this.migrationManagerProvider = DoubleCheck.provider(MigrationManager_Factory.create(provideGameCollectionsRepositoryProvider, preferencesRepositoryProvider, persistanceManagerProvider, achievementsUseCaseProvider));
        // Unscoped SplashVM, so each get builds a new one. All of them share the scoped
        // MigrationManager, while each receives its own init-collections and achievements use
        // cases.
        this.splashVMProvider = SplashVM_Factory.create(initGameCollectionsUseCaseProvider, achievementsUseCaseProvider, migrationManagerProvider);
        // Scoped, and assigned before MainMenuVM, which captures this provider as an input.
        this.selectGameSlotVMProvider = DoubleCheck.provider(SelectGameSlotVM_Factory.create(provideContextProvider, persistanceManagerProvider));
        // MainMenuVM is unscoped, but every instance holds the one shared SelectGameSlotVM.
        this.mainMenuVMProvider = MainMenuVM_Factory.create(preferencesRepositoryProvider, achievementsUseCaseProvider, selectGameSlotVMProvider);
        this.newGameVMProvider = NewGameVM_Factory.create(preferencesRepositoryProvider);
        // This provider is reachable only through the factory map. CemeteryActivity gets its view
        // model from getCemeteryVM instead.
        this.cemeteryVMProvider = CemeteryVM_Factory.create(persistanceManagerProvider);
        this.getAllGameCollectionsUseCaseProvider = GetAllGameCollectionsUseCase_Factory.create(provideGameCollectionsRepositoryProvider);
        this.clearGameCollectionsUseCaseProvider = ClearGameCollectionsUseCase_Factory.create(provideGameCollectionsRepositoryProvider, preferencesRepositoryProvider);
        this.collectionsVMProvider = CollectionsVM_Factory.create(getAllGameCollectionsUseCaseProvider, clearGameCollectionsUseCaseProvider);
        this.addToGameCollectionsUseCaseProvider = AddToGameCollectionsUseCase_Factory.create(provideGameCollectionsRepositoryProvider);
        // Assigned before GameVM so that GameVM_Factory captures a non-null provider.
        this.highlightBottomMenuUseCaseProvider = DoubleCheck.provider(HighlightBottomMenuUseCase_Factory.create());
        // GameVM takes seven inputs. Because it is scoped, the collections repository,
        // achievements use case and add-to-collections use case it receives at first creation stay
        // fixed for the component's life.
        this.gameVMProvider = DoubleCheck.provider(GameVM_Factory.create(provideContextProvider, preferencesRepositoryProvider, persistanceManagerProvider, addToGameCollectionsUseCaseProvider, provideGameCollectionsRepositoryProvider, highlightBottomMenuUseCaseProvider, achievementsUseCaseProvider));
        // IslandVM and the view models below capture gameVMProvider, so they must stay after this
        // point. Each one that is scoped holds the single GameVM.
        this.islandVMProvider = DoubleCheck.provider(IslandVM_Factory.create(persistanceManagerProvider, gameVMProvider));
        this.craftVMProvider = DoubleCheck.provider(CraftVM_Factory.create(gameVMProvider, preferencesRepositoryProvider));
        this.playerVMProvider = DoubleCheck.provider(PlayerVM_Factory.create(gameVMProvider, persistanceManagerProvider, preferencesRepositoryProvider));
        this.mapVMProvider = DoubleCheck.provider(MapVM_Factory.create(gameVMProvider));
        this.inventoryVMProvider = DoubleCheck.provider(InventoryVM_Factory.create(gameVMProvider));
        this.equipmentVMProvider = DoubleCheck.provider(EquipmentVM_Factory.create(gameVMProvider));
        // ShopVM is unscoped: every get builds a new ShopVM over the shared GameVM.
        this.shopVMProvider = ShopVM_Factory.create(gameVMProvider);
        this.questsVMProvider = DoubleCheck.provider(QuestsVM_Factory.create(gameVMProvider));
        this.worldVMProvider = DoubleCheck.provider(WorldVM_Factory.create(gameVMProvider));
        this.settingsVMProvider = DoubleCheck.provider(SettingsVM_Factory.create(gameVMProvider, preferencesRepositoryProvider));
        // DeadUseCase_Factory is created inline and captured only here. Because GameOverVM is
        // scoped, only one DeadUseCase is ever built from it.
        this.gameOverVMProvider = DoubleCheck.provider(GameOverVM_Factory.create(DeadUseCase_Factory.create(), persistanceManagerProvider, gameVMProvider, playerVMProvider, islandVMProvider));
        this.statusVMProvider = DoubleCheck.provider(StatusVM_Factory.create(gameVMProvider));
        // SkillsVM depends only on preferences. It must precede CombatVM, which captures it.
        this.skillsVMProvider = DoubleCheck.provider(SkillsVM_Factory.create(preferencesRepositoryProvider));
        // Scoped SpellsVM with no inputs. No bottom sheet in this component receives it directly.
        this.spellsVMProvider = DoubleCheck.provider(SpellsVM_Factory.create());
        // PetsVM is assigned before CombatVM for the same capture reason as SkillsVM.
        this.petsVMProvider = DoubleCheck.provider(PetsVM_Factory.create(gameVMProvider));
        this.getGameCollectionUseCaseProvider = GetGameCollectionUseCase_Factory.create(provideGameCollectionsRepositoryProvider);
        // CombatVM takes five captured providers: skills, preferences, game, pets and the
        // get-collection use case. All five must be assigned above it; being scoped, it is created
        // once on the first get.
        this.combatVMProvider = DoubleCheck.provider(CombatVM_Factory.create(skillsVMProvider, preferencesRepositoryProvider, gameVMProvider, petsVMProvider, getGameCollectionUseCaseProvider));
        // Unscoped; every get yields a new BlacksmithVM over the shared GameVM.
        this.blacksmithVMProvider = BlacksmithVM_Factory.create(gameVMProvider);
        this.selectIslandVMProvider = SelectIslandVM_Factory.create(gameVMProvider, islandVMProvider, playerVMProvider);
        this.selectNauticalChartVMProvider = SelectNauticalChartVM_Factory.create(gameVMProvider, islandVMProvider, playerVMProvider);
        // StashVM is unscoped and reads the shared GameVM and PlayerVM.
        this.stashVMProvider = StashVM_Factory.create(gameVMProvider, playerVMProvider);
        // DungeonVM is scoped and combines the three central view models with preferences.
        this.dungeonVMProvider = DoubleCheck.provider(DungeonVM_Factory.create(gameVMProvider, playerVMProvider, islandVMProvider, preferencesRepositoryProvider));
        // Must run after every view-model provider is assigned, because the map captures their
        // current values. Four entries use factories created inline with no inputs: AboutVM,
        // CollectionVM, CemeteryStatusVM and CemeteryStatusEquipmentVM. A new view-model class
        // needs a put here, or the factory has no provider for it.
        this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(32).put(SplashVM.class, (Provider) splashVMProvider).put(MainMenuVM.class, (Provider) mainMenuVMProvider).put(SelectGameSlotVM.class, (Provider) selectGameSlotVMProvider).put(AboutVM.class, (Provider) AboutVM_Factory.create()).put(NewGameVM.class, (Provider) newGameVMProvider).put(CemeteryVM.class, (Provider) cemeteryVMProvider).put(CollectionsVM.class, (Provider) collectionsVMProvider).put(CollectionVM.class, (Provider) CollectionVM_Factory.create()).put(CemeteryStatusVM.class, (Provider) CemeteryStatusVM_Factory.create()).put(CemeteryStatusEquipmentVM.class, (Provider) CemeteryStatusEquipmentVM_Factory.create()).put(GameVM.class, (Provider) gameVMProvider).put(IslandVM.class, (Provider) islandVMProvider).put(CraftVM.class, (Provider) craftVMProvider).put(PlayerVM.class, (Provider) playerVMProvider).put(MapVM.class, (Provider) mapVMProvider).put(InventoryVM.class, (Provider) inventoryVMProvider).put(EquipmentVM.class, (Provider) equipmentVMProvider).put(ShopVM.class, (Provider) shopVMProvider).put(QuestsVM.class, (Provider) questsVMProvider).put(WorldVM.class, (Provider) worldVMProvider).put(SettingsVM.class, (Provider) settingsVMProvider).put(GameOverVM.class, (Provider) gameOverVMProvider).put(StatusVM.class, (Provider) statusVMProvider).put(SkillsVM.class, (Provider) skillsVMProvider).put(SpellsVM.class, (Provider) spellsVMProvider).put(CombatVM.class, (Provider) combatVMProvider).put(PetsVM.class, (Provider) petsVMProvider).put(BlacksmithVM.class, (Provider) blacksmithVMProvider).put(SelectIslandVM.class, (Provider) selectIslandVMProvider).put(SelectNauticalChartVM.class, (Provider) selectNauticalChartVMProvider).put(StashVM.class, (Provider) stashVMProvider).put(DungeonVM.class, (Provider) dungeonVMProvider).build();
        // The factory is scoped over the finished map, so activities share one ViewModelFactory.
        this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
        // Scoped, with no inputs; the first GameActivity injection creates it.
        this.islandArrivalGeneratorProvider = DoubleCheck.provider(IslandArrivalGenerator_Factory.create());
    }

    /**
     * The only member-injection method on the component itself. Activities and fragments are
     * injected through the dispatching injectors that this call hands to the application.
     */
    @Override
    public void inject(RAR2Application application) {
        injectRAR2Application(application);
    }

    /**
     * Sets three fields on the application: two dispatching injectors built here and the shared
     * PreferencesRepository. Calling it again would install new injectors over freshly built maps,
     * but with the same builder providers and the same preferences object.
     */
    private RAR2Application injectRAR2Application(RAR2Application rAR2Application) {
        RAR2Application_MembersInjector.injectDispatchingActivityInjector(rAR2Application, getDispatchingAndroidInjectorOfActivity());
        RAR2Application_MembersInjector.injectDispatchingFragmentInjector(rAR2Application, getDispatchingAndroidInjectorOfFragment());
        RAR2Application_MembersInjector.injectPreferencesRepository(rAR2Application, preferencesRepositoryProvider.get());
        return rAR2Application;
    }

    /**
     * Per-activity builder. seedInstance stores the activity and rejects null with a
     * NullPointerException. build throws IllegalStateException until a seed has been set. After
     * that check, the stored seed is not used for anything else.
     */
    private final class SplashActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeSplashActivityInjector$app_release.SplashActivitySubcomponent.Builder {
        private SplashActivity seedInstance;

        @Override
        public void seedInstance(SplashActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeSplashActivityInjector$app_release.SplashActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
            return new SplashActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * The constructor ignores the activity, and inject only assigns fields, so a subcomponent
     * carries no per-activity state and costs almost nothing to build.
     */
    private final class SplashActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeSplashActivityInjector$app_release.SplashActivitySubcomponent {
        private SplashActivitySubcomponentImpl(SplashActivity activity) {
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        /**
         * The splash screen receives only the shared factory. The provider behind its SplashVM map
         * entry is unscoped, so each request for a SplashVM builds a new one.
         */
        private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
            SplashActivity_MembersInjector.injectViewModelFactory(splashActivity, viewModelFactoryProvider.get());
            return splashActivity;
        }
    }

    /**
     * Same seed-then-build rules as the splash builder; every activity builder below repeats this
     * pattern with its own activity type.
     */
    private final class MainMenuActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeMainMenuActivityInjector$app_release.MainMenuActivitySubcomponent.Builder {
        private MainMenuActivity seedInstance;

        @Override
        public void seedInstance(MainMenuActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeMainMenuActivityInjector$app_release.MainMenuActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MainMenuActivity.class);
            return new MainMenuActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class MainMenuActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeMainMenuActivityInjector$app_release.MainMenuActivitySubcomponent {
        private MainMenuActivitySubcomponentImpl(MainMenuActivity activity) {
        }

        @Override
        public void inject(MainMenuActivity activity) {
            injectMainMenuActivity(activity);
        }

        /**
         * MainMenuActivity receives only the factory. Its MainMenuVM entry is unscoped, but each
         * instance wraps the shared SelectGameSlotVM and PreferencesRepository.
         */
        private MainMenuActivity injectMainMenuActivity(MainMenuActivity mainMenuActivity) {
            MainMenuActivity_MembersInjector.injectViewModelFactory(mainMenuActivity, viewModelFactoryProvider.get());
            return mainMenuActivity;
        }
    }

    private final class SelectGameSlotActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeSelectGameSlotActivityInjector$app_release.SelectGameSlotActivitySubcomponent.Builder {
        private SelectGameSlotActivity seedInstance;

        @Override
        public void seedInstance(SelectGameSlotActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeSelectGameSlotActivityInjector$app_release.SelectGameSlotActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SelectGameSlotActivity.class);
            return new SelectGameSlotActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class SelectGameSlotActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeSelectGameSlotActivityInjector$app_release.SelectGameSlotActivitySubcomponent {
        private SelectGameSlotActivitySubcomponentImpl(SelectGameSlotActivity activity) {
        }

        @Override
        public void inject(SelectGameSlotActivity activity) {
            injectSelectGameSlotActivity(activity);
        }

        /**
         * SelectGameSlotVM is scoped, so whenever this screen obtains it through the factory, it
         * gets the same instance that MainMenuVM holds.
         */
        private SelectGameSlotActivity injectSelectGameSlotActivity(SelectGameSlotActivity selectGameSlotActivity) {
            SelectGameSlotActivity_MembersInjector.injectViewModelFactory(selectGameSlotActivity, viewModelFactoryProvider.get());
            return selectGameSlotActivity;
        }
    }

    private final class AboutActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeAboutActivityInjector$app_release.AboutActivitySubcomponent.Builder {
        private AboutActivity seedInstance;

        @Override
        public void seedInstance(AboutActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeAboutActivityInjector$app_release.AboutActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, AboutActivity.class);
            return new AboutActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class AboutActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeAboutActivityInjector$app_release.AboutActivitySubcomponent {
        private AboutActivitySubcomponentImpl(AboutActivity activity) {
        }

        @Override
        public void inject(AboutActivity activity) {
            injectAboutActivity(activity);
        }

        /**
         * The AboutVM map entry is an inline factory with no inputs, so the about screen depends
         * on nothing else in this graph.
         */
        private AboutActivity injectAboutActivity(AboutActivity aboutActivity) {
            AboutActivity_MembersInjector.injectViewModelFactory(aboutActivity, viewModelFactoryProvider.get());
            return aboutActivity;
        }
    }

    private final class CemeteryActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeCemeteryActivityInjector$app_release.CemeteryActivitySubcomponent.Builder {
        private CemeteryActivity seedInstance;

        @Override
        public void seedInstance(CemeteryActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeCemeteryActivityInjector$app_release.CemeteryActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CemeteryActivity.class);
            return new CemeteryActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class CemeteryActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeCemeteryActivityInjector$app_release.CemeteryActivitySubcomponent {
        private CemeteryActivitySubcomponentImpl(CemeteryActivity activity) {
        }

        @Override
        public void inject(CemeteryActivity activity) {
            injectCemeteryActivity(activity);
        }

        /**
         * Unlike most screens, this one gets no factory. Its CemeteryVM is built directly, and its
         * achievements use case is a new one over a new repository on each injection, so a
         * recreated activity receives fresh objects.
         */
        private CemeteryActivity injectCemeteryActivity(CemeteryActivity cemeteryActivity) {
            CemeteryActivity_MembersInjector.injectCemeteryVM(cemeteryActivity, getCemeteryVM());
            CemeteryActivity_MembersInjector.injectAchievementsUseCase(cemeteryActivity, getAchievementsUseCase());
            return cemeteryActivity;
        }
    }

    private final class CollectionsActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeCollectionsActivityInjector$app_release.CollectionsActivitySubcomponent.Builder {
        private CollectionsActivity seedInstance;

        @Override
        public void seedInstance(CollectionsActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeCollectionsActivityInjector$app_release.CollectionsActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CollectionsActivity.class);
            return new CollectionsActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class CollectionsActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeCollectionsActivityInjector$app_release.CollectionsActivitySubcomponent {
        private CollectionsActivitySubcomponentImpl(CollectionsActivity activity) {
        }

        @Override
        public void inject(CollectionsActivity activity) {
            injectCollectionsActivity(activity);
        }

        /**
         * CollectionsActivity also bypasses the factory. It receives a new CollectionsVM whose two
         * use cases each hold a separately obtained collections repository.
         */
        private CollectionsActivity injectCollectionsActivity(CollectionsActivity collectionsActivity) {
            CollectionsActivity_MembersInjector.injectCollectionsVM(collectionsActivity, getCollectionsVM());
            return collectionsActivity;
        }
    }

    private final class CollectionActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeCollectionActivityInjector$app_release.CollectionActivitySubcomponent.Builder {
        private CollectionActivity seedInstance;

        @Override
        public void seedInstance(CollectionActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeCollectionActivityInjector$app_release.CollectionActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CollectionActivity.class);
            return new CollectionActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class CollectionActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeCollectionActivityInjector$app_release.CollectionActivitySubcomponent {
        private CollectionActivitySubcomponentImpl(CollectionActivity activity) {
        }

        @Override
        public void inject(CollectionActivity activity) {
            injectCollectionActivity(activity);
        }

        /**
         * CollectionVM is constructed directly with no arguments. The factory map also has a
         * CollectionVM entry, but this screen is not given the factory.
         */
        private CollectionActivity injectCollectionActivity(CollectionActivity collectionActivity) {
            CollectionActivity_MembersInjector.injectCollectionVM(collectionActivity, new CollectionVM());
            CollectionActivity_MembersInjector.injectMonsterGenerator(collectionActivity, getMonsterGenerator());
            return collectionActivity;
        }

        /**
         * Builds a new MonsterGenerator on each injection, from the application Context rather
         * than from the activity.
         */
        private MonsterGenerator getMonsterGenerator() {
            return new MonsterGenerator(provideContextProvider.get());
        }
    }

    private final class AchievementsActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeAchievementsActivityInjector$app_release.AchievementsActivitySubcomponent.Builder {
        private AchievementsActivity seedInstance;

        @Override
        public void seedInstance(AchievementsActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeAchievementsActivityInjector$app_release.AchievementsActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, AchievementsActivity.class);
            return new AchievementsActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class AchievementsActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeAchievementsActivityInjector$app_release.AchievementsActivitySubcomponent {
        private AchievementsActivitySubcomponentImpl(AchievementsActivity activity) {
        }

        @Override
        public void inject(AchievementsActivity activity) {
            injectAchievementsActivity(activity);
        }

        /**
         * AchievementsVM exists only here; it has no map entry, so this direct construction is the
         * only way it enters the app through this component.
         */
        private AchievementsActivity injectAchievementsActivity(AchievementsActivity achievementsActivity) {
            AchievementsActivity_MembersInjector.injectAchievementsVM(achievementsActivity, getAchievementsVM());
            return achievementsActivity;
        }

        /**
         * Each call wraps a new achievements use case and repository. Nothing is shared with the
         * scoped consumers of the achievements provider.
         */
        private AchievementsVM getAchievementsVM() {
            return new AchievementsVM(getAchievementsUseCase());
        }
    }

    /**
     * RankingActivity's builder checks its seed like the others, even though the resulting
     * subcomponent injects nothing.
     */
    private final class RankingActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeRankingActivityInjector$app_release.RankingActivitySubcomponent.Builder {
        private RankingActivity seedInstance;

        @Override
        public void seedInstance(RankingActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeRankingActivityInjector$app_release.RankingActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, RankingActivity.class);
            return new RankingActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class RankingActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeRankingActivityInjector$app_release.RankingActivitySubcomponent {
        private RankingActivitySubcomponentImpl(RankingActivity activity) {
        }

        /**
         * Sets no fields. The subcomponent exists so that the dispatching injector finds an entry
         * for RankingActivity and injection finishes without error.
         */
        @Override
        public void inject(RankingActivity activity) {
        }
    }

    private final class CemeteryStatusActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeCemeteryStatusActivityInjector$app_release.CemeteryStatusActivitySubcomponent.Builder {
        private CemeteryStatusActivity seedInstance;

        @Override
        public void seedInstance(CemeteryStatusActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeCemeteryStatusActivityInjector$app_release.CemeteryStatusActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CemeteryStatusActivity.class);
            return new CemeteryStatusActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class CemeteryStatusActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeCemeteryStatusActivityInjector$app_release.CemeteryStatusActivitySubcomponent {
        private CemeteryStatusActivitySubcomponentImpl(CemeteryStatusActivity activity) {
        }

        @Override
        public void inject(CemeteryStatusActivity activity) {
            injectCemeteryStatusActivity(activity);
        }

        /**
         * CemeteryStatusActivity receives only the factory. Its view model's map entry is an
         * inline factory with no inputs.
         */
        private CemeteryStatusActivity injectCemeteryStatusActivity(CemeteryStatusActivity cemeteryStatusActivity) {
            CemeteryStatusActivity_MembersInjector.injectViewModelFactory(cemeteryStatusActivity, viewModelFactoryProvider.get());
            return cemeteryStatusActivity;
        }
    }

    private final class CemeteryStatusEquipmentActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeCemeteryStatusEquipmentActivityInjector$app_release.CemeteryStatusEquipmentActivitySubcomponent.Builder {
        private CemeteryStatusEquipmentActivity seedInstance;

        @Override
        public void seedInstance(CemeteryStatusEquipmentActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeCemeteryStatusEquipmentActivityInjector$app_release.CemeteryStatusEquipmentActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CemeteryStatusEquipmentActivity.class);
            return new CemeteryStatusEquipmentActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class CemeteryStatusEquipmentActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeCemeteryStatusEquipmentActivityInjector$app_release.CemeteryStatusEquipmentActivitySubcomponent {
        private CemeteryStatusEquipmentActivitySubcomponentImpl(CemeteryStatusEquipmentActivity activity) {
        }

        @Override
        public void inject(CemeteryStatusEquipmentActivity activity) {
            injectCemeteryStatusEquipmentActivity(activity);
        }

        /**
         * The same pattern applies to the equipment detail screen: factory only, backed by a
         * no-input view-model factory.
         */
        private CemeteryStatusEquipmentActivity injectCemeteryStatusEquipmentActivity(CemeteryStatusEquipmentActivity cemeteryStatusEquipmentActivity) {
            CemeteryStatusEquipmentActivity_MembersInjector.injectViewModelFactory(cemeteryStatusEquipmentActivity, viewModelFactoryProvider.get());
            return cemeteryStatusEquipmentActivity;
        }
    }

    private final class NewGameActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeNewGameActivityInjector$app_release.NewGameActivitySubcomponent.Builder {
        private NewGameActivity seedInstance;

        @Override
        public void seedInstance(NewGameActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeNewGameActivityInjector$app_release.NewGameActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, NewGameActivity.class);
            return new NewGameActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class NewGameActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeNewGameActivityInjector$app_release.NewGameActivitySubcomponent {
        private NewGameActivitySubcomponentImpl(NewGameActivity activity) {
        }

        @Override
        public void inject(NewGameActivity activity) {
            injectNewGameActivity(activity);
        }

        /**
         * NewGameActivity receives the factory and the shared preferences, the same
         * PreferencesRepository object that each NewGameVM holds.
         */
        private NewGameActivity injectNewGameActivity(NewGameActivity newGameActivity) {
            NewGameActivity_MembersInjector.injectViewModelFactory(newGameActivity, viewModelFactoryProvider.get());
            NewGameActivity_MembersInjector.injectPreferencesRepository(newGameActivity, preferencesRepositoryProvider.get());
            return newGameActivity;
        }
    }

    /**
     * GameActivity's builder follows the standard rules; its subcomponent injects more fields than
     * any other activity.
     */
    private final class GameActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeGameActivityInjector$app_release.GameActivitySubcomponent.Builder {
        private GameActivity seedInstance;

        @Override
        public void seedInstance(GameActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeGameActivityInjector$app_release.GameActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, GameActivity.class);
            return new GameActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class GameActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeGameActivityInjector$app_release.GameActivitySubcomponent {
        private GameActivitySubcomponentImpl(GameActivity activity) {
        }

        @Override
        public void inject(GameActivity activity) {
            injectGameActivity(activity);
        }

        /**
         * Four fields, all from scoped providers. The PersistanceManager here is the same object
         * inside GameVM, IslandVM and PlayerVM, and the arrival generator is the single shared
         * one.
         */
        private GameActivity injectGameActivity(GameActivity gameActivity) {
            GameActivity_MembersInjector.injectViewModelFactory(gameActivity, viewModelFactoryProvider.get());
            GameActivity_MembersInjector.injectPreferencesRepository(gameActivity, preferencesRepositoryProvider.get());
            GameActivity_MembersInjector.injectPersistanceManager(gameActivity, persistanceManagerProvider.get());
            GameActivity_MembersInjector.injectIslandArrivalGenerator(gameActivity, islandArrivalGeneratorProvider.get());
            return gameActivity;
        }
    }

    private final class CraftActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeCraftActivityInjector$app_release.CraftActivitySubcomponent.Builder {
        private CraftActivity seedInstance;

        @Override
        public void seedInstance(CraftActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeCraftActivityInjector$app_release.CraftActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CraftActivity.class);
            return new CraftActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class CraftActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeCraftActivityInjector$app_release.CraftActivitySubcomponent {
        private CraftActivitySubcomponentImpl(CraftActivity activity) {
        }

        @Override
        public void inject(CraftActivity activity) {
            injectCraftActivity(activity);
        }

        /**
         * CraftVM is injected directly and is also in the factory map. Because its provider is
         * scoped, both routes return the same CraftVM object.
         */
        private CraftActivity injectCraftActivity(CraftActivity craftActivity) {
            CraftActivity_MembersInjector.injectViewModelFactory(craftActivity, viewModelFactoryProvider.get());
            CraftActivity_MembersInjector.injectCraftVM(craftActivity, craftVMProvider.get());
            CraftActivity_MembersInjector.injectPreferencesRepository(craftActivity, preferencesRepositoryProvider.get());
            return craftActivity;
        }
    }

    private final class MapActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeMapActivityInjector$app_release.MapActivitySubcomponent.Builder {
        private MapActivity seedInstance;

        @Override
        public void seedInstance(MapActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeMapActivityInjector$app_release.MapActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MapActivity.class);
            return new MapActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class MapActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeMapActivityInjector$app_release.MapActivitySubcomponent {
        private MapActivitySubcomponentImpl(MapActivity activity) {
        }

        @Override
        public void inject(MapActivity activity) {
            injectMapActivity(activity);
        }

        /**
         * MapActivity receives only the factory; its MapVM entry is scoped, so every map screen
         * sees one MapVM.
         */
        private MapActivity injectMapActivity(MapActivity mapActivity) {
            MapActivity_MembersInjector.injectViewModelFactory(mapActivity, viewModelFactoryProvider.get());
            return mapActivity;
        }
    }

    private final class GameOverActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeDeadActivityInjector$app_release.GameOverActivitySubcomponent.Builder {
        private GameOverActivity seedInstance;

        @Override
        public void seedInstance(GameOverActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeDeadActivityInjector$app_release.GameOverActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, GameOverActivity.class);
            return new GameOverActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class GameOverActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeDeadActivityInjector$app_release.GameOverActivitySubcomponent {
        private GameOverActivitySubcomponentImpl(GameOverActivity activity) {
        }

        @Override
        public void inject(GameOverActivity activity) {
            injectGameOverActivity(activity);
        }

        /**
         * The game-over screen gets GameOverVM through the scoped map entry, which already holds
         * the shared persistence, game, player and island view models.
         */
        private GameOverActivity injectGameOverActivity(GameOverActivity gameOverActivity) {
            GameOverActivity_MembersInjector.injectViewModelFactory(gameOverActivity, viewModelFactoryProvider.get());
            return gameOverActivity;
        }
    }

    private final class StatusActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeStatusActivityInjector$app_release.StatusActivitySubcomponent.Builder {
        private StatusActivity seedInstance;

        @Override
        public void seedInstance(StatusActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeStatusActivityInjector$app_release.StatusActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, StatusActivity.class);
            return new StatusActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class StatusActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeStatusActivityInjector$app_release.StatusActivitySubcomponent {
        private StatusActivitySubcomponentImpl(StatusActivity activity) {
        }

        @Override
        public void inject(StatusActivity activity) {
            injectStatusActivity(activity);
        }

        /**
         * StatusVM is scoped, so repeated visits to the status screen that fetch it through the
         * factory work on the same instance.
         */
        private StatusActivity injectStatusActivity(StatusActivity statusActivity) {
            StatusActivity_MembersInjector.injectViewModelFactory(statusActivity, viewModelFactoryProvider.get());
            return statusActivity;
        }
    }

    private final class SkillsActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeSkillsActivityInjector$app_release.SkillsActivitySubcomponent.Builder {
        private SkillsActivity seedInstance;

        @Override
        public void seedInstance(SkillsActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeSkillsActivityInjector$app_release.SkillsActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SkillsActivity.class);
            return new SkillsActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class SkillsActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeSkillsActivityInjector$app_release.SkillsActivitySubcomponent {
        private SkillsActivitySubcomponentImpl(SkillsActivity activity) {
        }

        @Override
        public void inject(SkillsActivity activity) {
            injectSkillsActivity(activity);
        }

        /**
         * Skills screen: factory plus shared preferences. Its SkillsVM is the same scoped object
         * that CombatVM holds.
         */
        private SkillsActivity injectSkillsActivity(SkillsActivity skillsActivity) {
            SkillsActivity_MembersInjector.injectViewModelFactory(skillsActivity, viewModelFactoryProvider.get());
            SkillsActivity_MembersInjector.injectPreferencesRepository(skillsActivity, preferencesRepositoryProvider.get());
            return skillsActivity;
        }
    }

    private final class SpellsActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeSpellsActivityInjector$app_release.SpellsActivitySubcomponent.Builder {
        private SpellsActivity seedInstance;

        @Override
        public void seedInstance(SpellsActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeSpellsActivityInjector$app_release.SpellsActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SpellsActivity.class);
            return new SpellsActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class SpellsActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeSpellsActivityInjector$app_release.SpellsActivitySubcomponent {
        private SpellsActivitySubcomponentImpl(SpellsActivity activity) {
        }

        @Override
        public void inject(SpellsActivity activity) {
            injectSpellsActivity(activity);
        }

        /**
         * The spells screen gets the factory and preferences; SpellsVM is scoped and has no
         * inputs.
         */
        private SpellsActivity injectSpellsActivity(SpellsActivity spellsActivity) {
            SpellsActivity_MembersInjector.injectViewModelFactory(spellsActivity, viewModelFactoryProvider.get());
            SpellsActivity_MembersInjector.injectPreferencesRepository(spellsActivity, preferencesRepositoryProvider.get());
            return spellsActivity;
        }
    }

    private final class InventoryActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeInventoryActivityInjector$app_release.InventoryActivitySubcomponent.Builder {
        private InventoryActivity seedInstance;

        @Override
        public void seedInstance(InventoryActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeInventoryActivityInjector$app_release.InventoryActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, InventoryActivity.class);
            return new InventoryActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class InventoryActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeInventoryActivityInjector$app_release.InventoryActivitySubcomponent {
        private InventoryActivitySubcomponentImpl(InventoryActivity activity) {
        }

        @Override
        public void inject(InventoryActivity activity) {
            injectInventoryActivity(activity);
        }

        /**
         * The inventory screen receives the factory and preferences. InventoryVM is the same
         * scoped object that the repair-tool and magic-stone sheets receive.
         */
        private InventoryActivity injectInventoryActivity(InventoryActivity inventoryActivity) {
            InventoryActivity_MembersInjector.injectViewModelFactory(inventoryActivity, viewModelFactoryProvider.get());
            InventoryActivity_MembersInjector.injectPreferencesRepository(inventoryActivity, preferencesRepositoryProvider.get());
            return inventoryActivity;
        }
    }

    private final class EquipmentActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeEquipmentActivityInjector$app_release.EquipmentActivitySubcomponent.Builder {
        private EquipmentActivity seedInstance;

        @Override
        public void seedInstance(EquipmentActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeEquipmentActivityInjector$app_release.EquipmentActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, EquipmentActivity.class);
            return new EquipmentActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class EquipmentActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeEquipmentActivityInjector$app_release.EquipmentActivitySubcomponent {
        private EquipmentActivitySubcomponentImpl(EquipmentActivity activity) {
        }

        @Override
        public void inject(EquipmentActivity activity) {
            injectEquipmentActivity(activity);
        }

        /**
         * The equipment screen receives the factory and shared preferences; EquipmentVM is scoped
         * over GameVM.
         */
        private EquipmentActivity injectEquipmentActivity(EquipmentActivity equipmentActivity) {
            EquipmentActivity_MembersInjector.injectViewModelFactory(equipmentActivity, viewModelFactoryProvider.get());
            EquipmentActivity_MembersInjector.injectPreferencesRepository(equipmentActivity, preferencesRepositoryProvider.get());
            return equipmentActivity;
        }
    }

    private final class WorldActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeWorldActivityInjector$app_release.WorldActivitySubcomponent.Builder {
        private WorldActivity seedInstance;

        @Override
        public void seedInstance(WorldActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeWorldActivityInjector$app_release.WorldActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, WorldActivity.class);
            return new WorldActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class WorldActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeWorldActivityInjector$app_release.WorldActivitySubcomponent {
        private WorldActivitySubcomponentImpl(WorldActivity activity) {
        }

        @Override
        public void inject(WorldActivity activity) {
            injectWorldActivity(activity);
        }

        /**
         * WorldVM comes in directly and is also reachable through the factory. Both routes yield
         * one object because the provider is scoped.
         */
        private WorldActivity injectWorldActivity(WorldActivity worldActivity) {
            WorldActivity_MembersInjector.injectViewModelFactory(worldActivity, viewModelFactoryProvider.get());
            WorldActivity_MembersInjector.injectWorldVM(worldActivity, worldVMProvider.get());
            return worldActivity;
        }
    }

    private final class PetsActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributePetsActivityInjector$app_release.PetsActivitySubcomponent.Builder {
        private PetsActivity seedInstance;

        @Override
        public void seedInstance(PetsActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributePetsActivityInjector$app_release.PetsActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, PetsActivity.class);
            return new PetsActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class PetsActivitySubcomponentImpl implements RAR2ApplicationModule_ContributePetsActivityInjector$app_release.PetsActivitySubcomponent {
        private PetsActivitySubcomponentImpl(PetsActivity activity) {
        }

        @Override
        public void inject(PetsActivity activity) {
            injectPetsActivity(activity);
        }

        /**
         * PetsActivity gets the factory and preferences. Its PetsVM is the scoped instance that
         * PetsBottomSheetFragment and CombatVM also hold.
         */
        private PetsActivity injectPetsActivity(PetsActivity petsActivity) {
            PetsActivity_MembersInjector.injectViewModelFactory(petsActivity, viewModelFactoryProvider.get());
            PetsActivity_MembersInjector.injectPreferencesRepository(petsActivity, preferencesRepositoryProvider.get());
            return petsActivity;
        }
    }

    private final class SettingsActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeSettingsActivityInjector$app_release.SettingsActivitySubcomponent.Builder {
        private SettingsActivity seedInstance;

        @Override
        public void seedInstance(SettingsActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeSettingsActivityInjector$app_release.SettingsActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SettingsActivity.class);
            return new SettingsActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class SettingsActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeSettingsActivityInjector$app_release.SettingsActivitySubcomponent {
        private SettingsActivitySubcomponentImpl(SettingsActivity activity) {
        }

        @Override
        public void inject(SettingsActivity activity) {
            injectSettingsActivity(activity);
        }

        /**
         * SettingsVM is injected directly as well as being in the map, and both resolve to one
         * scoped instance. The preferences object here is the one SettingsVM already wraps.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity settingsActivity) {
            SettingsActivity_MembersInjector.injectViewModelFactory(settingsActivity, viewModelFactoryProvider.get());
            SettingsActivity_MembersInjector.injectSettingsVM(settingsActivity, settingsVMProvider.get());
            SettingsActivity_MembersInjector.injectPreferencesRepository(settingsActivity, preferencesRepositoryProvider.get());
            return settingsActivity;
        }
    }

    private final class QuestsActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeQuestsActivityInjector$app_release.QuestsActivitySubcomponent.Builder {
        private QuestsActivity seedInstance;

        @Override
        public void seedInstance(QuestsActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeQuestsActivityInjector$app_release.QuestsActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, QuestsActivity.class);
            return new QuestsActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class QuestsActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeQuestsActivityInjector$app_release.QuestsActivitySubcomponent {
        private QuestsActivitySubcomponentImpl(QuestsActivity activity) {
        }

        @Override
        public void inject(QuestsActivity activity) {
            injectQuestsActivity(activity);
        }

        /**
         * The quests screen receives the factory and preferences; QuestsVM is scoped over GameVM.
         */
        private QuestsActivity injectQuestsActivity(QuestsActivity questsActivity) {
            QuestsActivity_MembersInjector.injectViewModelFactory(questsActivity, viewModelFactoryProvider.get());
            QuestsActivity_MembersInjector.injectPreferencesRepository(questsActivity, preferencesRepositoryProvider.get());
            return questsActivity;
        }
    }

    private final class ShopActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeShopActivityInjector$app_release.ShopActivitySubcomponent.Builder {
        private ShopActivity seedInstance;

        @Override
        public void seedInstance(ShopActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeShopActivityInjector$app_release.ShopActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ShopActivity.class);
            return new ShopActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class ShopActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeShopActivityInjector$app_release.ShopActivitySubcomponent {
        private ShopActivitySubcomponentImpl(ShopActivity activity) {
        }

        @Override
        public void inject(ShopActivity activity) {
            injectShopActivity(activity);
        }

        /**
         * Only the factory is injected here. ShopVM's provider is unscoped, so each request for it
         * builds a new ShopVM.
         */
        private ShopActivity injectShopActivity(ShopActivity shopActivity) {
            ShopActivity_MembersInjector.injectViewModelFactory(shopActivity, viewModelFactoryProvider.get());
            return shopActivity;
        }
    }

    private final class SelectIslandActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeSelectIslandActivityInjector$app_release.SelectIslandActivitySubcomponent.Builder {
        private SelectIslandActivity seedInstance;

        @Override
        public void seedInstance(SelectIslandActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeSelectIslandActivityInjector$app_release.SelectIslandActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SelectIslandActivity.class);
            return new SelectIslandActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class SelectIslandActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeSelectIslandActivityInjector$app_release.SelectIslandActivitySubcomponent {
        private SelectIslandActivitySubcomponentImpl(SelectIslandActivity activity) {
        }

        @Override
        public void inject(SelectIslandActivity activity) {
            injectSelectIslandActivity(activity);
        }

        /**
         * The directly injected SelectIslandVM is new on every injection. Because that view model
         * is unscoped, a SelectIslandVM obtained through the factory would be a different object,
         * though both wrap the same shared view models.
         */
        private SelectIslandActivity injectSelectIslandActivity(SelectIslandActivity selectIslandActivity) {
            SelectIslandActivity_MembersInjector.injectViewModelFactory(selectIslandActivity, viewModelFactoryProvider.get());
            SelectIslandActivity_MembersInjector.injectSelectIslandVM(selectIslandActivity, getSelectIslandVM());
            return selectIslandActivity;
        }
    }

    private final class SelectNauticalChartActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeSelectNauticalChartActivityInjector$app_release.SelectNauticalChartActivitySubcomponent.Builder {
        private SelectNauticalChartActivity seedInstance;

        @Override
        public void seedInstance(SelectNauticalChartActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeSelectNauticalChartActivityInjector$app_release.SelectNauticalChartActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SelectNauticalChartActivity.class);
            return new SelectNauticalChartActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class SelectNauticalChartActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeSelectNauticalChartActivityInjector$app_release.SelectNauticalChartActivitySubcomponent {
        private SelectNauticalChartActivitySubcomponentImpl(SelectNauticalChartActivity activity) {
        }

        @Override
        public void inject(SelectNauticalChartActivity activity) {
            injectSelectNauticalChartActivity(activity);
        }

        /**
         * Same arrangement as the island selection screen: a fresh chart view model over shared
         * inputs, plus the factory.
         */
        private SelectNauticalChartActivity injectSelectNauticalChartActivity(SelectNauticalChartActivity selectNauticalChartActivity) {
            SelectNauticalChartActivity_MembersInjector.injectViewModelFactory(selectNauticalChartActivity, viewModelFactoryProvider.get());
            SelectNauticalChartActivity_MembersInjector.injectSelectNauticalChartVM(selectNauticalChartActivity, getSelectNauticalChartVM());
            return selectNauticalChartActivity;
        }
    }

    private final class CombatActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeCombatActivityInjector$app_release.CombatActivitySubcomponent.Builder {
        private CombatActivity seedInstance;

        @Override
        public void seedInstance(CombatActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeCombatActivityInjector$app_release.CombatActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CombatActivity.class);
            return new CombatActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class CombatActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeCombatActivityInjector$app_release.CombatActivitySubcomponent {
        private CombatActivitySubcomponentImpl(CombatActivity activity) {
        }

        @Override
        public void inject(CombatActivity activity) {
            injectCombatActivity(activity);
        }

        /**
         * CombatActivity receives only the factory. Its CombatVM map entry is scoped, matching the
         * instance given to the combat bottom sheets.
         */
        private CombatActivity injectCombatActivity(CombatActivity combatActivity) {
            CombatActivity_MembersInjector.injectViewModelFactory(combatActivity, viewModelFactoryProvider.get());
            return combatActivity;
        }
    }

    /**
     * Fragment builders follow the same seed-then-build rules as the activity builders; the seed
     * type is a bottom-sheet fragment.
     */
    private final class CombatItemsBottomSheetFragmentSubcomponentBuilder extends RAR2ApplicationModule_ContributeItemsBottomSheetFragment$app_release.CombatItemsBottomSheetFragmentSubcomponent.Builder {
        private CombatItemsBottomSheetFragment seedInstance;

        @Override
        public void seedInstance(CombatItemsBottomSheetFragment seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeItemsBottomSheetFragment$app_release.CombatItemsBottomSheetFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, CombatItemsBottomSheetFragment.class);
            return new CombatItemsBottomSheetFragmentSubcomponentImpl(seedInstance);
        }
    }

    private final class CombatItemsBottomSheetFragmentSubcomponentImpl implements RAR2ApplicationModule_ContributeItemsBottomSheetFragment$app_release.CombatItemsBottomSheetFragmentSubcomponent {
        private CombatItemsBottomSheetFragmentSubcomponentImpl(CombatItemsBottomSheetFragment fragment) {
        }

        @Override
        public void inject(CombatItemsBottomSheetFragment fragment) {
            injectCombatItemsBottomSheetFragment(fragment);
        }

        /**
         * Bottom sheets take view models straight from the providers rather than from a factory.
         * CombatVM, GameVM and PlayerVM are all scoped, so this sheet works on the very objects
         * CombatActivity reaches through the factory entries, and its actions act on the live
         * combat state.
         */
        private CombatItemsBottomSheetFragment injectCombatItemsBottomSheetFragment(CombatItemsBottomSheetFragment combatItemsBottomSheetFragment) {
            CombatItemsBottomSheetFragment_MembersInjector.injectCombatVM(combatItemsBottomSheetFragment, combatVMProvider.get());
            CombatItemsBottomSheetFragment_MembersInjector.injectGameVM(combatItemsBottomSheetFragment, gameVMProvider.get());
            CombatItemsBottomSheetFragment_MembersInjector.injectPlayerVM(combatItemsBottomSheetFragment, playerVMProvider.get());
            return combatItemsBottomSheetFragment;
        }
    }

    private final class RepairToolBottomSheetFragmentSubcomponentBuilder extends RAR2ApplicationModule_ContributeRepairToolBottomSheetFragment$app_release.RepairToolBottomSheetFragmentSubcomponent.Builder {
        private RepairToolBottomSheetFragment seedInstance;

        @Override
        public void seedInstance(RepairToolBottomSheetFragment seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeRepairToolBottomSheetFragment$app_release.RepairToolBottomSheetFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, RepairToolBottomSheetFragment.class);
            return new RepairToolBottomSheetFragmentSubcomponentImpl(seedInstance);
        }
    }

    private final class RepairToolBottomSheetFragmentSubcomponentImpl implements RAR2ApplicationModule_ContributeRepairToolBottomSheetFragment$app_release.RepairToolBottomSheetFragmentSubcomponent {
        private RepairToolBottomSheetFragmentSubcomponentImpl(RepairToolBottomSheetFragment fragment) {
        }

        @Override
        public void inject(RepairToolBottomSheetFragment fragment) {
            injectRepairToolBottomSheetFragment(fragment);
        }

        /**
         * The repair-tool sheet receives the scoped InventoryVM, GameVM and PlayerVM, which are
         * the same objects the inventory screen uses.
         */
        private RepairToolBottomSheetFragment injectRepairToolBottomSheetFragment(RepairToolBottomSheetFragment repairToolBottomSheetFragment) {
            RepairToolBottomSheetFragment_MembersInjector.injectInventoryVM(repairToolBottomSheetFragment, inventoryVMProvider.get());
            RepairToolBottomSheetFragment_MembersInjector.injectGameVM(repairToolBottomSheetFragment, gameVMProvider.get());
            RepairToolBottomSheetFragment_MembersInjector.injectPlayerVM(repairToolBottomSheetFragment, playerVMProvider.get());
            return repairToolBottomSheetFragment;
        }
    }

    private final class MagicStoneBottomSheetFragmentSubcomponentBuilder extends RAR2ApplicationModule_ContributeMagicStoneBottomSheetFragment$app_release.MagicStoneBottomSheetFragmentSubcomponent.Builder {
        private MagicStoneBottomSheetFragment seedInstance;

        @Override
        public void seedInstance(MagicStoneBottomSheetFragment seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeMagicStoneBottomSheetFragment$app_release.MagicStoneBottomSheetFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MagicStoneBottomSheetFragment.class);
            return new MagicStoneBottomSheetFragmentSubcomponentImpl(seedInstance);
        }
    }

    private final class MagicStoneBottomSheetFragmentSubcomponentImpl implements RAR2ApplicationModule_ContributeMagicStoneBottomSheetFragment$app_release.MagicStoneBottomSheetFragmentSubcomponent {
        private MagicStoneBottomSheetFragmentSubcomponentImpl(MagicStoneBottomSheetFragment fragment) {
        }

        @Override
        public void inject(MagicStoneBottomSheetFragment fragment) {
            injectMagicStoneBottomSheetFragment(fragment);
        }

        /**
         * The magic-stone sheet is wired identically to the repair-tool sheet, with the same three
         * shared view models.
         */
        private MagicStoneBottomSheetFragment injectMagicStoneBottomSheetFragment(MagicStoneBottomSheetFragment magicStoneBottomSheetFragment) {
            MagicStoneBottomSheetFragment_MembersInjector.injectInventoryVM(magicStoneBottomSheetFragment, inventoryVMProvider.get());
            MagicStoneBottomSheetFragment_MembersInjector.injectGameVM(magicStoneBottomSheetFragment, gameVMProvider.get());
            MagicStoneBottomSheetFragment_MembersInjector.injectPlayerVM(magicStoneBottomSheetFragment, playerVMProvider.get());
            return magicStoneBottomSheetFragment;
        }
    }

    private final class SkillsBottomSheetFragmentSubcomponentBuilder extends RAR2ApplicationModule_ContributeSkillsBottomSheetFragment$app_release.SkillsBottomSheetFragmentSubcomponent.Builder {
        private SkillsBottomSheetFragment seedInstance;

        @Override
        public void seedInstance(SkillsBottomSheetFragment seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeSkillsBottomSheetFragment$app_release.SkillsBottomSheetFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SkillsBottomSheetFragment.class);
            return new SkillsBottomSheetFragmentSubcomponentImpl(seedInstance);
        }
    }

    private final class SkillsBottomSheetFragmentSubcomponentImpl implements RAR2ApplicationModule_ContributeSkillsBottomSheetFragment$app_release.SkillsBottomSheetFragmentSubcomponent {
        private SkillsBottomSheetFragmentSubcomponentImpl(SkillsBottomSheetFragment fragment) {
        }

        @Override
        public void inject(SkillsBottomSheetFragment fragment) {
            injectSkillsBottomSheetFragment(fragment);
        }

        /**
         * The skills sheet injects four scoped view models. Since CombatVM already holds this same
         * SkillsVM, the sheet and combat logic share skill state.
         */
        private SkillsBottomSheetFragment injectSkillsBottomSheetFragment(SkillsBottomSheetFragment skillsBottomSheetFragment) {
            SkillsBottomSheetFragment_MembersInjector.injectSkillsVM(skillsBottomSheetFragment, skillsVMProvider.get());
            SkillsBottomSheetFragment_MembersInjector.injectGameVM(skillsBottomSheetFragment, gameVMProvider.get());
            SkillsBottomSheetFragment_MembersInjector.injectCombatVM(skillsBottomSheetFragment, combatVMProvider.get());
            SkillsBottomSheetFragment_MembersInjector.injectPlayerVM(skillsBottomSheetFragment, playerVMProvider.get());
            return skillsBottomSheetFragment;
        }
    }

    private final class SpellsBottomSheetFragmentSubcomponentBuilder extends RAR2ApplicationModule_ContributeSpellsBottomSheetFragment$app_release.SpellsBottomSheetFragmentSubcomponent.Builder {
        private SpellsBottomSheetFragment seedInstance;

        @Override
        public void seedInstance(SpellsBottomSheetFragment seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeSpellsBottomSheetFragment$app_release.SpellsBottomSheetFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SpellsBottomSheetFragment.class);
            return new SpellsBottomSheetFragmentSubcomponentImpl(seedInstance);
        }
    }

    private final class SpellsBottomSheetFragmentSubcomponentImpl implements RAR2ApplicationModule_ContributeSpellsBottomSheetFragment$app_release.SpellsBottomSheetFragmentSubcomponent {
        private SpellsBottomSheetFragmentSubcomponentImpl(SpellsBottomSheetFragment fragment) {
        }

        @Override
        public void inject(SpellsBottomSheetFragment fragment) {
            injectSpellsBottomSheetFragment(fragment);
        }

        /**
         * The spells sheet receives GameVM, CombatVM and PlayerVM, but no SpellsVM.
         */
        private SpellsBottomSheetFragment injectSpellsBottomSheetFragment(SpellsBottomSheetFragment spellsBottomSheetFragment) {
            SpellsBottomSheetFragment_MembersInjector.injectGameVM(spellsBottomSheetFragment, gameVMProvider.get());
            SpellsBottomSheetFragment_MembersInjector.injectCombatVM(spellsBottomSheetFragment, combatVMProvider.get());
            SpellsBottomSheetFragment_MembersInjector.injectPlayerVM(spellsBottomSheetFragment, playerVMProvider.get());
            return spellsBottomSheetFragment;
        }
    }

    private final class PetsBottomSheetFragmentSubcomponentBuilder extends RAR2ApplicationModule_ContributePetsBottomSheetFragment$app_release.PetsBottomSheetFragmentSubcomponent.Builder {
        private PetsBottomSheetFragment seedInstance;

        @Override
        public void seedInstance(PetsBottomSheetFragment seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributePetsBottomSheetFragment$app_release.PetsBottomSheetFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, PetsBottomSheetFragment.class);
            return new PetsBottomSheetFragmentSubcomponentImpl(seedInstance);
        }
    }

    private final class PetsBottomSheetFragmentSubcomponentImpl implements RAR2ApplicationModule_ContributePetsBottomSheetFragment$app_release.PetsBottomSheetFragmentSubcomponent {
        private PetsBottomSheetFragmentSubcomponentImpl(PetsBottomSheetFragment fragment) {
        }

        @Override
        public void inject(PetsBottomSheetFragment fragment) {
            injectPetsBottomSheetFragment(fragment);
        }

        /**
         * The pets sheet gets four shared view models, including the PetsVM that CombatVM captured
         * when it was first created.
         */
        private PetsBottomSheetFragment injectPetsBottomSheetFragment(PetsBottomSheetFragment petsBottomSheetFragment) {
            PetsBottomSheetFragment_MembersInjector.injectPetsVM(petsBottomSheetFragment, petsVMProvider.get());
            PetsBottomSheetFragment_MembersInjector.injectGameVM(petsBottomSheetFragment, gameVMProvider.get());
            PetsBottomSheetFragment_MembersInjector.injectCombatVM(petsBottomSheetFragment, combatVMProvider.get());
            PetsBottomSheetFragment_MembersInjector.injectPlayerVM(petsBottomSheetFragment, playerVMProvider.get());
            return petsBottomSheetFragment;
        }
    }

    private final class FeedAnimalBottomSheetFragmentSubcomponentBuilder extends RAR2ApplicationModule_ContributeFeedAnimalBottomSheetFragment$app_release.FeedAnimalBottomSheetFragmentSubcomponent.Builder {
        private FeedAnimalBottomSheetFragment seedInstance;

        @Override
        public void seedInstance(FeedAnimalBottomSheetFragment seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeFeedAnimalBottomSheetFragment$app_release.FeedAnimalBottomSheetFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, FeedAnimalBottomSheetFragment.class);
            return new FeedAnimalBottomSheetFragmentSubcomponentImpl(seedInstance);
        }
    }

    private final class FeedAnimalBottomSheetFragmentSubcomponentImpl implements RAR2ApplicationModule_ContributeFeedAnimalBottomSheetFragment$app_release.FeedAnimalBottomSheetFragmentSubcomponent {
        private FeedAnimalBottomSheetFragmentSubcomponentImpl(FeedAnimalBottomSheetFragment fragment) {
        }

        @Override
        public void inject(FeedAnimalBottomSheetFragment fragment) {
            injectFeedAnimalBottomSheetFragment(fragment);
        }

        /**
         * The feed-animal sheet receives only the shared GameVM.
         */
        private FeedAnimalBottomSheetFragment injectFeedAnimalBottomSheetFragment(FeedAnimalBottomSheetFragment feedAnimalBottomSheetFragment) {
            FeedAnimalBottomSheetFragment_MembersInjector.injectGameVM(feedAnimalBottomSheetFragment, gameVMProvider.get());
            return feedAnimalBottomSheetFragment;
        }
    }

    private final class OtherActionsBottomSheetFragmentSubcomponentBuilder extends RAR2ApplicationModule_ContributeOtherActionsBottomSheetFragment$app_release.OtherActionsBottomSheetFragmentSubcomponent.Builder {
        private OtherActionsBottomSheetFragment seedInstance;

        @Override
        public void seedInstance(OtherActionsBottomSheetFragment seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeOtherActionsBottomSheetFragment$app_release.OtherActionsBottomSheetFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, OtherActionsBottomSheetFragment.class);
            return new OtherActionsBottomSheetFragmentSubcomponentImpl(seedInstance);
        }
    }

    private final class OtherActionsBottomSheetFragmentSubcomponentImpl implements RAR2ApplicationModule_ContributeOtherActionsBottomSheetFragment$app_release.OtherActionsBottomSheetFragmentSubcomponent {
        private OtherActionsBottomSheetFragmentSubcomponentImpl(OtherActionsBottomSheetFragment fragment) {
        }

        @Override
        public void inject(OtherActionsBottomSheetFragment fragment) {
            injectOtherActionsBottomSheetFragment(fragment);
        }

        /**
         * This sheet gets the shared GameVM and PlayerVM, the same objects the main game screens
         * use.
         */
        private OtherActionsBottomSheetFragment injectOtherActionsBottomSheetFragment(OtherActionsBottomSheetFragment otherActionsBottomSheetFragment) {
            OtherActionsBottomSheetFragment_MembersInjector.injectGameVM(otherActionsBottomSheetFragment, gameVMProvider.get());
            OtherActionsBottomSheetFragment_MembersInjector.injectPlayerVM(otherActionsBottomSheetFragment, playerVMProvider.get());
            return otherActionsBottomSheetFragment;
        }
    }

    private final class BlacksmithUpgradeEquipmentBottomSheetFragmentSubcomponentBuilder extends RAR2ApplicationModule_ContributeBlacksmithUpgradeEquipmentBottomSheetFragment$app_release.BlacksmithUpgradeEquipmentBottomSheetFragmentSubcomponent.Builder {
        private BlacksmithUpgradeEquipmentBottomSheetFragment seedInstance;

        @Override
        public void seedInstance(BlacksmithUpgradeEquipmentBottomSheetFragment seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeBlacksmithUpgradeEquipmentBottomSheetFragment$app_release.BlacksmithUpgradeEquipmentBottomSheetFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, BlacksmithUpgradeEquipmentBottomSheetFragment.class);
            return new BlacksmithUpgradeEquipmentBottomSheetFragmentSubcomponentImpl(seedInstance);
        }
    }

    private final class BlacksmithUpgradeEquipmentBottomSheetFragmentSubcomponentImpl implements RAR2ApplicationModule_ContributeBlacksmithUpgradeEquipmentBottomSheetFragment$app_release.BlacksmithUpgradeEquipmentBottomSheetFragmentSubcomponent {
        private BlacksmithUpgradeEquipmentBottomSheetFragmentSubcomponentImpl(BlacksmithUpgradeEquipmentBottomSheetFragment fragment) {
        }

        @Override
        public void inject(BlacksmithUpgradeEquipmentBottomSheetFragment fragment) {
            injectBlacksmithUpgradeEquipmentBottomSheetFragment(fragment);
        }

        /**
         * Only GameVM is injected here. BlacksmithVM is unscoped and is never passed to the
         * blacksmith sheets.
         */
        private BlacksmithUpgradeEquipmentBottomSheetFragment injectBlacksmithUpgradeEquipmentBottomSheetFragment(BlacksmithUpgradeEquipmentBottomSheetFragment blacksmithUpgradeEquipmentBottomSheetFragment) {
            BlacksmithUpgradeEquipmentBottomSheetFragment_MembersInjector.injectGameVM(blacksmithUpgradeEquipmentBottomSheetFragment, gameVMProvider.get());
            return blacksmithUpgradeEquipmentBottomSheetFragment;
        }
    }

    private final class BlacksmithScrapEquipmentBottomSheetFragmentSubcomponentBuilder extends RAR2ApplicationModule_ContributeBlacksmithScrapEquipmentBottomSheetFragment$app_release.BlacksmithScrapEquipmentBottomSheetFragmentSubcomponent.Builder {
        private BlacksmithScrapEquipmentBottomSheetFragment seedInstance;

        @Override
        public void seedInstance(BlacksmithScrapEquipmentBottomSheetFragment seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeBlacksmithScrapEquipmentBottomSheetFragment$app_release.BlacksmithScrapEquipmentBottomSheetFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, BlacksmithScrapEquipmentBottomSheetFragment.class);
            return new BlacksmithScrapEquipmentBottomSheetFragmentSubcomponentImpl(seedInstance);
        }
    }

    private final class BlacksmithScrapEquipmentBottomSheetFragmentSubcomponentImpl implements RAR2ApplicationModule_ContributeBlacksmithScrapEquipmentBottomSheetFragment$app_release.BlacksmithScrapEquipmentBottomSheetFragmentSubcomponent {
        private BlacksmithScrapEquipmentBottomSheetFragmentSubcomponentImpl(BlacksmithScrapEquipmentBottomSheetFragment fragment) {
        }

        @Override
        public void inject(BlacksmithScrapEquipmentBottomSheetFragment fragment) {
            injectBlacksmithScrapEquipmentBottomSheetFragment(fragment);
        }

        /**
         * The scrap sheet, like the upgrade sheet, works solely through the shared GameVM.
         */
        private BlacksmithScrapEquipmentBottomSheetFragment injectBlacksmithScrapEquipmentBottomSheetFragment(BlacksmithScrapEquipmentBottomSheetFragment blacksmithScrapEquipmentBottomSheetFragment) {
            BlacksmithScrapEquipmentBottomSheetFragment_MembersInjector.injectGameVM(blacksmithScrapEquipmentBottomSheetFragment, gameVMProvider.get());
            return blacksmithScrapEquipmentBottomSheetFragment;
        }
    }

    private final class BlacksmithCraftBarsBottomSheetFragmentSubcomponentBuilder extends RAR2ApplicationModule_ContributeBlacksmithCraftBarsBottomSheetFragment$app_release.BlacksmithCraftBarsBottomSheetFragmentSubcomponent.Builder {
        private BlacksmithCraftBarsBottomSheetFragment seedInstance;

        @Override
        public void seedInstance(BlacksmithCraftBarsBottomSheetFragment seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeBlacksmithCraftBarsBottomSheetFragment$app_release.BlacksmithCraftBarsBottomSheetFragmentSubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, BlacksmithCraftBarsBottomSheetFragment.class);
            return new BlacksmithCraftBarsBottomSheetFragmentSubcomponentImpl(seedInstance);
        }
    }

    private final class BlacksmithCraftBarsBottomSheetFragmentSubcomponentImpl implements RAR2ApplicationModule_ContributeBlacksmithCraftBarsBottomSheetFragment$app_release.BlacksmithCraftBarsBottomSheetFragmentSubcomponent {
        private BlacksmithCraftBarsBottomSheetFragmentSubcomponentImpl(BlacksmithCraftBarsBottomSheetFragment fragment) {
        }

        @Override
        public void inject(BlacksmithCraftBarsBottomSheetFragment fragment) {
            injectBlacksmithCraftBarsBottomSheetFragment(fragment);
        }

        /**
         * The craft-bars sheet also receives only GameVM, which is the last fragment entry in the
         * injector map.
         */
        private BlacksmithCraftBarsBottomSheetFragment injectBlacksmithCraftBarsBottomSheetFragment(BlacksmithCraftBarsBottomSheetFragment blacksmithCraftBarsBottomSheetFragment) {
            BlacksmithCraftBarsBottomSheetFragment_MembersInjector.injectGameVM(blacksmithCraftBarsBottomSheetFragment, gameVMProvider.get());
            return blacksmithCraftBarsBottomSheetFragment;
        }
    }

    private final class StashActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeStashActivityInjector$app_release.StashActivitySubcomponent.Builder {
        private StashActivity seedInstance;

        @Override
        public void seedInstance(StashActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeStashActivityInjector$app_release.StashActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, StashActivity.class);
            return new StashActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class StashActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeStashActivityInjector$app_release.StashActivitySubcomponent {
        private StashActivitySubcomponentImpl(StashActivity activity) {
        }

        @Override
        public void inject(StashActivity activity) {
            injectStashActivity(activity);
        }

        /**
         * The stash screen receives only the factory. StashVM's provider is unscoped, so each
         * request builds a new one over the shared GameVM and PlayerVM.
         */
        private StashActivity injectStashActivity(StashActivity stashActivity) {
            StashActivity_MembersInjector.injectViewModelFactory(stashActivity, viewModelFactoryProvider.get());
            return stashActivity;
        }
    }

    private final class BlacksmithActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeBlacksmithActivityInjector$app_release.BlacksmithActivitySubcomponent.Builder {
        private BlacksmithActivity seedInstance;

        @Override
        public void seedInstance(BlacksmithActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeBlacksmithActivityInjector$app_release.BlacksmithActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, BlacksmithActivity.class);
            return new BlacksmithActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class BlacksmithActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeBlacksmithActivityInjector$app_release.BlacksmithActivitySubcomponent {
        private BlacksmithActivitySubcomponentImpl(BlacksmithActivity activity) {
        }

        @Override
        public void inject(BlacksmithActivity activity) {
            injectBlacksmithActivity(activity);
        }

        /**
         * BlacksmithActivity gets the factory; its unscoped BlacksmithVM entry yields a new
         * instance per request.
         */
        private BlacksmithActivity injectBlacksmithActivity(BlacksmithActivity blacksmithActivity) {
            BlacksmithActivity_MembersInjector.injectViewModelFactory(blacksmithActivity, viewModelFactoryProvider.get());
            return blacksmithActivity;
        }
    }

    private final class DungeonActivitySubcomponentBuilder extends RAR2ApplicationModule_ContributeDungeonActivityInjector$app_release.DungeonActivitySubcomponent.Builder {
        private DungeonActivity seedInstance;

        @Override
        public void seedInstance(DungeonActivity seedInstanceParam) {
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationModule_ContributeDungeonActivityInjector$app_release.DungeonActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DungeonActivity.class);
            return new DungeonActivitySubcomponentImpl(seedInstance);
        }
    }

    private final class DungeonActivitySubcomponentImpl implements RAR2ApplicationModule_ContributeDungeonActivityInjector$app_release.DungeonActivitySubcomponent {
        private DungeonActivitySubcomponentImpl(DungeonActivity activity) {
        }

        @Override
        public void inject(DungeonActivity activity) {
            injectDungeonActivity(activity);
        }

        /**
         * DungeonVM is scoped, so the dungeon screen sees one instance holding the shared game,
         * player and island view models and preferences.
         */
        private DungeonActivity injectDungeonActivity(DungeonActivity dungeonActivity) {
            DungeonActivity_MembersInjector.injectViewModelFactory(dungeonActivity, viewModelFactoryProvider.get());
            return dungeonActivity;
        }
    }

    /**
     * Collects the application object and module instances for the constructor. Nothing in this
     * class sets the module fields before build, so build fills each with a default-constructed
     * module. Once filled, they are reused if build is called again on the same builder, but every
     * build creates a new component with its own scoped objects.
     */
    private static final class Builder extends RAR2ApplicationComponent.Builder {
        private CollectionsModule collectionsModule;

        private CommonModule commonModule;

        private RAR2Application seedInstance;

        @Override
        public void seedInstance(RAR2Application seedInstanceParam) {
            // Rejects null immediately with a NullPointerException, so a missing application is
            // caught here rather than deep inside injection.
            this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
        }

        @Override
        public RAR2ApplicationComponent build() {
            // Both modules have no-argument constructors, so defaults are always available.
            if (collectionsModule == null) {
                this.collectionsModule = new CollectionsModule();
            }
            if (commonModule == null) {
                this.commonModule = new CommonModule();
            }
            // Checked after the module defaults. A missing seed fails with IllegalStateException
            // naming RAR2Application, and no component is created.
            Preconditions.checkBuilderRequirement(seedInstance, RAR2Application.class);
            // The argument order matches the constructor: collections module, common module, then
            // the application.
            return new DaggerRAR2ApplicationComponent(collectionsModule, commonModule, seedInstance);
        }
    }
}
