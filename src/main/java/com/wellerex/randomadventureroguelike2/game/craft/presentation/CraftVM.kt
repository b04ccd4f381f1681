/*
 * Drives the crafting screen: it lists the player's known recipes, shows the ingredients of one
 * chosen recipe, and crafts single items or batches from them. Switching screens goes through the
 * craftState LiveData, whose observer sets the visibility fields and builds the two ingredient
 * lists. navigateToRecipe must set currentRecipe before it changes that state. The flow runs from
 * the ingredients the recipe needs (recipeIngredientsList), to what the player owns of each
 * (recipeIngredientsPossessedList), to removing the used units, to building and picking up the
 * crafted items. With the Crafter skill, counts and removals include the stash as well as the
 * inventory.
 */
package com.wellerex.randomadventureroguelike2.game.craft.presentation

import android.content.Context
import android.text.InputType
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.wellerex.randomadventureroguelike2.BR
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.common.domain.sorter.RecipeSorter
import com.wellerex.randomadventureroguelike2.game.common.domain.sorter.SortDirection
import com.wellerex.randomadventureroguelike2.game.common.domain.sorter.SortedBy
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.createEditText
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.craft.domain.ItemToCraft
import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe
import com.wellerex.randomadventureroguelike2.game.craft.domain.RecipeItem
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.FoodModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketContent
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Rarity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.Equipment
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.SpecialArmorType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.Potion
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.inventory.InventoryActivity
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import com.google.android.material.snackbar.Snackbar
import io.fabric.sdk.android.services.common.CommonUtils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Random
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * As a singleton this instance and its lists outlive a single screen, so initialise resets the
 * recipe list and the state each time it is called.
 */
@Singleton
class CraftVM @Inject constructor(val gameVM: GameVM, private val preferencesRepository: PreferencesRepository) : BaseVM() {

    /**
     * Holds the ingredients of currentRecipe. processCraftState clears it on every state change
     * and fills it only for INGREDIENTS.
     */
    var recipeIngredientsList: MutableList<RecipeItem> = mutableListOf()

    /**
     * Kept in step with recipeIngredientsList by setupIngredientsList, with one entry for each
     * material or item type an ingredient names, holding the amount the player owns.
     */
    var recipeIngredientsPossessedList: MutableList<ItemToCraft> = mutableListOf()

    /**
     * Set by navigateToRecipe. processCraftState, setTitle and the craft paths read it, so none of
     * them may run in INGREDIENTS state before a recipe has been chosen.
     */
    private lateinit var currentRecipe: Recipe

    /**
     * Both adapters must be assigned from outside before setupIngredientsList, filter or
     * onBackToRecipesClick run, because those call notifyDataSetChanged on them.
     */
    lateinit var craftRecipesAdapter: CraftRecipesAdapter
    lateinit var craftIngredientsAdapter: CraftIngredientsAdapter

    /**
     * These fields hold View visibility constants. processCraftState switches the three screen
     * sections, and the recipesList setter and the batch craft flow switch the empty message and
     * the loader.
     */
    var emptyMessageVisibility = ObservableField<Int>(8)
    var showLoaderVisibility = ObservableField<Int>(8)
    var ingredientsVisibility = ObservableField<Int>(8)
    var recipesVisibility = ObservableField<Int>(0)
    var sortVisibility = ObservableField<Int>(0)

    val title = ObservableField("")
    val craftAllButtonText = ObservableField("")

    /**
     * The sort state is kept between clicks. Each sort click flips the direction, even when it
     * also changes the key.
     */
    private var sortDirection: SortDirection = SortDirection.Desc
    private var sortedBy: SortedBy = SortedBy.Type

    var emptyMessage = ObservableField("")
    var craftState = MutableLiveData<CraftState>()
    /**
     * Held in a field so that the same instance can be removed and added again in initialise,
     * which keeps repeated calls from registering it twice.
     */
    private val craftStateObserver = Observer<CraftState> { processCraftState(it) }

    /**
     * Reapplied by applyCurrentSorting after a re-sort. Any value other than All narrows
     * recipesList.
     */
    var filterType = FilterType.All

    @Bindable
    var recipesList: MutableList<Recipe> = mutableListOf()
        set(value) {
            field = value
            // The empty message follows the list that is being shown, so a filter that matches
            // nothing also shows it.
            if (value.isEmpty()) {
                emptyMessageVisibility.set(View.VISIBLE)
            } else {
                emptyMessageVisibility.set(View.GONE)
            }
            notifyPropertyChanged(BR.craftVM)
            notifyPropertyChanged(BR.recipesList)
        }

    /**
     * The largest batch the owned ingredients allow. calculateCraftAllAmount sets it, and the
     * batch dialog uses it as an upper bound on the amount typed in.
     */
    var craftAllAmount = 1

