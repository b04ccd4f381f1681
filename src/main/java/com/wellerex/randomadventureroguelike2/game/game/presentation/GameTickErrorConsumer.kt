/*
 * RxJava error handler that logs the throwable at error level through Timber. It swallows the
 * error rather than rethrowing it.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object GameTickErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        Timber.e(throwable, "#  Throwable saving data!")
    }
}
