/*
 * Supplies an unscoped GsonBuilder, new per injection, that pretty-prints JSON and leaves HTML
 * characters unescaped.
 */
package com.wellerex.randomadventureroguelike2.game.common.di

import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

@Module
class CommonModule {

    @Provides
    fun provideGsonBuilder(): GsonBuilder =
        GsonBuilder().setPrettyPrinting().disableHtmlEscaping()

}
