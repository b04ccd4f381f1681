/*
 * Fills the collectionVM and monsterGenerator fields of a CollectionActivity from two providers.
 * injectMembers asks each provider for a value at call time, first the view model and then the
 * generator, and writes each straight into the instance's field. The static inject methods each do
 * one write, so a caller can also set the fields one at a time.
 */
package com.wellerex.randomadventureroguelike2.game.collections.presentation;

import com.wellerex.randomadventureroguelike2.islandengine.generator.MonsterGenerator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionActivity_MembersInjector implements MembersInjector<CollectionActivity> {
  private final Provider<CollectionVM> collectionVMProvider;

  private final Provider<MonsterGenerator> monsterGeneratorProvider;

  public CollectionActivity_MembersInjector(Provider<CollectionVM> collectionVMProvider,
      Provider<MonsterGenerator> monsterGeneratorProvider) {
    this.collectionVMProvider = collectionVMProvider;
    this.monsterGeneratorProvider = monsterGeneratorProvider;
  }

  public static MembersInjector<CollectionActivity> create(
      Provider<CollectionVM> collectionVMProvider,
      Provider<MonsterGenerator> monsterGeneratorProvider) {
    return new CollectionActivity_MembersInjector(collectionVMProvider, monsterGeneratorProvider);
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    // Nothing is cached here, so whether repeated injections give the same objects depends only on
    // the providers.
    injectCollectionVM(instance, collectionVMProvider.get());
    injectMonsterGenerator(instance, monsterGeneratorProvider.get());
  }

  public static void injectCollectionVM(CollectionActivity instance, CollectionVM collectionVM) {
    instance.collectionVM = collectionVM;
  }

  public static void injectMonsterGenerator(CollectionActivity instance,
      MonsterGenerator monsterGenerator) {
    instance.monsterGenerator = monsterGenerator;
  }
}
