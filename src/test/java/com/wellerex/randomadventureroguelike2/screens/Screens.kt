package com.wellerex.randomadventureroguelike2.screens

import android.content.Context
import android.view.View
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.Host

/** Small look-ups on the screens these tests drive. */
object Screens {
    /** The row of [list] whose texts contain [text]. */
    fun row(list: RecyclerView, text: String): View =
        Host.rows(list).first { v -> Host.texts(v).any { it.contains(text, true) } }

    fun rows(list: RecyclerView): Int = Host.rows(list).size

    /** Types [text] into the first EditText of the latest dialog. */
    fun input(text: String) {
        Host.settle(200)
        Host.dialogInput().setText(text)
    }

    /** The array [field] of the saved player of slot 1. */
    fun saved(context: Context, field: String): JsonArray =
        JsonParser().parse(File(context.filesDir, "1_player.json").readText()).asJsonObject.getAsJsonArray(field)
}
