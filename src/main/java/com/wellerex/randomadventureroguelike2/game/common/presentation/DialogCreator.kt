/*
 * Builds and shows the game's alert dialogs: a basic message dialog with an optional second
 * button, a timed dialog whose title gains a dot per tick before closing itself, an animated
 * sailing dialog, and a two-choice shortcut dialog. The three public show functions share one
 * guard. If the context is an Activity that is finishing, they log it and retry with the
 * application context inside a try/catch. Any other context goes straight to the private builders.
 * The timed dialogs cannot be cancelled; a CountDownTimer dismisses them and then posts the
 * dismissal callback. The Context extensions at the end only forward to the plain functions.
 */
package com.wellerex.randomadventureroguelike2.game.common.presentation

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.CountDownTimer
import android.os.Handler
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.TextViewCompat

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.CrashlyticsRAR
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

import timber.log.Timber

fun showBasicDialog(
    context: Context,
    title: String = "",
    text: String = "",
    positiveTextRes: Int = R.string.button_ok,
    negativeActive: Boolean = false,
    negativeTextRes: Int = R.string.button_no,
    positiveCallback: () -> Unit = {},
    negativeCallback: () -> Unit = {}
) {
    // Only Activity contexts get the finishing check; any other context, such as an application
    // context, is used as is.
    if (context is Activity) {
        if (!context.isFinishing) {
            showDialog(
                context,
                title,
                text,
                positiveTextRes,
                positiveCallback,
                negativeActive,
                negativeTextRes,
                negativeCallback
            )
        } else {
            CrashlyticsRAR.logError("!!!!! (showBasicDialog) context is Activity and isFinishing, trying to showDialog with application context")
            // The retry is wrapped so an exception from showing the dialog is only logged; in that
            // case neither callback ever runs.
            try {
                showDialog(
                    context.applicationContext,
                    title,
                    text,
                    positiveTextRes,
                    positiveCallback,
                    negativeActive,
                    negativeTextRes,
                    negativeCallback
                )
            } catch (e: Exception) {
                val log = "!!!!! showBasicDialog - DIALOG NOT SHOWN - title: $title - text: $text"
                CrashlyticsRAR.logError(log)
                Timber.e(e, log)
            }
        }
    } else {
        showDialog(
            context,
            title,
            text,
            positiveTextRes,
            positiveCallback,
            negativeActive,
            negativeTextRes,
            negativeCallback
        )
    }
}

/**
 * Times are in milliseconds; the defaults give roughly 1800 / 600 = 3 ticks, so about three dots
 * are appended before the dialog closes.
 */
fun showTimedDialog(
    context: Context,
    startingTitle: String = "",
    tickSoundResourceId: Int,
    totalTime: Long = 1800,
    countDownInterval: Long = 600,
    onDismissCallback: () -> Unit
) {
    if (context is Activity) {
        if (!context.isFinishing) {
            showTimedDialogSure(
                startingTitle,
                context,
                totalTime,
                countDownInterval,
                onDismissCallback,
                tickSoundResourceId
            )
        } else {
            CrashlyticsRAR.logError("!!!!! (showTimedDialog) context is Activity and isFinishing, trying to showDialog with application context")
            try {
                showTimedDialogSure(
                    startingTitle,
                    context.applicationContext,
                    totalTime,
                    countDownInterval,
                    onDismissCallback,
                    tickSoundResourceId
                )
            } catch (e: Exception) {
                val log = "!!!!! showTimedDialog - TIMED DIALOG NOT SHOWN - startingTitle: $startingTitle"
                CrashlyticsRAR.logError(log)
                Timber.e(e, log)
            }
        }
    } else {
        showTimedDialogSure(
            startingTitle,
            context,
            totalTime,
            countDownInterval,
            onDismissCallback,
            tickSoundResourceId
        )
    }
}

