/*
 * Registers the application Context and a dagger.android injector for each listed activity and
 * bottom-sheet fragment. For every @ContributesAndroidInjector method Dagger generates a
 * subcomponent of RAR2ApplicationComponent plus a factory keyed by the returned class. The
 * dispatching injectors from AndroidInjectionModule and AndroidSupportInjectionModule look that
 * factory up when an instance is injected. These subcomponents are unscoped and add no modules, so
 * they see only the parent graph's bindings, and singletons such as Context are shared among them.
 */
package com.wellerex.randomadventureroguelike2.game.common.di

import android.content.Context

import com.wellerex.randomadventureroguelike2.RAR2Application
import com.wellerex.randomadventureroguelike2.game.about.AboutActivity
import com.wellerex.randomadventureroguelike2.game.achievements.presentation.AchievementsActivity
import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithActivity
import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithCraftBarsBottomSheetFragment
import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithScrapEquipmentBottomSheetFragment
import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithUpgradeEquipmentBottomSheetFragment
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryActivity
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusActivity
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusEquipmentActivity
import com.wellerex.randomadventureroguelike2.game.collections.presentation.CollectionActivity
import com.wellerex.randomadventureroguelike2.game.collections.presentation.CollectionsActivity
import com.wellerex.randomadventureroguelike2.game.combat.CombatActivity
import com.wellerex.randomadventureroguelike2.game.combat.CombatItemsBottomSheetFragment
import com.wellerex.randomadventureroguelike2.game.combat.SpellsBottomSheetFragment
import com.wellerex.randomadventureroguelike2.game.craft.presentation.CraftActivity
import com.wellerex.randomadventureroguelike2.game.dungeon.presentation.DungeonActivity
import com.wellerex.randomadventureroguelike2.game.equipment.EquipmentActivity
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.game.presentation.OtherActionsBottomSheetFragment
import com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverActivity
import com.wellerex.randomadventureroguelike2.game.inventory.InventoryActivity
import com.wellerex.randomadventureroguelike2.game.inventory.MagicStoneBottomSheetFragment
import com.wellerex.randomadventureroguelike2.game.inventory.RepairToolBottomSheetFragment
import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuActivity
import com.wellerex.randomadventureroguelike2.game.mapscreen.MapActivity
import com.wellerex.randomadventureroguelike2.game.newgame.NewGameActivity
import com.wellerex.randomadventureroguelike2.game.pets.FeedAnimalBottomSheetFragment
import com.wellerex.randomadventureroguelike2.game.pets.PetsActivity
import com.wellerex.randomadventureroguelike2.game.pets.PetsBottomSheetFragment
import com.wellerex.randomadventureroguelike2.game.quests.QuestsActivity
import com.wellerex.randomadventureroguelike2.game.ranking.presentation.RankingActivity
import com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotActivity
import com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandActivity
import com.wellerex.randomadventureroguelike2.game.selectisland.SelectNauticalChartActivity
import com.wellerex.randomadventureroguelike2.game.settings.SettingsActivity
import com.wellerex.randomadventureroguelike2.game.shop.ShopActivity
import com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsActivity
import com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsBottomSheetFragment
import com.wellerex.randomadventureroguelike2.game.spells.presentation.SpellsActivity
import com.wellerex.randomadventureroguelike2.game.splash.presentation.SplashActivity
import com.wellerex.randomadventureroguelike2.game.stash.StashActivity
import com.wellerex.randomadventureroguelike2.game.status.presentation.StatusActivity
import com.wellerex.randomadventureroguelike2.game.world.WorldActivity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import javax.inject.Singleton

@Module
abstract class RAR2ApplicationModule {

    /**
     * Reuses the RAR2Application instance seeded by the component builder as the Context binding;
     * any request for Context yields that same application object.
     */
    @Binds
    @Singleton
    abstract fun provideContext(app: RAR2Application): Context

    /** Activities */

