/*
 * RxJava error handler that logs the throwable at error level through Timber under the persistence
 * tag, without rethrowing it.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object SaveDataErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        Timber.e(throwable, "# [PERSISTANCE] Error saving data!")
    }
}