fun showTimedSailDialog(context: Context, islandName: String = "", onDismissCallback: () -> Unit) {
    if (context is Activity) {
        if (!context.isFinishing) {
            showTimedDialogSailSure(
                islandName,
                context,
                onDismissCallback
            )
        } else {
            CrashlyticsRAR.logError("!!!!! (showTimedSailDialog) context is Activity and isFinishing, trying to showDialog with application context")
            try {
                showTimedDialogSailSure(
                    islandName,
                    context.applicationContext,
                    onDismissCallback
                )
            } catch (e: Exception) {
                val log = "!!!!! showTimedSailDialog - TIMED DIALOG NOT SHOWN - islandName: $islandName"
                CrashlyticsRAR.logError(log)
                Timber.e(e, log)
            }
        }
    } else {
        showTimedDialogSailSure(
            islandName,
            context,
            onDismissCallback
        )
    }

}

/**
 * The positive button is always added, and the negative one only when negativeActive is set. Both
 * play the select sound before their callback. With setCancelable(false), back or an outside tap
 * does not close the dialog, so a button must be pressed.
 */
private fun showDialog(
    context: Context,
    title: String,
    text: String,
    positiveTextRes: Int,
    positiveCallback: () -> Unit,
    negativeActive: Boolean,
    negativeTextRes: Int,
    negativeCallback: () -> Unit
) {
    val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        .setTitle(htmlString(title))
        .setMessage(htmlString(text))
        .apply {
            setPositiveButton(positiveTextRes) { _, _ ->
                Sound.playSelectSound(context)
                positiveCallback()
            }
            if (negativeActive) {
                setNegativeButton(negativeTextRes) { _, _ ->
                    Sound.playSelectSound(context)
                    negativeCallback()
                }
            }
        }
        .setCancelable(false)
    builder.show()
}

private fun showTimedDialogSure(
    startingTitle: String,
    context: Context,
    totalTime: Long,
    countDownInterval: Long,
    onDismissCallback: () -> Unit,
    tickSoundResourceId: Int
) {
    // Captured and changed by the timer below, so each tick builds on the previous title.
    var title = startingTitle
    // Created rather than shown here so the timer can hold a reference to it; it is shown only
    // after the timer has started.
    val ad: AlertDialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        .setTitle(htmlString(title))
        .setMessage("")
        .setCancelable(false)
        .create()

    object : CountDownTimer(totalTime, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // A title "X" becomes "X.", then "X..", each re-rendered through htmlString along with
            // the tick sound.
            title += "."
            Sound.playSoundById(context, tickSoundResourceId)
            ad.setTitle(htmlString(title))
        }

        override fun onFinish() {
            ad.dismiss()
            // The no-argument Handler binds to the looper of the thread running onFinish, so the
            // callback runs in a later message, after dismiss() has returned.
            Handler().post {
                onDismissCallback()
            }
        }
    }.start()

    ad.show()
}

private fun showTimedDialogSailSure(
    islandName: String,
    context: Context,
    onDismissCallback: () -> Unit
) {

    // Two rows of tilde waves as HTML font markup, appended under the boat line in both frames.
    val divider = "<br/>" + "<font color=\"#38B0DE\">" + "~~~~~~~~~~~" + "</font>" + "<br/>" +
            "<font color=\"#38B0DE\">" + "~~~~~~~~~~~" + "</font>"
    // fr1 has 3 tildes before the boat and 4 after, while fr2 has 4 and 3. Swapping them shifts
    // the boat one column, which gives the rocking effect. The monospace typeface set below keeps
    // the columns aligned.
    val fr1 = "<br/>" +
            "<font color=\"#38B0DE\">" + "~~~" + "</font>" +
            "<font color=\"#98795F\">" + "\\_" + "</font>" +
            "<font color=\"#00ffff\">" + "@" + "</font>" +
            "<font color=\"#98795F\">" + "_/" + "</font>" +
            "<font color=\"#38B0DE\">" + "~~~~" + "</font>" +
            divider +
            "<br/>"

    val fr2 = "<br/>" +
            "<font color=\"#38B0DE\">" + "~~~~" + "</font>" +
            "<font color=\"#98795F\">" + "\\_" + "</font>" +
            "<font color=\"#00ffff\">" + "@" + "</font>" +
            "<font color=\"#98795F\">" + "_/" + "</font>" +
            "<font color=\"#38B0DE\">" + "~~~" + "</font>" +
            divider +
            "<br/>"

    // An empty name picks the generic title string instead of the one formatted with the island
    // name.
    val title = if (islandName.isNotEmpty()) {
        context.getString(R.string.text_sailing_title_to_island_name, islandName)
    } else {
        context.getString(R.string.text_sailing_title)
    }

    val ad: AlertDialog = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        .setTitle(htmlString(title))
        .setCancelable(false)
        .create()
    // A custom TextView is used instead of setMessage so the frames can get a monospace typeface,
    // centred layout and live text updates.
    val textView = TextView(context)
    TextViewCompat.setTextAppearance(textView, R.style.TextAppearance_AppCompat_Medium)
    textView.typeface = Typeface.MONOSPACE
    textView.text = htmlString(fr1)
    textView.gravity = Gravity.CENTER_HORIZONTAL
    ad.setView(textView)
    // Starts at 0, so the first tick shows fr1 again (already set above), and later ticks
    // alternate fr2 and fr1.
    var frame = 0

    // 2000 ms at a 500 ms interval gives about four ticks, each swapping the frame and playing the
    // sail sound.
    object : CountDownTimer(2000, 500) {
        override fun onTick(millisUntilFinished: Long) {
            if (frame == 0) {
                frame = 1
                textView.text = htmlString(fr1)
            } else {
                frame = 0
                textView.text = htmlString(fr2)
            }
            Sound.playSailSound(context)
        }

        override fun onFinish() {
            ad.dismiss()
            Handler().post {
                onDismissCallback()
            }
        }
    }.start()

    ad.show()
}