    @ContributesAndroidInjector
    internal abstract fun contributeSplashActivityInjector(): SplashActivity

    @ContributesAndroidInjector
    internal abstract fun contributeMainMenuActivityInjector(): MainMenuActivity

    /**
     * Without this entry, injecting SelectGameSlotActivity fails at runtime because no factory is
     * keyed to its class.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSelectGameSlotActivityInjector(): SelectGameSlotActivity

    /**
     * NewGameActivity gets a fresh subcomponent each time it is injected, such as after
     * recreation.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeNewGameActivityInjector(): NewGameActivity

    /**
     * SelectIslandActivity's subcomponent adds no modules, so its fields resolve only from the
     * root graph.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSelectIslandActivityInjector(): SelectIslandActivity

    /**
     * Keyed by the exact class SelectNauticalChartActivity; a subclass would need its own entry.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSelectNauticalChartActivityInjector(): SelectNauticalChartActivity

    /**
     * GameActivity can receive the ViewModelProvider.Factory because ViewModelsModule is part of
     * the parent graph.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeGameActivityInjector(): GameActivity

    /**
     * Unscoped subcomponent for AboutActivity; unscoped bindings it requests are built anew per
     * injection.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeAboutActivityInjector(): AboutActivity

    /**
     * Registers the injector factory for GameOverActivity, the type this method returns.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeDeadActivityInjector(): GameOverActivity

    /**
     * SettingsActivity shares the singleton Context with every other screen through the root
     * component.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSettingsActivityInjector(): SettingsActivity

    /**
     * Dagger validates WorldActivity's injectable members at compile time against the root graph's
     * bindings.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeWorldActivityInjector(): WorldActivity

    /**
     * MapActivity is looked up by its class in the dispatching injector's factory map.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeMapActivityInjector(): MapActivity

    /**
     * Each DungeonActivity instance is injected once through a newly built subcomponent from this
     * factory.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeDungeonActivityInjector(): DungeonActivity

    /**
     * CollectionsActivity can draw on bindings from CollectionsModule, which the root component
     * includes.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeCollectionsActivityInjector(): CollectionsActivity

    /**
     * CollectionActivity gets a factory separate from CollectionsActivity's, since keys are exact
     * classes.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeCollectionActivityInjector(): CollectionActivity

    /**
     * CombatActivity's subcomponent is not the parent of the combat bottom-sheet injectors
     * declared below.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeCombatActivityInjector(): CombatActivity

    /**
     * InventoryActivity may request any binding from GameModule or CommonModule, both included in
     * the root graph.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeInventoryActivityInjector(): InventoryActivity

    /**
     * StatusActivity's subcomponent is unscoped, so a singleton it asks for is the same object
     * every other screen gets.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeStatusActivityInjector(): StatusActivity

    /**
     * Missing this entry would make EquipmentActivity's injection fail at runtime, not at compile
     * time.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeEquipmentActivityInjector(): EquipmentActivity

    /**
     * CraftActivity's generated subcomponent receives the activity instance, which becomes a
     * binding inside that subcomponent.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeCraftActivityInjector(): CraftActivity

    /**
     * StashActivity needs no hand-written subcomponent; the annotation processor generates it.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeStashActivityInjector(): StashActivity

    /**
     * SkillsActivity and the SkillsBottomSheetFragment below have independent injectors, both
     * children of the root component.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSkillsActivityInjector(): SkillsActivity

    /**
     * SpellsActivity is distinct from the combat SpellsBottomSheetFragment; each has its own keyed
     * factory.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSpellsActivityInjector(): SpellsActivity

    /**
     * The method is never called at runtime; Dagger reads only its annotation and its
     * CemeteryActivity return type.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeCemeteryActivityInjector(): CemeteryActivity

    /**
     * CemeteryStatusActivity's factory goes into the same multibound map as all the other activity
     * factories.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeCemeteryStatusActivityInjector(): CemeteryStatusActivity

    /**
     * Registers CemeteryStatusEquipmentActivity; its two cemetery siblings above use separate
     * subcomponents.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeCemeteryStatusEquipmentActivityInjector(): CemeteryStatusEquipmentActivity

    /**
     * AchievementsActivity is found through the application-level dispatching injector, since no
     * activity-level component exists here.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeAchievementsActivityInjector(): AchievementsActivity

    /**
     * RankingActivity's subcomponent is created when that activity is injected, not at app start.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeRankingActivityInjector(): RankingActivity

    /**
     * Internal visibility is enough for QuestsActivity, since the generated code sits in the same
     * module.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeQuestsActivityInjector(): QuestsActivity

    /**
     * PetsActivity's fragments, declared further down, are injected through separate root-level
     * factories.
     */
    @ContributesAndroidInjector
    internal abstract fun contributePetsActivityInjector(): PetsActivity