    /**
     * Called again by applyCurrentSorting, so it always resets recipesList to the player's full
     * list and returns the screen to RECIPES.
     */
    fun initialise(context: Context) {

        fixDuplicatedRecipesIssue()

        emptyMessage.set(context.getString(R.string.craft_text_you_know_no_crafting_recipes))

        recipesList = player().craftingRecipeList

        // Setting the value below runs processCraftState at once, because a LiveData observer
        // added with observeForever is always active and setValue on the main thread dispatches
        // synchronously.
        craftState.removeObserver(craftStateObserver)
        craftState.observeForever(craftStateObserver)

        craftState.value = CraftState.RECIPES

        setTitle(context)

    }

    /**
     * Runs the cleanup once, guarded by a saved preference flag. distinctBy keeps the first recipe
     * for each recipeEnum in list order, and the player's list is refilled in place so the same
     * list object is kept.
     */
    private fun fixDuplicatedRecipesIssue() {
        if (!preferencesRepository.isFixedDuplicatedRecipes) {
            val result = player().craftingRecipeList
                .distinctBy { it.recipeEnum }
                .toMutableList()
            player().craftingRecipeList.clear()
            player().craftingRecipeList.addAll(result)
            preferencesRepository.isFixedDuplicatedRecipes = true
        }
    }

    /**
     * Goes back to the recipe list. State is set before setTitle because setTitle picks its text
     * from craftState.value.
     */
    fun onBackToRecipesClick(view: View) {
        Sound.playSelectSound(view.context)
        craftState.value = CraftState.RECIPES
        setTitle(view.context)
        craftRecipesAdapter.notifyDataSetChanged()
    }

    /**
     * currentRecipe is assigned before the state change because the observer fills the ingredient
     * lists from it right away. calculateCraftAllAmount then depends on the possessed list that
     * this fill produced.
     */
    fun navigateToRecipe(context: Context, recipe: Recipe) {
        currentRecipe = recipe
        craftState.value = CraftState.INGREDIENTS
        setTitle(context)
        calculateCraftAllAmount()
        craftAllButtonText.set(context.getString(R.string.craft_various_title))
    }

    /**
     * The batch size is the lowest, over all ingredients, of owned amount divided by needed amount
     * and truncated. Example: owning 7 of an ingredient that needs 3 gives 2, and owning 10 of one
     * that needs 2 gives 5, so craftAllAmount is 2. It is 0 whenever hasEnoughIngredients fails.
     */
    private fun calculateCraftAllAmount() {
        craftAllAmount = if (hasEnoughIngredients()) {
            val amountCrafts = mutableListOf<Int>()
            recipeIngredientsPossessedList.forEach { item ->
                if (item.amountPossessed > 0) {
                    amountCrafts.add((item.amountPossessed.toFloat() / item.necessaryAmount).toInt())
                } else {
                    amountCrafts.add(1)
                }
            }
            // min() is not null here because hasEnoughIngredients passed, which needs at least as
            // many matched ingredients as the recipe lists.
            amountCrafts.min()!!
        } else {
            0
        }
    }

    /**
     * The work runs inside the multi-click guard so that a quick double tap does not flip the
     * direction twice.
     */
    fun onSortByTypeClick(view: View) {
        gameVM.navigateWithMultiClickProtection {
            val context = view.context
            Sound.playSelectSound(context)
            sortedBy = SortedBy.Type
            sortDirection = sortDirection.reverseSortDirection()
            applyCurrentSorting(context)
        }
    }

    fun onSortByAZClick(view: View) {
        gameVM.navigateWithMultiClickProtection {
            val context = view.context
            Sound.playSelectSound(context)
            sortedBy = SortedBy.Name
            sortDirection = sortDirection.reverseSortDirection()
            applyCurrentSorting(context)
        }
    }

