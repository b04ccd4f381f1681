/*
 * A RecyclerView adapter that lists islands, showing each one's name (tagged when it is the
 * player's current island), a map icon and its explored percentage, which turns green at 100.
 * setData swaps the list and redraws every row, and onBindViewHolder hands each island to
 * ItemHolder.bind. The plus button opens a chain of dialogs. Marking leads to a one-character
 * dialog, then a colour picker (skipped for emoji), then onSelectedCharAndColor. Adding info leads
 * to a text dialog of up to MAX_CHARACTERS_INFO characters. Both paths write to the bound
 * IslandInfoModel, remove one cartographer stone, save and re-render.
 */
package com.wellerex.randomadventureroguelike2.game.world

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.isEmoji
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.presentation.createEditText
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandInfoModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.presentation.BindableAdapter
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM

class WorldAdapter constructor(
    var worldVM: WorldVM,
    var playerVM: PlayerVM,
    var gameVM: GameVM
) : RecyclerView.Adapter<WorldAdapter.ItemHolder>(), BindableAdapter<List<IslandInfoModel>> {

    /**
     * Starts empty, so getItemCount returns 0 and nothing is drawn until the first setData call.
     */
    private var worldList: List<IslandInfoModel> = ArrayList()

    override fun setData(items: List<IslandInfoModel>) {
        // The reference is replaced, not copied, and notifyDataSetChanged then rebinds every
        // visible row.
        worldList = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The holder gets the adapter itself so onSelectedCharAndColor can refresh the whole list
        // after a mark is written.
        return ItemHolder(
            this,
            playerVM,
            gameVM,
            inflater.inflate(R.layout.item_world, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return worldList.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // Assumes position is within worldList, which holds as long as getItemCount reports
        // worldList.size.
        holder.bind(worldList[position])
    }

    class ItemHolder(
        private val worldAdapter: WorldAdapter,
        val playerVM: PlayerVM,
        val gameVM: GameVM,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set at the start of every bind. The dialog helpers below read it, so they act on
         * whichever island the holder showed last.
         */
        private lateinit var islandInfoModel: IslandInfoModel
        /**
         * Keeps the info text across a failed attempt so the retried dialog reopens with what was
         * typed. It is cleared only after a successful save.
         */
        private var provisionalText = ""

        fun bind(islandInfoModel: IslandInfoModel) {
            this.islandInfoModel = islandInfoModel

            //name
            if (isCurrentIsland(islandInfoModel)) {
                // Both branches set the text because holders are reused: without the else branch,
                // a row that once showed the current island would keep the tag.
                itemView.findViewById<TextView>(R.id.islandNameTextView).text =
                    htmlString("${islandInfoModel.getCompleteName(itemView.context)} ${itemView.context.getString(
                        R.string.world_current_island)}")
            } else {
                itemView.findViewById<TextView>(R.id.islandNameTextView).text =
                    htmlString(islandInfoModel.getCompleteName(itemView.context))
            }

            //image
            itemView.findViewById<ImageView>(R.id.islandImageView)
                .setImageResource(R.drawable.icon_map)

            //percentage explored
            val percentageExplored = islandInfoModel.percentageExplored
            itemView.findViewById<TextView>(R.id.islandPercentageExploredTextView).text =
                htmlString("${percentageExplored} %")
            // Exactly 100 gives green and any other value gives light grey. The else branch resets
            // the colour on reused holders.
            if (percentageExplored == 100) {
                itemView.findViewById<TextView>(R.id.islandPercentageExploredTextView)
                    .setTextColor(Color.GREEN)
            } else {
                itemView.findViewById<TextView>(R.id.islandPercentageExploredTextView)
                    .setTextColor(Color.LTGRAY)
            }

            //buttons
            itemView.findViewById<Button>(R.id.plusButton).setOnClickListener {
                // The listener closes over bind's parameter, so the dialog always describes the
                // island bound when the listener was set.
                playerVM.navigateWithMultiClickProtection {
                    itemView.context.apply {
                        Sound.playSelectSound(this)
                        // The message shows the current stone count. The button handlers still
                        // check for a stone again at click time, so a count of 0 leads to the
                        // error toast rather than the input dialog.
                        val dialog = AlertDialog.Builder(this,
                            R.style.AlertDialogTheme)
                            .setTitle(htmlString(islandInfoModel.getCompleteName(this)))
                            .setMessage(htmlString(getString(R.string.world_mark_island_message,
                                cartographerStonesPossessed())))
                            .apply {
                                // Button handlers use the themed context of the builder
                                setPositiveButton(R.string.button_mark) { _, _ ->
                                    playerVM.navigateWithMultiClickProtection {
                                        Sound.playSelectSound(context)
                                        // Passing this check opens the one-character mark dialog,
                                        // and failing it plays the error sound and shows a toast.
                                        // No stone is spent yet.
                                        if (gameVM.currentPlayer()
                                                .hasMaterialOfType(MaterialType.CartographerStone)
                                        ) {
                                            showAddIslandMarkDialog(context)
                                        } else {
                                            Sound.playErrorSound(context)
                                            Toaster.toast(context,
                                                getString(R.string.world_mark_island_no_cartographer_stone))
                                        }
                                    }
                                }
                                .setNegativeButton(R.string.button_add_info) { _, _ ->
                                    gameVM.navigateWithMultiClickProtection {
                                        Sound.playSelectSound(context)
                                        // This button uses the same stone check, but it opens the
                                        // free-text info dialog instead.
                                        if (gameVM.currentPlayer()
                                                .hasMaterialOfType(MaterialType.CartographerStone)
                                        ) {
                                            showAddIslandInfoDialog(context)
                                        } else {
                                            Sound.playErrorSound(context)
                                            Toaster.toast(context,
                                                getString(R.string.world_mark_island_no_cartographer_stone))
                                        }
                                    }
                                }
                                .setNeutralButton(R.string.button_cancel) { _, _ ->
                                    playerVM.navigateWithMultiClickProtection {
                                        Sound.playSelectSound(context)
                                    }
                                }
                            }
                            .setCancelable(true)
                        dialog.show()
                    }
                }
            }

            itemView.findViewById<Button>(R.id.infoButton).setOnClickListener {
                playerVM.navigateWithMultiClickProtection {
                    itemView.context.apply {
                        Sound.playSelectSound(this)
                        // When markedText is null, the world_info_empty string is shown in its
                        // place.
                        showBasicDialog(
                            this,
                            islandInfoModel.getCompleteName(this),
                            islandInfoModel.markedText ?: getString(R.string.world_info_empty)
                        )
                    }
                }
            }
        }

        /**
         * Only used to fill the mark message. It reads the amount at bind-click time.
         */
        private fun cartographerStonesPossessed(): Int {
            return gameVM.currentPlayer()
                .amountOfMaterialOfType(MaterialType.CartographerStone)
        }

        private fun showAddIslandMarkDialog(context: Context) {
            // A mark is exactly one character, so the allowed range below is 1..1.
            val mMaxNameLength = 1
            val input = createEditText(context, mMaxNameLength, R.color.white, 1)
            // createDialogWithNegative may return null. In that case the also block is skipped and
            // no dialog is shown.
            gameVM.createDialogWithNegative(
                context,
                islandInfoModel.getCompleteName(context),
                if (islandInfoModel.markedChar == null) {
                    context.getString(R.string.world_add_mark_message)
                } else {
                    context.getString(R.string.world_add_mark_message_replacing)
                },
                context.getString(R.string.button_add_mark),
                { _, _ ->
                    playerVM.navigateWithMultiClickProtection {
                        val amountOfCharacters: Int = input.text.toString().length
                        // For example, an empty entry has length 0 and goes to the error branch,
                        // while "A" has length 1 and passes. A failure reopens this dialog with a
                        // fresh, empty input.
                        if (!(1..mMaxNameLength).contains(amountOfCharacters)) {
                            Sound.playErrorSound(context)
                            Toaster.toast(context,
                                context.getString(R.string.world_add_mark_length_error))
                            //Retry
                            showAddIslandMarkDialog(context)
                        } else {
                            Sound.playAddQuestSound(context)
                            //Now dialog for select text color
                            val providedChar = input.text[0]
                            // Emoji keep their own colours, so they skip the picker and are stored
                            // with white.
                            if (!providedChar.isEmoji()) {
                                showSelectColorDialog(
                                    context,
                                    context,
                                    providedChar
                                )
                            } else {
                                onSelectedCharAndColor(
                                    context,
                                    "#ffffff",
                                    providedChar
                                )
                            }
                        }
                    }
                },
                context.getString(R.string.button_cancel),
                { _, _ -> Sound.playSelectSound(context) },
                false
            )?.also {
                // The input is attached and shown before requestFocus, so focus lands in the
                // visible field.
                it.setView(input)
                it.setOnCancelListener { Sound.playDropSound(context) }
                it.setIcon(R.drawable.icon_map)
                it.show()
                input.requestFocus()
            }
        }

        private fun showSelectColorDialog(
            context: Context,
            selectContext: Context,
            providedChar: Char
        ) {
            // The same context is passed as both arguments by the only caller. The title and the
            // final callback use selectContext, and the colour labels use context.
            val dialog = android.app.AlertDialog.Builder(context, R.style.AlertDialogTheme)
            dialog.setTitle(selectContext.getString(R.string.mark_color_title))
            // Each pair holds the stored hex value first and the display label second. The label
            // list below keeps the same order, so a tap index maps straight back to its hex.
            val colors = arrayOf(
                "#ffffff" to context.getString(R.string.mark_white),
                "#ff0000" to context.getString(R.string.mark_red),
                "#00ff00" to context.getString(R.string.mark_green),
                "#0000ff" to context.getString(R.string.mark_blue),
                "#ffff00" to context.getString(R.string.mark_yellow),
                "#ff00ff" to context.getString(R.string.mark_magenta),
                "#00ffff" to context.getString(R.string.mark_cyan)
            )
            val stringsToDisplay = colors.map { color: Pair<String, String> ->
                htmlString(color.second)
            }.toTypedArray()
            // which is the tapped row's index. For example, tapping the second row gives which = 1
            // and stores "#ff0000".
            dialog.setItems(stringsToDisplay) { _, which ->
                val selectedColor =
                    colors[which].first
                //Finish everything
                onSelectedCharAndColor(
                    selectContext,
                    selectedColor,
                    providedChar
                )
            }
            // The picker cannot be dismissed, so the flow always reaches onSelectedCharAndColor
            // once a character has passed validation.
            dialog.setCancelable(false)
            dialog.show()
        }

        private fun onSelectedCharAndColor(
            context: Context,
            selectedColor: String,
            providedChar: Char
        ) {
            Sound.playSelectSound(context)

            //Write provided data in islandInfoModel
            islandInfoModel.markedColorHex = selectedColor
            islandInfoModel.markedChar = providedChar

            //Decrease cartographer stone from inventory
            gameVM.currentPlayer().getInventoryMaterialOfMaterialType(MaterialType.CartographerStone)
                ?.also {
                    gameVM.removeItemFromInventoryWithAmount(it, 1)
                }

            //Save data and refresh view
            gameVM.saveData()
            gameVM.render(context)
            // Rebinds every row so the new mark shows in the list, after the model has been
            // changed and saveData and render have run.
            worldAdapter.notifyDataSetChanged()
        }

        private fun showAddIslandInfoDialog(context: Context) {
            val mMaxNameLength = MAX_CHARACTERS_INFO
            val input = createEditText(context, mMaxNameLength, R.color.white, 1)
            // Pre-fills the field with the last rejected entry, or with an empty string on a first
            // attempt or after a success.
            input.setText(provisionalText)
            gameVM.createDialogWithNegative(
                context,
                islandInfoModel.getCompleteName(context),
                if (islandInfoModel.markedText == null) {
                    context.getString(R.string.world_add_info_message, mMaxNameLength)
                } else {
                    context.getString(R.string.world_add_info_message_replacing, mMaxNameLength)
                },
                context.getString(R.string.button_add_info),
                { _, _ ->
                    playerVM.navigateWithMultiClickProtection {
                        provisionalText = input.text.toString()
                        val amountOfCharacters: Int = provisionalText.length
                        // With a limit of 100, an empty entry or one of 101 characters fails and
                        // reopens the dialog, while anything from 1 to 100 characters is accepted.
                        if (!(1..mMaxNameLength).contains(amountOfCharacters)) {
                            Sound.playErrorSound(context)
                            Toaster.toast(context,
                                context.getString(R.string.world_add_info_length_error,
                                    mMaxNameLength))
                            //Retry
                            showAddIslandInfoDialog(context)
                        } else {
                            Sound.playAddQuestSound(context)
                            //Write provided data in islandInfoModel
                            islandInfoModel.markedText = provisionalText
                            provisionalText = ""

                            //Decrease cartographer stone from inventory
                            gameVM.currentPlayer()
                                .getInventoryMaterialOfMaterialType(MaterialType.CartographerStone)
                                ?.also {
                                    gameVM.removeItemFromInventoryWithAmount(it, 1)
                                }

                            //Save data and refresh view
                            gameVM.saveData()
                            // Unlike the mark path, this one does not call notifyDataSetChanged on
                            // the adapter.
                            gameVM.render(context)
                        }
                    }
                },
                context.getString(R.string.button_cancel),
                { _, _ -> Sound.playSelectSound(context) },
                false
            )?.also {
                it.setView(input)
                it.setOnCancelListener { Sound.playDropSound(context) }
                it.setIcon(R.drawable.icon_map)
                it.show()
                input.requestFocus()
            }
        }

        private fun isCurrentIsland(islandInfoModel: IslandInfoModel): Boolean {
            // Compares the player's currentIslandId with the island's id, and the result decides
            // whether the name gets the current-island tag.
            return gameVM.currentPlayer().currentIslandId == islandInfoModel.id
        }
    }

    companion object {
        /**
         * The info length limit. It is used both for the range check and as the number shown in
         * the prompt and error messages.
         */
        const val MAX_CHARACTERS_INFO = 100
    }
}
