package com.wellerex.randomadventureroguelike2.game.common.data

/**
 * Gson's runtime-type adapter factory from org.danilopianini:gson-extras, under the project's name.
 */
typealias RuntimeTypeAdapterFactory<T> = com.google.gson.typeadapters.RuntimeTypeAdapterFactory<T>
