/*
 * RxJava error handler that logs the throwable at error level through Timber under the persistence
 * tag. The error is swallowed, not rethrown.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object SaveBackupErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        Timber.e(throwable, "# [PERSISTANCE] Error saving data!")
    }
}