/**
 * Positive reports 2 and negative reports 1 to onShortcutChosen; the neutral cancel button only
 * plays the drop sound and dismisses. If createDialogWithNegative returns null, no neutral button
 * is added and nothing is shown.
 */
fun showAddShortcutDialog(
    context: Context,
    gameVM: GameVM,
    onShortcutChosen: (Int) -> Unit
) {


        val title = context.getString(R.string.shortcut_title)
        val formattedTitle = Namable.formatName(
            context,
            title,
            colorStart(context, R.color.cyan)
        )
        val message = context.getString(R.string.shortcut_message)
        // The positive button carries shortcut_2 and the negative button shortcut_1, matching the
        // numbers their actions report.
        val positiveText = context.getString(R.string.shortcut_2)
        val negativeText = context.getString(R.string.shortcut_1)

    val positiveAction: (dialog: DialogInterface, which: Int) -> Unit = { _, _ ->
        Sound.playSelectSound(context)
        onShortcutChosen(2)
    }

    val negativeAction: (dialog: DialogInterface, which: Int) -> Unit = { _, _ ->
        Sound.playSelectSound(context)
        onShortcutChosen(1)
    }

    val neutralAction: (dialog: DialogInterface, which: Int) -> Unit = { dialog, _ ->
        Sound.playDropSound(context)
        dialog.dismiss()
    }

    gameVM.createDialogWithNegative(
        context,
        formattedTitle,
        message,
        positiveText,
        positiveAction,
        negativeText,
        negativeAction,
        true
    )?.apply {
        setNeutralButton(R.string.button_cancel, neutralAction)
    }?.show()
    }

@JvmName("showBasicDialogOf") fun Context.showBasicDialog(title: String = "", text: String = "", positiveTextRes: Int = R.string.button_ok, negativeActive: Boolean = false, negativeTextRes: Int = R.string.button_no, positiveCallback: () -> Unit = {}, negativeCallback: () -> Unit = {}) = showBasicDialog(this, title, text, positiveTextRes, negativeActive, negativeTextRes, positiveCallback, negativeCallback)
@JvmName("showTimedDialogOf") fun Context.showTimedDialog(message: String = "", soundId: Int, dialogTimeMillis: Long = 1800, stepSoundDelayTimeMillis: Long = 600, afterDismiss: () -> Unit) = showTimedDialog(this, message, soundId, dialogTimeMillis, stepSoundDelayTimeMillis, afterDismiss)
@JvmName("showTimedSailDialogOf") fun Context.showTimedSailDialog(islandName: String = "", onDismissCallback: () -> Unit) = showTimedSailDialog(this, islandName, onDismissCallback)
@JvmName("showAddShortcutDialogOf") fun Context.showAddShortcutDialog(gameVM: GameVM, onShortcutChosen: (Int) -> Unit) = showAddShortcutDialog(this, gameVM, onShortcutChosen)
