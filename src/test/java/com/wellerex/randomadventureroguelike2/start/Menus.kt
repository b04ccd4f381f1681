package com.wellerex.randomadventureroguelike2.start

import android.media.MediaPlayer
import android.os.Looper
import com.wellerex.randomadventureroguelike2.game.common.sound.Music
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** Test helpers shared by the start, menu, slot, settings and about tests. */
object Menus {
    val app get() = RuntimeEnvironment.getApplication()
    fun prefs() = PreferencesRepository(app)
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
