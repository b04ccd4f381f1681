package com.wellerex.randomadventureroguelike2.tile

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.game.presentation.TileContentItemsAdapter

/** Tile-content helpers: place content on the hero's tile, find its row in the island screen and press its buttons. */
fun GameActivity.put(vararg content: TileContentModel): GameActivity {
    content.forEach { gameVM.currentTile().tileContent.add(it) }
    return refresh()
}

fun GameActivity.refresh(): GameActivity {
    gameVM.tileContentList = gameVM.currentTile().tileContent.toList()
    Host.settle(400)
    return this
}

/** The row bound to [content]. */
fun GameActivity.row(content: TileContentModel): View? = rowWhere { it === content }

fun GameActivity.rowWhere(match: (TileContentModel) -> Boolean): View? {
    val rv = findViewById<RecyclerView>(R.id.tileItemsRecyclerView)
    return Host.rows(rv).firstOrNull { match((rv.getChildViewHolder(it) as TileContentItemsAdapter.TileItemHolder).tileContentModel) }
}

/** The labels of the visible buttons on [content]'s row. */
fun GameActivity.buttons(content: TileContentModel): List<String> =
    Host.texts(row(content)!!).drop(1)

fun GameActivity.press(content: TileContentModel, buttonId: Int, millis: Long = 600) {
    val button = row(content)!!.findViewById<View>(buttonId)
    check(button.visibility == View.VISIBLE) { "button not shown" }
    button.performClick()
    Host.settle(millis)
}

fun AlertDialog.message(): String = findViewById<TextView>(android.R.id.message)!!.text.toString()

fun nextStarted(): String? = Host.started()?.component?.className

fun GameActivity.output(): String = gameVM.outputString.get().orEmpty()

/** A string resource as a dialog shows it (its HTML rendered). */
fun android.content.Context.plain(id: Int): String =
    com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString(getString(id)).toString()
