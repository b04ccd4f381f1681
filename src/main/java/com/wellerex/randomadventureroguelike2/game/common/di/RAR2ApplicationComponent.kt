/*
 * Root singleton Dagger graph for the app: it merges the listed modules and acts as the
 * AndroidInjector for RAR2Application, which injects the application and parents the injector
 * subcomponents declared in RAR2ApplicationModule.
 */
package com.wellerex.randomadventureroguelike2.game.common.di

import com.wellerex.randomadventureroguelike2.RAR2Application
import com.wellerex.randomadventureroguelike2.game.collections.di.CollectionsModule
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelsModule
import com.wellerex.randomadventureroguelike2.game.di.GameModule

import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        RAR2ApplicationModule::class,
        AndroidInjectionModule::class,
        AndroidSupportInjectionModule::class,
        ViewModelsModule::class,
        CommonModule::class,
        CollectionsModule::class,
        GameModule::class
    ]
)
interface RAR2ApplicationComponent: AndroidInjector<RAR2Application> {

    /**
     * Seeds the RAR2Application instance into the graph via seedInstance before build, and the
     * Context binding depends on that.
     */
    @Component.Builder
    abstract class Builder: AndroidInjector.Builder<RAR2Application>()

}
