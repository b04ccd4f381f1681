/*
 * Lists shop kinds; Shop parcels each by its constant name.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

enum class ShopType {
  SHOP,
  ARMORY,
  ALCHEMIST,
  FLORIST,
  FARMER,
  CARTOGRAPHER,
  MAGIC
}
