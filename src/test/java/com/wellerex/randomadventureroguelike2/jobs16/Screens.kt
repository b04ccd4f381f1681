package com.wellerex.randomadventureroguelike2.jobs16

import android.app.Dialog
import android.content.DialogInterface
import android.content.Context
import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.io.File
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.Host
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Small look-ups on the screens these tests drive. */
object Screens {
    /** The row of [list] whose texts contain [text] (laid out first). */
    fun row(list: RecyclerView, text: String): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { v -> Host.texts(v).any { it.contains(text, true) } }
    }

    fun rows(list: RecyclerView): Int {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.childCount
    }

    /** Presses [which] (DialogInterface.BUTTON_POSITIVE…) on the latest dialog. */
    fun answer(which: Int = DialogInterface.BUTTON_POSITIVE) {
        Host.settle(500) // a person's pause, past the screens' multi-click guard
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val button: Button = when (dialog) {
            is AlertDialog -> dialog.getButton(which)
            is android.app.AlertDialog -> dialog.getButton(which)
            else -> error("not an alert: $dialog")
        }
        button.performClick()
        Host.settle(500)
    }

    /** Types [text] into the first EditText of the latest dialog. */
    fun input(text: String) {
        Host.settle(200)
        fun find(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.setText(text)
    }

    /** The array [field] of the saved player of slot 1. */
    fun saved(context: Context, field: String): JsonArray =
        JsonParser().parse(File(context.filesDir, "1_player.json").readText()).asJsonObject.getAsJsonArray(field)

    fun lastToast(): String = ShadowToast.getLatestToast()?.let { t ->
        t.view?.let { Host.texts(it).joinToString(" ") } ?: ShadowToast.getTextOfLatestToast()
    } ?: ""
}
