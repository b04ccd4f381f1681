package com.wellerex.randomadventureroguelike2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** The host's part that a phone would supply: the app's start through the manifest, media decoding, screenshots. */
object Host {

    /** Media info for every raw sound, as a phone's decoder would give; without it MediaPlayer.create answers null. */
    fun registerMedia() {
        val app = RuntimeEnvironment.getApplication()
        for (field in R.raw::class.java.fields) {
            val source = DataSource.toDataSource("android.resource://${app.packageName}/${field.getInt(null)}")
            ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(1000, 0))
        }
    }

    /** Runs the main looper and waits for background work (Rx io threads) until [done] or the time is up. */
    fun settle(millis: Long = 5000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Starts the manifest's MAIN/LAUNCHER activity and follows the activities it starts, [steps] at most. */
    fun launch(steps: Int = 3): Activity {
        registerMedia()
        val app = RuntimeEnvironment.getApplication()
        var activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        repeat(steps) {
            var next: Intent? = null
            settle { shadowOf(app).nextStartedActivity?.also { next = it } != null }
            activity = start(next ?: return activity)
        }
        return activity
    }

    /** Follows the next activity that [activity] started, if any, after the main looper and background work settle. */
    fun next(millis: Long = 5000): Activity? {
        val app = RuntimeEnvironment.getApplication()
        var next: Intent? = null
        settle(millis) { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next?.let { start(it) }
    }

    /** From the app's start: Play, the first save slot, a hero named [name], Start; answers the island screen. */
    fun newGame(name: String = "Tester"): Activity {
        val menu = launch()
        menu.findViewById<View>(R.id.titlePlayButton).performClick()
        val slots = next()!!
        slots.findViewById<View>(R.id.slot1Button).performClick()
        val newGame = next()!!
        newGame.findViewById<TextView>(R.id.heroNameEditText).text = name
        newGame.findViewById<View>(R.id.buttonStart).performClick()
        val game = next()!!
        settle(3000)
        return game
    }

    /** The texts of the visible TextViews (Buttons too) under [view]. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the activity's window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
