package com.wellerex.randomadventureroguelike2.tile

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.game.presentation.TileContentItemsAdapter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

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

/** The row bound to [content] (laid out on a tall surface so every row is bound). */
fun GameActivity.row(content: TileContentModel): View? = rowWhere { it === content }

fun GameActivity.rowWhere(match: (TileContentModel) -> Boolean): View? {
    val rv = findViewById<RecyclerView>(R.id.tileItemsRecyclerView)
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 20000)
    return (0 until rv.childCount).map { rv.getChildAt(it) }
        .firstOrNull { match((rv.getChildViewHolder(it) as TileContentItemsAdapter.TileItemHolder).tileContentModel) }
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

fun dialog(): AlertDialog? = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

fun AlertDialog.message(): String = findViewById<TextView>(android.R.id.message)!!.text.toString()

fun answer(which: Int = DialogInterface.BUTTON_POSITIVE, millis: Long = 600) {
    dialog()!!.getButton(which).performClick()
    Host.settle(millis)
}

fun nextStarted(): String? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

fun GameActivity.output(): String = gameVM.outputString.get().orEmpty()

/** A string resource as a dialog shows it (its HTML rendered). */
fun android.content.Context.plain(id: Int): String =
    com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString(getString(id)).toString()