    /**
     * Builds a dialog that asks how many items to craft, then crafts that many in one go: it
     * removes the ingredients, builds the items, picks each one up or drops it, and advances the
     * game once.
     */
    fun onCraftVariousClick(view: View) {
        val context = view.context
        Sound.playSelectSound(context)
        if (wouldDieCrafting()) {
            Toaster.toast(view.context, view.context.getString(R.string.craft_would_die_crafting))
        } else {
            // The length limit comes from the digit count of MAX_CRAFT_VARIOUS_AMOUNT, which is 3
            // for 100, so at most three characters can be typed.
            val input = createEditText(
                context = context,
                inputType = InputType.TYPE_CLASS_PHONE,
                colorResId = R.color.cyan,
                limitLength = MAX_CRAFT_VARIOUS_AMOUNT.toString().length
            )

            val dialogBuilder = gameVM.createDialogWithNegative(
                context = context,
                title = context.getString(R.string.craft_various_title),
                message = context.getString(R.string.craft_various_message, craftAllAmount, MAX_CRAFT_VARIOUS_AMOUNT),
                positive = context.getString(R.string.button_craft),
                negative = context.getString(R.string.button_cancel),
                onNegative = { _, _ ->
                    Sound.playSelectSound(context)
                },
                onPositive = { dialog, _ ->
                    gameVM.navigateWithMultiClickProtection {
                        dialog.dismiss()
                        CommonUtils.hideKeyboard(context, view)
                        // Declared outside the Completable so the success callback can show how
                        // many items were made.
                        var amountCrafted = 0
                        showLoaderVisibility.set(View.VISIBLE)
                        // Both subscribeOn and observeOn use the main thread, so the craft work
                        // and the callbacks all run on the UI thread while the loader is shown.
                        Completable.create {
                            try {
                                // Non-numeric input throws here. The catch below logs it,
                                // dismisses the dialog and reports the error.
                                amountCrafted = input.text.toString().toInt()

                                // The amount must be at least 1 and must fit both the fixed cap
                                // and what the ingredients allow. Example: with craftAllAmount 4,
                                // an input of 5 takes the error branch even though it is under
                                // 100.
                                if (amountCrafted !in 1..MAX_CRAFT_VARIOUS_AMOUNT || amountCrafted !in 1..craftAllAmount) {
                                    Sound.playErrorSound(context)
                                    dialog.dismiss()
                                    it.onError(Throwable(""))
                                } else {
                                    // Removes necessaryAmount times amountCrafted of each
                                    // ingredient before any item is built.
                                    removeUsedIngredients(amountCrafted)

                                    // Builds one item per craft. Each item gets its own level,
                                    // rarity and skill experience gain.
                                    val processedItems = processVariousCraftedItems(context, amountCrafted)
                                    processedItems.forEach { item ->
                                        if (gameVM.pickUpItem(context, item, false, true)) {
                                            outputAndNotifyItemCraftedPickedUp(item, context, view, amountCrafted)
                                        } else {
                                            outputAndNotifyItemCraftedDropped(item, context, view, amountCrafted)
                                        }
                                    }

                                    Sound.playPickUpSound(context)

                                    // Adds the whole batch at once, so a single batch can pass
                                    // both achievement thresholds.
                                    player().craftedItemsCount += amountCrafted
                                }
                            } catch (t: Throwable) {
                                Timber.e(t, "Throwable")
                                dialog.dismiss()
                                it.onError(t)
                            }
                            it.onComplete()
                        }
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    showLoaderVisibility.set(View.GONE)
                                    Toaster.toast(context, context.getString(R.string.crafted_amount, amountCrafted))
                                    // One game tick runs for the whole batch, while onCraftClick
                                    // runs one tick per item.
                                    gameVM.gameTick(context)
                                    checkCraftingAchievements(context)
                                    setupIngredientsList()
                                    // Calling this again reruns the ingredient fill and recomputes
                                    // craftAllAmount from what is left.
                                    navigateToRecipe(context, currentRecipe)
                                },
                                {
                                    Timber.e(it, "THROWABLE")
                                    Toaster.toast(context, context.getString(R.string.bank_introduce_a_valid_amount))
                                    showLoaderVisibility.set(View.GONE)
                                }
                            )
                    }
                },
                cancelable = false
            )

