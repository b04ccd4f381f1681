/*
 * A separate singleton graph holding only ViewModelsModule, able to inject members into a BaseVM
 * instance.
 */
package com.wellerex.randomadventureroguelike2.game.common.di.viewmodels

import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ViewModelsModule::class])
interface ViewModelComponent {

    fun inject(baseVM: BaseVM)

}
