/*
 * Creates ViewModels from a Dagger-built map of class to provider; ViewModelProvider calls create
 * only when its store has no instance for the key.
 */
package com.wellerex.randomadventureroguelike2.game.common.di.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {

    @Singleton
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        // With no exact key, the factory takes the first entry whose class is a subtype of
        // modelClass, in map iteration order.
        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) throw IllegalArgumentException("Unknown model class $modelClass")

        // get() builds a new instance for unscoped bindings, and any failure is rethrown wrapped.
        return try {
            @Suppress("UNCHECKED_CAST")
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }
}
