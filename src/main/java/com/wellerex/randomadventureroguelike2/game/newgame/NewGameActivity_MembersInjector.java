/*
 * Sets NewGameActivity's viewModelFactory and preferencesRepository fields from two providers held
 * since construction. injectMembers asks each provider for a value and assigns the fields in a
 * fixed order: the factory first, then the repository. Each static inject method writes one field
 * and can be called with a ready value.
 */
package com.wellerex.randomadventureroguelike2.game.newgame;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGameActivity_MembersInjector implements MembersInjector<NewGameActivity> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    public NewGameActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
                                           Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    public static MembersInjector<NewGameActivity> create(
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new NewGameActivity_MembersInjector(viewModelFactoryProvider, preferencesRepositoryProvider);
    }

    @Override
    public void injectMembers(NewGameActivity instance) {
        // The two fields are written one after the other. If the repository provider throws,
        // viewModelFactory is already set and preferencesRepository stays unset, so the activity
        // should not rely on either field until injection has returned.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    }

    /**
     * Injects the <b>viewModelFactory</b> field.
     */
    public static void injectViewModelFactory(NewGameActivity instance,
                                              ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Injects the <b>preferencesRepository</b> field.
     */
    public static void injectPreferencesRepository(NewGameActivity instance,
                                                   PreferencesRepository preferencesRepository) {
        instance.preferencesRepository = preferencesRepository;
    }
}
