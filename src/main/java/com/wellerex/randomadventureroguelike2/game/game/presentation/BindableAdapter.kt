package com.wellerex.randomadventureroguelike2.game.game.presentation

interface BindableAdapter<T> {
    /**
     * Items may be null; each implementation decides how to handle null.
     */
    fun setData(items: T?)
}
