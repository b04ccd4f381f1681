package com.wellerex.randomadventureroguelike2

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverVM
import com.wellerex.randomadventureroguelike2.game.newgame.AdvantageType
import com.wellerex.randomadventureroguelike2.game.newgame.Advantages
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** The host's part that a phone would supply (the app's start through the manifest, media decoding, screenshots)
 *  and the person's part: answering dialogs, reading toasts and lists. */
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
        GameOverVM.initialised = false    // a new process, as on a phone: a death of an earlier test's app is not carried over
        val app = RuntimeEnvironment.getApplication()
        var activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        repeat(steps) {
            var next: Intent? = null
            settle { started()?.also { next = it } != null }
            activity = start(next ?: return activity)
        }
        return activity
    }

    /** Follows the next activity that [activity] started, if any, after the main looper and background work settle. */
    fun next(millis: Long = 5000): Activity? {
        var next: Intent? = null
        settle(millis) { started()?.also { next = it } != null }
        return next?.let { start(it) }
    }

    /** From the app's start: Play, the first save slot, a hero named [name] with the noble's advantage, Start;
     *  answers the island screen. */
    fun newGame(name: String = "Tester"): Activity {
        val menu = launch()
        menu.findViewById<View>(R.id.titlePlayButton).performClick()
        val slots = next()!!
        slots.findViewById<View>(R.id.slot1Button).performClick()
        val newGame = next()!!
        newGame.findViewById<TextView>(R.id.heroNameEditText).text = name
        // The noble's start (gold only), so that no test's starting items, recipes or skills are left to chance.
        newGame.findViewById<Spinner>(R.id.advantageSpinner)
            .setSelection(Advantages.LIST.indexOfFirst { it.advantageType == AdvantageType.NOBLE })
        settle(300)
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

    /** The latest dialog while it shows. */
    fun dialog(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    /** After a person's pause (past the screens' 300 ms double-tap guard), presses [which] (DialogInterface.BUTTON_…)
     *  on the latest dialog and lets its work settle. */
    fun answer(which: Int = DialogInterface.BUTTON_POSITIVE, millis: Long = 600) {
        settle(300)
        when (val d = ShadowDialog.getLatestDialog()) {
            is AlertDialog -> d.getButton(which).performClick()
            is android.app.AlertDialog -> d.getButton(which).performClick()
            else -> error("no dialog to answer: $d")
        }
        settle(millis)
    }

    /** The texts of the latest dialog. */
    fun dialogTexts(): List<String> = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /** The first edit field of the latest dialog. */
    fun dialogInput(): EditText {
        fun find(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(ShadowDialog.getLatestDialog().window!!.decorView)!!
    }

    /** The text of the latest toast (a custom toast's texts when it has no text of its own). */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
        ?: ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString(" ") }

    /** Mounts the external storage, as a phone has it, and lets FileProvider read its roots again:
     *  it keeps them across tests, and each test has its own external folder. */
    fun mountExternalStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** The next activity started and not yet followed, if any. */
    fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The rows of a list, all laid out on a tall surface so that every row is bound. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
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
