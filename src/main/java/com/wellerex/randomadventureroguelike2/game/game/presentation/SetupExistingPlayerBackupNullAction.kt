/*
 * Logs an error saying the backup-player check returned null during existing player setup; it does
 * nothing else.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import timber.log.Timber

internal object SetupExistingPlayerBackupNullAction : () -> Unit {
    override fun invoke() {
        Timber.e("# Error in setupExistingCurrentPlayer. persistanceManager.isBackupPlayer() is null.")
    }
}
