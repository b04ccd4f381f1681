/*
 * Sets the collectionsVM field of a CollectionsActivity from a provider: injectMembers fetches one
 * CollectionsVM per call and hands it to injectCollectionsVM, which only assigns the field.
 */
package com.wellerex.randomadventureroguelike2.game.collections.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionsActivity_MembersInjector implements MembersInjector<CollectionsActivity> {
  private final Provider<CollectionsVM> collectionsVMProvider;

  public CollectionsActivity_MembersInjector(Provider<CollectionsVM> collectionsVMProvider) {
    this.collectionsVMProvider = collectionsVMProvider;
  }

  public static MembersInjector<CollectionsActivity> create(
      Provider<CollectionsVM> collectionsVMProvider) {
    return new CollectionsActivity_MembersInjector(collectionsVMProvider);
  }

  @Override
  public void injectMembers(CollectionsActivity instance) {
    // The view model is requested at injection time, not when the injector is built, so the
    // provider is read once per injected activity.
    injectCollectionsVM(instance, collectionsVMProvider.get());
  }

  public static void injectCollectionsVM(CollectionsActivity instance,
      CollectionsVM collectionsVM) {
    instance.collectionsVM = collectionsVM;
  }
}
