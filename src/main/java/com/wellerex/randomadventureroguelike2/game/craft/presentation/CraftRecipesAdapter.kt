/*
 * Shows the player's crafting recipes in a RecyclerView, with one row per recipe. setData replaces
 * the whole list, and each holder's bind fills in the row's name and result icon. bind then counts
 * how many ingredients the current player has enough of, and shows the highlighted craft button
 * only when every ingredient is met. Both craft buttons open the recipe through the craft view
 * model, and a long press offers to forget the recipe.
 */
package com.wellerex.randomadventureroguelike2.game.craft.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.BindableAdapter
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM

class CraftRecipesAdapter(var craftVM: CraftVM, var playerVM: PlayerVM, var gameVM: GameVM) :
    RecyclerView.Adapter<CraftRecipesAdapter.RecipeHolder>(),
    BindableAdapter<List<@JvmSuppressWildcards Recipe>> {

    /**
     * Starts empty, so getItemCount returns 0 until setData is first called.
     */
    private var itemList: List<Recipe> = arrayListOf()

    override fun setData(items: List<Recipe>) {
        itemList = items
        // No per-item change is reported, so every visible row is rebound.
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CraftRecipesAdapter.RecipeHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_craft_recipe, parent, false)
        return RecipeHolder(craftVM, view, playerVM, gameVM)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * bind reads the player's current amounts each time, so a row's button state is only as fresh
     * as its last bind.
     */
    override fun onBindViewHolder(holder: RecipeHolder, position: Int) {
        holder.bind(itemList[position])
    }

    class RecipeHolder(val craftVM: CraftVM, itemView: View, private val playerVM: PlayerVM, val gameVM: GameVM) : RecyclerView.ViewHolder(itemView) {

        fun bind(recipe: Recipe) = with(itemView) {
            val context = itemView.context
            itemView.findViewById<TextView>(R.id.recipeItemNameTextView).text = recipe.getCompleteName(context).htmlString()
            itemView.findViewById<ImageView>(R.id.recipeItemImageView).setImageResource(TileContentModel.getIconFor(recipe.resultingItem))
            val player = gameVM.currentPlayer()
            var ingredientCounter = 0
            // Each ingredient adds at most one to the counter. If materialType is set, the let
            // block returns Unit, so the tileContentType branch is skipped. An ingredient with
            // neither type set is never counted.
            recipe.ingredients.forEach {
                it.materialType?.let { materialType ->
                    val playerAmount =
                        (player.getInventoryMaterialOfMaterialType(materialType)?.amount ?: 0) +
                                if (player.hasSkill(SkillType.Crafter)) {
                                    player.getStashMaterialOfMaterialType(materialType)?.amount ?: 0
                                } else {
                                    0
                                }
                    if (playerAmount >= it.amount) ingredientCounter++
                } ?: it.tileContentType?.let { itemType ->
                    val playerAmount = craftVM.possessedItemCount(player, itemType, it.ironBucketContent)
                    if (playerAmount >= it.amount) ingredientCounter++
                }
            }
            // For example, a recipe with 3 ingredients of which 2 are met keeps the plain button.
            if (recipe.ingredients.size == ingredientCounter) {
                // Both branches set both buttons because recycled holders keep the visibility left
                // by an earlier row.
                itemView.findViewById<Button>(R.id.buttonRecipeCraft).visibility = View.GONE
                itemView.findViewById<Button>(R.id.buttonRecipeCraftHighlight).visibility = View.VISIBLE
            } else {
                itemView.findViewById<Button>(R.id.buttonRecipeCraft).visibility = View.VISIBLE
                itemView.findViewById<Button>(R.id.buttonRecipeCraftHighlight).visibility = View.GONE
            }
            itemView.setOnLongClickListener {
                context.showBasicDialog(
                    context.getString(R.string.forget_crafting_recipe_title),
                    context.getString(R.string.forget_crafting_recipe_message, recipe.getCompleteName(context)),
                    R.string.button_yes,
                    true,
                    R.string.button_no,
                    {
                        Sound.playAddQuestSound(context)
                        // Removes the recipe from the current player's list, then re-initialises
                        // craftVM so the removal can be reflected.
                        gameVM.currentPlayer().craftingRecipeList.remove(recipe)
                        craftVM.initialise(context)
                    },
                    {}
                )
                // Returning true consumes the long press, so no normal click is also delivered.
                return@setOnLongClickListener true
            }
            itemView.findViewById<Button>(R.id.buttonRecipeCraft).setOnClickListener {
                // The sound and navigation run through gameVM's navigateWithMultiClickProtection.
                gameVM.navigateWithMultiClickProtection {
                    Sound.playSelectSound(context)
                    craftVM.navigateToRecipe(context, recipe)
                }
            }
            // Does the same as the plain button; only which button is visible differs.
            itemView.findViewById<Button>(R.id.buttonRecipeCraftHighlight).setOnClickListener {
                gameVM.navigateWithMultiClickProtection {
                    Sound.playSelectSound(context)
                    craftVM.navigateToRecipe(context, recipe)
                }
            }
        }
    }
}
