/*
 * Defines an explorer NPC that asks the player for an island soul of its own island type and
 * trades it for a nautical chart reward. showDialog branches on the given flag. While the flag is
 * false, it offers a Give/No dialog, and Give looks up a matching IslandSoulModel in the current
 * player's inventory through GameVM, removes it, marks the explorer as given and hands over a
 * reward. Once the flag is true, only a farewell is shown. Sounds and toasts signal success or the
 * missing soul.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc

import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RecipeEnum
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.SpecialRecipes
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IslandSoulModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.NauticalChartModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import kotlinx.android.parcel.Parcelize
import java.util.Random
import java.util.UUID

@Parcelize
data class ExplorerModel(
    val id: String = UUID.randomUUID().toString(),
    val islandType: IslandType = IslandType.randomTypeUpTo5IslandType(Random()),
    var given: Boolean = false
) : Parcelable, Namable {

    override fun getCompleteName(context: Context): String {
        return Namable.formatName(
            context,
            context.getString(R.string.tile_content_type_explorer),
            colorStart(context, R.color.cyan)
        )
    }

    fun showDialog(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        if (!given) {
            gameVM.showDialogWithNegative(
                context = context,
                title = title,
                message = context.getString(
                    R.string.explorer_im_looking_for_an_island_soul,
                    context.getString(
                        R.string.item_island_soul,
                        "${colorStart(
                            context,
                            IslandType.colorResId(islandType)
                        )}${context.getString(
                            IslandType.islandTypeNameResId(
                                islandType
                            )
                        )}${colorEnd()}"
                    )
                ),
                positive = context.getString(R.string.button_give),
                onPositive = { _, _ ->
                    val soul = gameVM.currentPlayer().inventory
                        .filter { it.type == TileContentType.IslandSoul }
                        .firstOrNull { (it as IslandSoulModel).islandType == islandType }

                    if (soul != null) {
                        Sound.playCompleteQuestSound(context)
                        // Later calls to showDialog take the else branch; the dialog already on
                        // screen is not rebuilt.
                        given = true
                        // Only the first matching soul is removed, so extra souls of the same type
                        // stay in the inventory.
                        gameVM.currentPlayer().inventory.remove(soul)

                        // Reward: the first special nautical chart recipe not yet known, otherwise a random rare chart
                        val itemToGive: Item = SpecialRecipes.SPECIAL_NAUTICAL_CHARTS_RECIPES
                            .firstOrNull {
                                // Recipes are checked in list order: a player who already knows
                                // the first two receives the third, and a player who knows all of
                                // them falls through to the chart.
                                !gameVM.currentPlayer().knowsCraftingRecipe(
                                    RecipeEnum.recipeFrom(it)
                                )
                            }
                            ?.let {
                                // The recipe found is converted again so the result can be handed
                                // out as an Item, the same type as the chart fallback.
                                RecipeEnum.recipeFrom(it)
                            }
                            ?: NauticalChartModel(
                                IslandType.randomRareIslandType(Random())
                            )
                        // The message names both the explorer and the reward before pickUpItem
                        // passes the item to the player through the view model.
                        gameVM.toastAndOutput(
                            context,
                            context.getString(
                                R.string.explorer_gaven_you,
                                getCompleteName(context),
                                itemToGive.getCompleteName(context)
                            )
                        )
                        gameVM.pickUpItem(context, itemToGive)
                    } else {
                        // Without a matching soul nothing changes: given stays false and the
                        // inventory is untouched, so the player can try again later.
                        Sound.playErrorSound(context)
                        Toaster.toast(
                            context,
                            context.getString(R.string.explorer_you_dont_have_the_necessary_island_soul)
                        )
                    }
                },
                negative = context.getString(R.string.button_no),
                onNegative = { dialog, _ ->
                    Sound.playDropSound(context)
                    dialog.dismiss()
                }
            )
        } else {
            // After the soul is given, only a one-button farewell naming the soul type appears, so
            // the reward cannot be claimed twice from this explorer.
            gameVM.showDialog(
                context = context,
                title = title,
                message = context.getString(
                    R.string.explorer_already_given,
                    IslandSoulModel(islandType).getCompleteName(context)
                ),
                positive = context.getString(R.string.button_bye),
                onPositive = { _, _ ->
                    Sound.playSelectSound(context)
                }
            )
        }
    }

}