    /**
     * ShopActivity's subcomponent carries no scope annotation, so no binding is cached for the
     * activity's lifetime.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeShopActivityInjector(): ShopActivity

    /**
     * BlacksmithActivity's three bottom-sheet fragments below are registered independently of this
     * activity factory.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeBlacksmithActivityInjector(): BlacksmithActivity


    /** Fragments */

    //GameActivityFragments

    @ContributesAndroidInjector()
    internal abstract fun contributeOtherActionsBottomSheetFragment(): OtherActionsBottomSheetFragment

    //CombatFragments

    @ContributesAndroidInjector()
    internal abstract fun contributeItemsBottomSheetFragment(): CombatItemsBottomSheetFragment

    /**
     * Fragment factories are collected through AndroidSupportInjectionModule's map, and
     * SpellsBottomSheetFragment is keyed like the activities, by exact class.
     */
    @ContributesAndroidInjector()
    internal abstract fun contributeSpellsBottomSheetFragment(): SpellsBottomSheetFragment

    //InventoryFragments

    @ContributesAndroidInjector()
    internal abstract fun contributeRepairToolBottomSheetFragment(): RepairToolBottomSheetFragment

    /**
     * MagicStoneBottomSheetFragment resolves against the root graph, so it cannot see bindings
     * from any activity subcomponent.
     */
    @ContributesAndroidInjector()
    internal abstract fun contributeMagicStoneBottomSheetFragment(): MagicStoneBottomSheetFragment

    //SkillsFragments

    @ContributesAndroidInjector()
    internal abstract fun contributeSkillsBottomSheetFragment(): SkillsBottomSheetFragment

    //PetsFragments

    @ContributesAndroidInjector()
    internal abstract fun contributePetsBottomSheetFragment(): PetsBottomSheetFragment

    /**
     * FeedAnimalBottomSheetFragment gets a new subcomponent per injection, for example each time
     * the sheet is recreated.
     */
    @ContributesAndroidInjector()
    internal abstract fun contributeFeedAnimalBottomSheetFragment(): FeedAnimalBottomSheetFragment

    //BlacksmithFragments

    @ContributesAndroidInjector()
    internal abstract fun contributeBlacksmithCraftBarsBottomSheetFragment(): BlacksmithCraftBarsBottomSheetFragment

    /**
     * Without this entry, injecting BlacksmithUpgradeEquipmentBottomSheetFragment fails at runtime
     * for lack of a keyed factory.
     */
    @ContributesAndroidInjector()
    internal abstract fun contributeBlacksmithUpgradeEquipmentBottomSheetFragment(): BlacksmithUpgradeEquipmentBottomSheetFragment

    /**
     * BlacksmithScrapEquipmentBottomSheetFragment has its own factory, separate from the upgrade
     * and craft-bars sheets.
     */
    @ContributesAndroidInjector()
    internal abstract fun contributeBlacksmithScrapEquipmentBottomSheetFragment(): BlacksmithScrapEquipmentBottomSheetFragment

}
