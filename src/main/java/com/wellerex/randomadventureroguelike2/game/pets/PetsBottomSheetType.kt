/*
 * Names the kinds of pet bottom sheet: none, or one listing the pet's actions.
 */
package com.wellerex.randomadventureroguelike2.game.pets

enum class PetsBottomSheetType {
    None,
    PetActions
}
