package com.wellerex.randomadventureroguelike2.game.game.presentation

interface BindableAdapter<T> {
    /**
     * Items are never null; the binding adapter skips a null value.
     */
    fun setData(items: T)
}
