/*
 * Builds CollectionVM objects with the no-argument constructor; create() returns one shared
 * factory, but get() and newCollectionVM() each make a new view model on every call.
 */
package com.wellerex.randomadventureroguelike2.game.collections.presentation;

import dagger.internal.Factory;

public final class CollectionVM_Factory implements Factory<CollectionVM> {
  private static final CollectionVM_Factory INSTANCE = new CollectionVM_Factory();

  @Override
  public CollectionVM get() {
    return new CollectionVM();
  }

  public static CollectionVM_Factory create() {
    return INSTANCE;
  }

  public static CollectionVM newCollectionVM() {
    return new CollectionVM();
  }
}
