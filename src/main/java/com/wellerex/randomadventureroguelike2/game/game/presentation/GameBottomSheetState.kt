/*
 * Names the bottom sheet states, with NONE alongside the pet and animal sheets.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

enum class GameBottomSheetState { NONE, LOOK_PET, FEED_ANIMAL }
