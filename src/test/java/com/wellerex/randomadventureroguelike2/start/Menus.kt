package com.wellerex.randomadventureroguelike2.start

import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.game.common.sound.Music
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** Test helpers shared by the start, menu, slot, settings and about tests. */
object Menus {
    val app get() = RuntimeEnvironment.getApplication()
    fun prefs() = PreferencesRepository(app)
    fun dialog(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
    fun press(dialog: AlertDialog, which: Int) { dialog.getButton(which).performClick(); Host.settle(500) }
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
    fun started(): Intent? = shadowOf(app).nextStartedActivity
    fun idle(ms: Long = 400) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The raw resource of the song Music last started, and whether it plays. */
    private fun player(): MediaPlayer? {
        val loop = Music::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(null) ?: return null
        return loop.javaClass.getDeclaredField("currentPlayer").apply { isAccessible = true }.get(loop) as MediaPlayer?
    }
    fun song(rawId: Int) = player()?.let { shadowOf(it).dataSource } ==
        DataSource.toDataSource("android.resource://${app.packageName}/$rawId")
    fun playing() = player()?.isPlaying == true
}
