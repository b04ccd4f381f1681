/*
 * Builds the multibound map from ViewModel class to Provider<ViewModel> that ViewModelFactory
 * receives, and binds that factory as ViewModelProvider.Factory. Each @Binds @IntoMap method adds
 * one entry keyed by @ViewModelKey and backed by the concrete class's own binding, and Dagger
 * rejects duplicate keys at compile time. Because the module is in both RAR2ApplicationComponent
 * and ViewModelComponent, each component builds its own map and factory.
 */
package com.wellerex.randomadventureroguelike2.game.common.di.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.wellerex.randomadventureroguelike2.game.about.AboutVM
import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithVM
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusEquipmentVM
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusVM
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryVM
import com.wellerex.randomadventureroguelike2.game.collections.presentation.CollectionVM
import com.wellerex.randomadventureroguelike2.game.collections.presentation.CollectionsVM
import com.wellerex.randomadventureroguelike2.game.combat.CombatVM
import com.wellerex.randomadventureroguelike2.game.craft.presentation.CraftVM
import com.wellerex.randomadventureroguelike2.game.dungeon.presentation.DungeonVM
import com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverVM
import com.wellerex.randomadventureroguelike2.game.inventory.InventoryVM
import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM
import com.wellerex.randomadventureroguelike2.game.mapscreen.MapVM
import com.wellerex.randomadventureroguelike2.game.newgame.NewGameVM
import com.wellerex.randomadventureroguelike2.game.pets.PetsVM
import com.wellerex.randomadventureroguelike2.game.quests.QuestsVM
import com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotVM
import com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandVM
import com.wellerex.randomadventureroguelike2.game.selectisland.SelectNauticalChartVM
import com.wellerex.randomadventureroguelike2.game.settings.SettingsVM
import com.wellerex.randomadventureroguelike2.game.shop.ShopVM
import com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM
import com.wellerex.randomadventureroguelike2.game.spells.presentation.SpellsVM
import com.wellerex.randomadventureroguelike2.game.splash.presentation.SplashVM
import com.wellerex.randomadventureroguelike2.game.stash.StashVM
import com.wellerex.randomadventureroguelike2.game.status.presentation.StatusVM
import com.wellerex.randomadventureroguelike2.game.world.WorldVM

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelsModule {

    /**
     * Requesting GameVM hits this entry by exact key, skipping the factory's subtype scan.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GameVM::class)
    abstract fun bindGameVM(gameVM: GameVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlayerVM::class)
    abstract fun bindPlayerVM(playerVM: PlayerVM): ViewModel

    /**
     * Without this entry the factory throws IllegalArgumentException for MainMenuVM.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainMenuVM::class)
    abstract fun bindMainMenuVM(mainMenuVM: MainMenuVM): ViewModel

    /**
     * Unscoped, so each factory call builds a new ShopVM, and the ViewModelStore keeps it per
     * owner.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ShopVM::class)
    abstract fun bindShopVM(shopVM: ShopVM): ViewModel

    /**
     * AboutVM is keyed by its KClass, which Dagger turns into the Java Class used as the map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AboutVM::class)
    abstract fun bindAboutVM(aboutVM: AboutVM): ViewModel

    /**
     * NewGameVM reaches the map only as a Provider, so nothing is built until it is requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewGameVM::class)
    abstract fun bindNewGameVM(newGameVM: NewGameVM): ViewModel

    /**
     * Key and bound type are both SplashVM, so key lookup returns exactly this class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SplashVM::class)
    abstract fun bindSplashVM(splashVM: SplashVM): ViewModel

    /**
     * StatusVM's dependencies are resolved from whichever component owns this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StatusVM::class)
    abstract fun bindStatusVM(statusVM: StatusVM): ViewModel

    /**
     * The parameter type, SelectGameSlotVM, decides which binding backs the entry; the key only
     * labels it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectGameSlotVM::class)
    abstract fun bindSelectGameSlotVM(selectSlotVM: SelectGameSlotVM): ViewModel

    /**
     * Exact-key lookups for DungeonVM do not depend on declaration order.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DungeonVM::class)
    abstract fun bindDungeonVM(dungeonVM: DungeonVM): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Registers GameOverVM, the key and type this method binds.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GameOverVM::class)
    abstract fun bindDeadVM(gameOverVM: GameOverVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsVM::class)
    abstract fun bindSettingsVM(settingsVM: SettingsVM): ViewModel

    /**
     * A request for a supertype of WorldVM that has no key of its own may resolve to this entry
     * through the scan.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WorldVM::class)
    abstract fun bindWorldVM(worldVM: WorldVM): ViewModel

    /**
     * PetsVM is created inside the owning component, so it can receive that component's
     * singletons.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PetsVM::class)
    abstract fun bindPetsVM(petsVM: PetsVM): ViewModel

    /**
     * The ViewModelStore, not Dagger, decides how long a BlacksmithVM lives.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BlacksmithVM::class)
    abstract fun bindBlacksmithVM(blacksmithVM: BlacksmithVM): ViewModel

    /**
     * CemeteryVM has an exact class key, so its cemetery-status siblings below need their own
     * entries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CemeteryVM::class)
    abstract fun bindCemeteryVM(cemeteryVM: CemeteryVM): ViewModel

    /**
     * CemeteryStatusVM has a key separate from CemeteryVM and CemeteryStatusEquipmentVM, even if
     * they share a base type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CemeteryStatusVM::class)
    abstract fun bindCemeteryStatusVM(cemeteryStatusVM: CemeteryStatusVM): ViewModel

    /**
     * The key must name CemeteryStatusEquipmentVM itself; Dagger does not check it against the
     * parameter type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CemeteryStatusEquipmentVM::class)
    abstract fun bindCemeteryStatusEquipmentVM(cemeteryStatusEquipmentVM: CemeteryStatusEquipmentVM): ViewModel

    /**
     * Each get() on this QuestsVM provider constructs a new instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(QuestsVM::class)
    abstract fun bindQuestsVM(questVM: QuestsVM): ViewModel

    /**
     * IslandVM is keyed separately from GameVM and PlayerVM, which share its package.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IslandVM::class)
    abstract fun bindIslandVM(islandVM: IslandVM): ViewModel

    /**
     * StashVM's dependencies are checked at compile time for each component that includes this
     * module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(StashVM::class)
    abstract fun bindStashVM(stashVM: StashVM): ViewModel

    /**
     * Without this entry, CraftVM is found only if another key is a CraftVM subclass.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CraftVM::class)
    abstract fun bindCraftVM(craftVM: CraftVM): ViewModel

    /**
     * The map value type is Provider<ViewModel>, so the factory casts the result back to SkillsVM.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SkillsVM::class)
    abstract fun bindSkillsVM(skillsVM: SkillsVM): ViewModel

    /**
     * The unchecked cast in the factory succeeds for SpellsVM because its key and bound class
     * agree.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SpellsVM::class)
    abstract fun bindSpellsVM(spellsVM: SpellsVM): ViewModel

    /**
     * CombatVM is built through its own binding whenever the factory asks this provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CombatVM::class)
    abstract fun bindCombatVM(skillsVM: CombatVM): ViewModel

    /**
     * InventoryVM is produced on demand through the factory's exact-key path.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InventoryVM::class)
    abstract fun bindInventoryVM(inventoryVM: InventoryVM): ViewModel

    /**
     * EquipmentVM joins the same map that every ViewModelFactory in a component receives.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EquipmentVM::class)
    abstract fun bindEquipmentVM(equipmentVM: EquipmentVM): ViewModel

    /**
     * CollectionVM and CollectionsVM are distinct keys, so exact lookup never mixes them up.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CollectionVM::class)
    abstract fun bindCollectionVM(collectionVM: CollectionVM): ViewModel

    /**
     * If this key were absent, a CollectionsVM lookup would return null and trigger the subtype
     * scan.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CollectionsVM::class)
    abstract fun bindCollectionsVM(collectionsVM: CollectionsVM): ViewModel

    /**
     * The factory wraps any exception from MapVM's construction in a RuntimeException.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MapVM::class)
    abstract fun bindMapVM(mapVM: MapVM): ViewModel

    /**
     * SelectIslandVM shares a package with SelectNauticalChartVM but has a separate key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SelectIslandVM::class)
    abstract fun bindSelectIslandVM(selectIslandVM: SelectIslandVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectNauticalChartVM::class)
    abstract fun bindSelectNauticalChartVM(selectNauticalChartVM: SelectNauticalChartVM): ViewModel
}
