/*
 * RxJava completion action that logs success and the time elapsed since startTime. startTime must
 * therefore be a System.currentTimeMillis value.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import io.reactivex.functions.Action
import timber.log.Timber

internal class SaveDataCompleteAction(private val startTime: Long) : Action {
    override fun run() {
        Timber.d("# [PERSISTANCE] Saved data!")
        // For example, startTime 1000 and a current time of 1450 logs TOTAL TIME: 450.
        Timber.i("# SAVE DATA - [TOTAL TIME: " + (System.currentTimeMillis() - startTime) + "]")
    }
}