            // createDialogWithNegative may return null. In that case no dialog is shown and the
            // EditText is dropped.
            dialogBuilder?.apply {
                setView(input)
                setOnCancelListener {
                    Sound.playDropSound(context)
                }
                setIcon(R.drawable.icon_craft)
                show()
                input.requestFocus()
            }
        }
    }

    /**
     * Crafting is blocked when the player is starving and has 10 health or less. Example: starving
     * at 10 health is blocked, and starving at 11 is allowed.
     */
    private fun wouldDieCrafting(): Boolean {
        return player().isStarving() && player().currentHealth <= 10
    }

    fun onCraftClick(view: View) {
        gameVM.navigateWithMultiClickProtection {
            val context = view.context
            Sound.playSelectSound(context)
            // Validar que puede craftear
            if (wouldDieCrafting()) {
                Toaster.toast(context, context.getString(R.string.craft_would_die_crafting))
            } else {
                // 1- Mirar integrantes de la receta
                if (hasEnoughIngredients()) {
                    // 2- Eliminar integrantes del inventario del jugador
                    removeUsedIngredients()
                    // 3- Añadir item crafteado
                    val craftedItem = processCraftedItem(context)
                    // pickUpItem's result decides whether the message says the item was picked up
                    // or dropped.
                    if (gameVM.pickUpItem(context, craftedItem)) {
                        outputAndNotifyItemCraftedPickedUp(craftedItem, context, view)
                    } else {
                        outputAndNotifyItemCraftedDropped(craftedItem, context, view)
                    }

                    // The count goes up before checkCraftingAchievements so that the threshold
                    // checks see this craft.
                    player().craftedItemsCount++
                    // 4- Avanzar el turno
                    gameVM.gameTick(context)
                    // 5- Comprobar logros
                    checkCraftingAchievements(context)
                    // 6- Actualizar informacion de ingredientes, para disminuir cantidad de posesión
                    setupIngredientsList()
                    // 7- Actualizar informacion de items crafteables
                    navigateToRecipe(context, currentRecipe)
                } else {
                    Toaster.toast(context, context.getString(R.string.crafting_not_enough_ingredients))
                }
            }
        }
    }

    /**
     * Sound is passed as enabled only for a batch of one. In larger batches each magic armor roll
     * stays silent.
     */
    fun processVariousCraftedItems(context: Context, amountCrafted: Int): MutableList<Item> {
        return (1..amountCrafted).map { processCraftedItem(context, amountCrafted == 1) }.toMutableList()
    }

    /**
     * Builds one crafted item from currentRecipe. It changes the object returned by
     * resultingItem.copy(), sets its level from the player's level, adds skill experience, and
     * then sets rarity and stats by item type.
     */
    private fun processCraftedItem(context: Context, soundEnabled: Boolean = true): Item {
        val item = currentRecipe.resultingItem.copy()
        item.crafted = true

        item.setupLevel(player().level)

        increaseCraftingSkillsExperience(item, context)

        // Only weapons, ranged weapons, shields and armor get rarity and initialisation here. Any
        // other type is returned as prepared above.
        when (item.type) {
            TileContentType.Weapon, TileContentType.RangedWeapon, TileContentType.Shield -> {
                val equipment = item as Equipment
                craftNormalEquipment(equipment, context)
            }
            TileContentType.Armor -> {
                val random = Random()
                val equipment = item as ArmorModel
                // Special armor is checked first, so it never reaches the magic roll, and it
                // always gets a rarity from getRandomHighRarity.
                when {
                    isSpecialArmor(equipment) -> {
                        if (equipment.specialArmorType == SpecialArmorType.YinYang) {
                            equipment.name = context.getString(R.string.yang_amulet)
                        }
                        equipment.setupRarity(Rarity.getRandomHighRarity(random))
                        val blacksmithSkill = player().getSkill(SkillType.Blacksmith)
                        if (blacksmithSkill != null) {
                            equipment.initialiseWithBlacksmithBonus(blacksmithSkill, context, gameVM)
                        } else {
                            equipment.initialise()
                        }
                    }
                    // A 10 percent roll makes ordinary armor magical. It is then renamed from its
                    // armor type and gets a random rarity without the blacksmith rarity boost.
                    producedMagicArmor() -> {
                        if (soundEnabled) {
                            Sound.playCompleteQuestSound(context)
                        }
                        equipment.setupRarity(Rarity.getRandomRarity(random))
                        equipment.magicalEquipment = true
                        equipment.name = context.getString(ArmorType.magicArmorNameFor(equipment.armorType))

                        val blacksmithSkill = player().getSkill(SkillType.Blacksmith)
                        if (blacksmithSkill != null) {
                            equipment.initialiseWithBlacksmithBonus(blacksmithSkill, context, gameVM)
                        } else {
                            equipment.initialise()
                        }
                    }
                    else -> {
                        craftNormalEquipment(equipment, context)
                    }
                }
            }
            else -> {
            }
        }
        return item
    }

    /**
     * Counts whole ingredients, not amounts: it is true only when every recipe ingredient has a
     * possessed entry that matches its type and holds enough.
     */
    private fun hasEnoughIngredients(): Boolean {
        return possessedIngredientsAmount() == necessaryIngredientsAmount()
    }

    /**
     * Picks the skill that gains experience from the crafted item's type. Potions go to Alchemist,
     * food to Chef, and equipment, tools and metal bars to Blacksmith.
     */
    private fun increaseCraftingSkillsExperience(item: Item, context: Context) {
        when (item.type) {
            TileContentType.HealPotion,
            TileContentType.ManaPotion,
            TileContentType.ExperiencePotion,
            TileContentType.TemporaryPotion -> increaseAlchemistSkillExperience(item, context)
            TileContentType.Food -> increaseChefSkillExperience(item, context)
            TileContentType.Armor -> increaseBlacksmithSkillExperience(context)
            TileContentType.Weapon -> increaseBlacksmithSkillExperience(context)
            TileContentType.Shield -> increaseBlacksmithSkillExperience(context)
            TileContentType.Tool -> increaseBlacksmithSkillExperience(context)
            TileContentType.Material -> {
                if (isBlacksmithMaterial(item)) {
                    increaseBlacksmithSkillExperience(context)
                }
            }
            else -> {}
        }
    }

    /**
     * nextInt(100) gives 0 to 99, so values below 10 make 10 of the 100 outcomes magical.
     */
    private fun producedMagicArmor() = Random().nextInt(100) < PROBABILITY_MAGIC_ARMOR

    private fun isSpecialArmor(equipment: ArmorModel) = equipment.specialArmorType != null

    /**
     * With Blacksmith the skill level raises the rarity roll. Example: level 3 passes 3 × 10 = 30
     * as the second argument to getRandomRarity.
     */
    private fun craftNormalEquipment(equipment: Equipment, context: Context) {
        if (player().hasSkill(SkillType.Blacksmith)) {
            player().getSkill(SkillType.Blacksmith)?.let {
                equipment.setupRarity(Rarity.getRandomRarity(Random(), it.currentLevel * BLACKSMITH_INCREASED_RARITY_MULTIPLIER))
                equipment.initialiseWithBlacksmithBonus(it, context, gameVM)
            }
        } else {
            equipment.setupRarity(Rarity.getRandomRarity(Random()))
            equipment.initialise()
        }
    }

    /**
     * Only the six bar types count as blacksmith materials. The cast assumes that every item of
     * type Material is a MaterialModel.
     */
    private fun isBlacksmithMaterial(item: Item): Boolean {
        return listOf(
            MaterialType.CopperBar,
            MaterialType.TinBar,
            MaterialType.IronBar,
            MaterialType.BronzeBar,
            MaterialType.SilverBar,
            MaterialType.GoldBar
        ).contains((item as MaterialModel).materialType)
    }

    private fun increaseChefSkillExperience(item: Item, context: Context) {
        if (player().hasSkill(SkillType.Chef)) {
            player().getSkill(SkillType.Chef)?.apply {
                (item as FoodModel).addChefBonus(context, gameVM, this)
            }
        }
    }

    private fun increaseAlchemistSkillExperience(item: Item, context: Context) {
        if (player().hasSkill(SkillType.Alchemist)) {
            player().getSkill(SkillType.Alchemist)?.apply {
                (item as Potion).addAlchemistBonus(this, context, gameVM)
            }
        }
    }

    /**
     * This is the number of ingredient entries, which is what possessedIngredientsAmount is
     * compared against.
     */
    private fun necessaryIngredientsAmount() = recipeIngredientsList.size

    /**
     * The message always goes to the game output. The snackbar appears only for a single craft
     * with the crafting toast setting on, and its action opens the inventory.
     */
    fun outputAndNotifyItemCraftedPickedUp(craftedItem: Item, context: Context, view: View, amountCrafted: Int = 1) {
        val itemCraftedText: String = if (craftedItem is Equipment) {
            context.getString(R.string.crafting_you_crafted_item, craftedItem.getCompleteNameWithPlayer(context, player()))
        } else {
            context.getString(R.string.crafting_you_crafted_item, craftedItem.getCompleteName(context))
        }
        gameVM.outputString(itemCraftedText)

        // Batch crafts leave amountCrafted above 1, which keeps the snackbar from showing once per
        // item.
        if (preferencesRepository.isCraftingToastEnabled && amountCrafted == 1) {
            Snackbar
                .make(view, htmlString(itemCraftedText), Snackbar.LENGTH_SHORT)
                .setAction(R.string.quest_snackbar_action_go) {
                    navigateWithMultiClickProtection {
                        Sound.playSelectSound(context)
                        context.startActivity(InventoryActivity.getCallingIntent(context))
                    }
                }.show()
        }
    }

    /**
     * Same as the picked-up case, except for the text, and the snackbar action here reopens the
     * game for the player's save slot.
     */
    fun outputAndNotifyItemCraftedDropped(craftedItem: Item, context: Context, view: View, amountCrafted: Int = 1) {
        val itemCraftedText: String = if (craftedItem is Equipment) {
            context.getString(R.string.crafting_you_crafted_item_but_dropped_it, craftedItem.getCompleteNameWithPlayer(context, player()))
        } else {
            context.getString(R.string.crafting_you_crafted_item_but_dropped_it, craftedItem.getCompleteName(context))
        }
        gameVM.outputString(itemCraftedText)

        if (preferencesRepository.isCraftingToastEnabled && amountCrafted == 1) {
            Snackbar
                .make(view, htmlString(itemCraftedText), Snackbar.LENGTH_SHORT)
                .setAction(R.string.quest_snackbar_action_go) {
                    navigateWithMultiClickProtection {
                        Sound.playSelectSound(context)
                        context.startActivity(GameActivity.getContinueCallingIntent(context, slotNumber = player().slotNumber))
                    }
                }.show()
        }
    }

    /**
     * Matches each needed ingredient to a possessed entry, by material type for materials and by
     * item type otherwise, and requires amountPossessed to be at least the needed amount. Example:
     * needing 3 iron bars while owning 2 does not count that ingredient.
     */
    private fun possessedIngredientsAmount(): Int {
        return recipeIngredientsList.count { recipe ->
            recipeIngredientsPossessedList.firstOrNull {
                if (it.materialType != null) {
                    !((it.item as MaterialModel).materialType != recipe.materialType || it.amountPossessed < recipe.amount)
                } else {
                    !(it.item.type != recipe.tileContentType || it.amountPossessed < recipe.amount)
                }
            } != null
        }
    }

    /**
     * CRAFTER is requested on every craft. The higher tiers unlock once craftedItemsCount reaches
     * 10 and 100.
     */
    fun checkCraftingAchievements(context: Context) {
        gameVM.unlockAchievement(context, AchievementEnum.CRAFTER)
        if (player().craftedItemsCount >= 10) {
            gameVM.unlockAchievement(context, AchievementEnum.CRAFT_ARTIST)
        }
        if (player().craftedItemsCount >= 100) {
            gameVM.unlockAchievement(context, AchievementEnum.CRAFT_MASTER)
        }
    }

    /**
     * Sorts the player's stored recipe list in place and saves it. initialise then resets the view
     * to the full list, and the filter below narrows it again if one is active.
     */
    private fun applyCurrentSorting(context: Context) {
        RecipeSorter.sortBy(context, sortedBy, sortDirection, player().craftingRecipeList)
        gameVM.saveData()
        gameVM.render(context)
        initialise(context)
        if (filterType != FilterType.All) {
            filter(filterType)
        }
        notifyPropertyChanged(BR.itemList)
    }

    /**
     * recipeIngredientsList is cleared on every transition, so the RECIPES state leaves it empty.
     * INGREDIENTS refills it from currentRecipe and rebuilds the possessed list.
     */
    private fun processCraftState(craftState: CraftState?) {
        recipeIngredientsList.clear()
        craftState?.let {
            when (it) {
                CraftState.RECIPES -> {
                    ingredientsVisibility.set(View.GONE)
                    recipesVisibility.set(View.VISIBLE)
                    sortVisibility.set(View.VISIBLE)
                }
                CraftState.INGREDIENTS -> {
                    ingredientsVisibility.set(View.VISIBLE)
                    recipesVisibility.set(View.GONE)
                    sortVisibility.set(View.GONE)
                    recipeIngredientsList.addAll(currentRecipe.ingredients)
                    setupIngredientsList()
                }
            }
        }
    }

    /**
     * Reads craftState.value, so callers set the state before calling this.
     */
    private fun setTitle(context: Context) {
        title.set(
            if (craftState.value == CraftState.RECIPES) {
                context.getString(R.string.crafting_title)
            } else {
                context.getString(R.string.crafting_title_with_recipe, currentRecipe.getCompleteName(context))
            }
        )
    }

    /**
     * Rebuilds the possessed list from recipeIngredientsList. An ingredient is added as a material
     * when it has a materialType and as a regular item when it has a tileContentType.
     */
    fun setupIngredientsList() {
        recipeIngredientsPossessedList.clear()
        val playerModel = player()
        recipeIngredientsList.forEach { ingredient ->
            if (ingredient.materialType != null) {
                addMaterialItemToCraft(playerModel, ingredient.materialType, ingredient)
            }
            if (ingredient.tileContentType != null) {
                addRegularItemToCraft(playerModel, ingredient.tileContentType, ingredient, ingredient.ironBucketContent)
            }
        }

        craftRecipesAdapter.notifyDataSetChanged()
        craftIngredientsAdapter.notifyDataSetChanged()
    }

    /**
     * When the player owns none, a new Item of that type is stored so the ingredient can still be
     * shown. The possessed amount then counts matching entries, not stack amounts.
     */
    private fun addRegularItemToCraft(playerModel: PlayerModel, itemType: TileContentType, recipeItem: RecipeItem, ironBucketContent: IronBucketContent?) {
        val itemToCraft = ItemToCraft(
            item = possessedItem(playerModel, itemType, ironBucketContent) ?: Item(itemType),
            materialType = recipeItem.materialType,
            itemType = recipeItem.tileContentType,
            necessaryAmount = recipeItem.amount,
            amountPossessed = possessedItemCount(playerModel, itemType, ironBucketContent),
            ironBucketContent = ironBucketContent
        )
        recipeIngredientsPossessedList.add(itemToCraft)
    }

    /**
     * The inventory is checked first. The stash is searched only when nothing is found there and
     * the player has the Crafter skill.
     */
    private fun possessedItem(player: PlayerModel, itemType: TileContentType, ironBucketContent: IronBucketContent? = null): Item? {
        val itemInInventory = player.inventory.firstOrNull {
            isItemType(itemType, it, ironBucketContent)
        }
        return if (itemInInventory == null) {
            if (player.hasSkill(SkillType.Crafter)) {
                player.stash.firstOrNull {
                    isItemType(itemType, it, ironBucketContent)
                }
            } else {
                itemInInventory
            }
        } else {
            itemInInventory
        }
    }

    /**
     * A new MaterialModel is used as a placeholder when none is owned, and the amount is the
     * summed stack size from getPossessedMaterialAmount.
     */
    private fun addMaterialItemToCraft(playerModel: PlayerModel, materialType: MaterialType, recipeItem: RecipeItem) {
        val itemToCraft = ItemToCraft(
            item = possessedMaterial(playerModel, materialType) ?: MaterialModel(materialType),
            materialType = recipeItem.materialType,
            itemType = recipeItem.tileContentType,
            necessaryAmount = recipeItem.amount,
            amountPossessed = getPossessedMaterialAmount(playerModel, materialType)
        )
        recipeIngredientsPossessedList.add(itemToCraft)
    }

    /**
     * Example: 4 bars in the inventory and 6 in the stash give 10 with Crafter and 4 without. A
     * missing stack counts as 0.
     */
    private fun getPossessedMaterialAmount(player: PlayerModel, materialType: MaterialType): Int {
        val inventoryAmount = player.getInventoryMaterialOfMaterialType(materialType)?.amount ?: 0
        return if (player.hasSkill(SkillType.Crafter)) {
            val stashAmount = player.getStashMaterialOfMaterialType(materialType)?.amount ?: 0
            inventoryAmount + stashAmount
        } else {
            inventoryAmount
        }
    }

    /**
     * Counts matching entries one by one, so each owned item adds 1 whatever its amount field
     * holds.
     */
    fun possessedItemCount(playerModel: PlayerModel, itemType: TileContentType, ironBucketContent: IronBucketContent? = null): Int {
        return if (playerModel.hasSkill(SkillType.Crafter)) {
            playerModel.inventory.count { isItemType(itemType, it, ironBucketContent) } + playerModel.stash.count { isItemType(itemType, it, ironBucketContent) }
        } else {
            playerModel.inventory.count { isItemType(itemType, it, ironBucketContent) }
        }
    }

    /**
     * Iron buckets must also match their content, so a bucket with one content does not stand in
     * for a bucket with another. Other types match on type alone.
     */
    private fun isItemType(itemType: TileContentType, it: Item, ironBucketContent: IronBucketContent?) =
        if (itemType == TileContentType.IronBucket) it.type == TileContentType.IronBucket && (it as IronBucketModel).ironBucketContent == ironBucketContent else it.type == itemType

    /**
     * The stash material is used only with Crafter, and only when the inventory has none of that
     * type.
     */
    private fun possessedMaterial(player: PlayerModel, materialType: MaterialType): Item? {
        return if (player.hasSkill(SkillType.Crafter)) {
            player.getInventoryMaterialOfMaterialType(materialType)
                ?: player.getStashMaterialOfMaterialType(materialType)
        } else {
            player.getInventoryMaterialOfMaterialType(materialType)
        }
    }

    private fun increaseBlacksmithSkillExperience(context: Context) {
        if (player().hasSkill(SkillType.Blacksmith)) {
            player().getSkill(SkillType.Blacksmith)?.apply {
                increaseSkillExperience(this, context)
            }
        }
    }

    /**
     * The level-up sound and message play only when increaseExperience reports a new level. A
     * failure in the toast is logged and does not stop the craft.
     */
    private fun increaseSkillExperience(skillModel: SkillModel, context: Context) {
        if (skillModel.increaseExperience()) {
            Sound.playLevelUpSound(context)
            try {
                gameVM.toastAndOutput(context, context.getString(R.string.skill_level_up, skillModel.getSimpleName(context), skillModel.currentLevel))
            } catch (e: Exception) {
                Timber.e(e, "Couldn't show skill level up toast.")
            }
        }
    }

    /**
     * Removes necessaryAmount × amountCrafted of each possessed ingredient. Example: 2 per craft
     * for a batch of 5 removes 10. Crafter decides whether the stash can be drawn on.
     */
    fun removeUsedIngredients(amountCrafted: Int = 1) {
        val playerModel = player()
        recipeIngredientsPossessedList.forEach {
            if (playerModel.hasSkill(SkillType.Crafter)) {
                removeUsedIngredientsWithCrafterSkill(it, playerModel, amountCrafted)
            } else {
                removeUsedIngredientsWithoutCrafterSkill(it, playerModel, amountCrafted)
            }
        }
    }

    /**
     * Removes the whole amount in one call from the inventory entry found for the ingredient.
     */
    private fun removeUsedIngredientsWithoutCrafterSkill(itemToCraft: ItemToCraft, player: PlayerModel, amountCrafted: Int) {
        val possessedItem = if (itemToCraft.materialType != null) {
            player.getInventoryMaterialOfMaterialType(itemToCraft.materialType!!)
        } else {
            // Non-material ingredients are found by item type, and the !! expects itemType to be
            // set when materialType is null. Without Crafter this looks in the inventory only.
            possessedItem(player, itemToCraft.itemType!!, itemToCraft.ironBucketContent)
        }
        player.removeItemFromInventoryWithAmount(gameVM, possessedItem!!, itemToCraft.necessaryAmount * amountCrafted)
    }

    /**
     * The local functions search again after each finished stack, so removal moves on to the next
     * matching entry in the same place.
     */
    private fun removeUsedIngredientsWithCrafterSkill(itemToCraft: ItemToCraft, player: PlayerModel, amountCrafted: Int) {
        fun inventoryIngredient() = if (itemToCraft.materialType != null) {
            player.getInventoryMaterialOfMaterialType(itemToCraft.materialType!!)
        } else {
            player.inventory.firstOrNull { isItemType(itemToCraft.itemType!!, it, itemToCraft.ironBucketContent) }
        }
        fun stashIngredient() = if (itemToCraft.materialType != null) {
            player.getStashMaterialOfMaterialType(itemToCraft.materialType!!)
        } else {
            player.stash.firstOrNull { isItemType(itemToCraft.itemType!!, it, itemToCraft.ironBucketContent) }
        }
        var inventoryItem = inventoryIngredient()
        var stashItem = stashIngredient()

        // Takes one unit per pass, inventory before stash. Example: needing 3 with 2 in the
        // inventory and 5 in the stash takes 2 from the inventory and 1 from the stash. Once the
        // remove call returns true, or the entry was a non-stackable one (whose removal reports
        // false), the reference is fetched again. If both sources run out, the remaining passes
        // do nothing.
        for (i in 1..itemToCraft.necessaryAmount * amountCrafted) {
            when {
                inventoryItem != null -> {
                    if (inventoryItem.amount > 0) {
                        if (player.removeItemFromInventoryWithAmount(gameVM, inventoryItem) || !inventoryItem.stackable) {
                            inventoryItem = inventoryIngredient()
                        }
                    } else if (stashItem != null && stashItem.amount > 0) {
                        if (player.removeItemFromStashWithAmount(stashItem) || !stashItem.stackable) {
                            stashItem = stashIngredient()
                        }
                    } else {
                        // Both null or empty.
                    }
                }
                stashItem != null && stashItem.amount > 0 -> {
                    if (player.removeItemFromStashWithAmount(stashItem) || !stashItem.stackable) {
                        stashItem = stashIngredient()
                    }
                }
                else -> {
                    // Both null or empty.
                }
            }
        }
    }

    /**
     * The filter checks the type of each recipe's resulting item against the list that
     * FilterType.itemTypeList gives for the chosen filter.
     */
    fun filter(filterType: FilterType) {
        this.filterType = filterType
        // This replaces recipesList with a new filtered list. A later sort reorders the player's
        // list and then applies the filter again.
        this.recipesList = player().craftingRecipeList
            .filter { FilterType.itemTypeList(filterType).contains(it.resultingItem.type) }
            .toMutableList()

        craftRecipesAdapter.notifyDataSetChanged()
    }

    /**
     * Asks gameVM each time, so every method here acts on whichever player is current at that
     * moment.
     */
    fun player(): PlayerModel {
        return gameVM.currentPlayer()
    }

    /**
     * MAX_CRAFT_VARIOUS_AMOUNT caps the batch size and the input length. PROBABILITY_MAGIC_ARMOR
     * is a percent chance. BLACKSMITH_INCREASED_RARITY_MULTIPLIER scales the blacksmith level into
     * the rarity bonus.
     */
    companion object {
        const val MAX_CRAFT_VARIOUS_AMOUNT = 100
        const val PROBABILITY_MAGIC_ARMOR = 10
        const val BLACKSMITH_INCREASED_RARITY_MULTIPLIER = 10
    }
}
