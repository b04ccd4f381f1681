/*
 * Shows a shop's stock or the player's sellable items as RecyclerView rows and carries out buying
 * and selling from those rows. The adapter only holds the list and creates holders. Each holder is
 * given the adapter, the view models and the mode. On bind, a holder wires either the buy or the
 * sell button, then fills in the name with price, the icon and the info button. A buy or sell
 * click changes the player's gold and inventory and the shop's item list, then saves, renders,
 * rebuilds the ShopVM models and re-sorts. It then calls notifyDataSetChanged on the adapter,
 * which redraws the rows from whatever list setData last supplied. Prices are the item's base
 * price adjusted by the player's race against the race of the current tile.
 */
package com.wellerex.randomadventureroguelike2.game.shop

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe
import com.wellerex.randomadventureroguelike2.game.game.data.gsonWithAdapters
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.ShopType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.SpellBook
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.Wieldable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.BindableAdapter
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import com.google.gson.GsonBuilder
import kotlinx.android.synthetic.main.item_shop.view.*

class ShopAdapter(var shopVM: ShopVM, var playerVM: PlayerVM, var gameVM: GameVM, var sellMode: Boolean) :
    RecyclerView.Adapter<ShopAdapter.ItemHolder>(),
    BindableAdapter<List<Item>> {
    // Starts empty, so getItemCount returns 0 and no row is bound until setData is called.
    private var itemList: List<Item> = arrayListOf()

    // Keeps the caller's list reference as given and rebinds every row, with no per-row change
    // tracking.
    override fun setData(items: List<Item>) {
        itemList = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The holder gets the adapter itself so its click handlers can trigger a full redraw. It
        // also gets its own copy of sellMode, so changing the adapter's sellMode later does not
        // affect holders that already exist.
        return ItemHolder(this, shopVM, gameVM, inflater.inflate(R.layout.item_shop, parent, false), sellMode)
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val shopItem = itemList[position]
        holder.bind(shopItem, playerVM)
    }

    // Keeps a reference to the last bound item. The button listeners read that item when clicked,
    // not when bound, so a recycled row always acts on its current item.
    class ItemHolder(
        private val shopAdapter: ShopAdapter,
        val shopVM: ShopVM,
        val gameVM: GameVM,
        itemView: View,
        private val sellMode: Boolean
    ) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Assigned at the start of bind; every helper below reads it, so none of them may run
         * before the first bind.
         */
        private lateinit var item: Item
        /**
         * Used to copy an item by writing it to JSON and reading it back, giving the shop an
         * object separate from the one leaving the player's inventory.
         */
        private var gson = gsonWithAdapters(GsonBuilder().setPrettyPrinting().disableHtmlEscaping())

        fun bind(item: Item, playerVM: PlayerVM) {
            this.item = item
            // Both branches set the visibility of both buttons, so a recycled row never shows the
            // button left over from the other mode.
            if (sellMode) setupSellItem(playerVM, shopAdapter, itemView)
            else setupBuyItem(playerVM, shopAdapter, itemView)
            configureItemName(item, playerVM)
            configureIcons(item)
            setupInfoButton(itemView)
        }

        /**
         * The dialog builds its title and text from the item at click time.
         */
        private fun setupInfoButton(itemView: View) {
            val context = itemView.context
            itemView.infoButton.visibility = View.VISIBLE
            itemView.infoButton.setOnClickListener {
                gameVM.navigateWithMultiClickProtection {
                    Sound.playSelectSound(itemView.context)
                    showBasicDialog(context, item.getCompleteName(context), item.getInfoString(context))
                }
            }
        }

        /**
         * Shows the sell button, then hides it for a wielded weapon, equipped armor or a type
         * marked not soldable; the when stops at the first case that matches. The click listener
         * is attached even when the button is hidden.
         */
        private fun setupSellItem(playerVM: PlayerVM, shopAdapter: ShopAdapter, itemView: View) {
            val context = itemView.context
            itemView.buyButton.visibility = View.GONE
            val sellButton = itemView.sellButton.apply {
                visibility = View.VISIBLE
            }
            when {
                item is Wieldable && (item as Wieldable).wielding -> sellButton.visibility = View.GONE
                item.type == TileContentType.Armor && (item as ArmorModel).equipped -> sellButton.visibility = View.GONE
                !item.type.soldable -> sellButton.visibility = View.GONE
            }
            // Computed once at bind time, so the click and long-press handlers below charge this
            // value even if the race situation changes before the click.
            val sellPrice = sellPrice()
            sellButton.setOnClickListener {
                gameVM.navigateWithMultiClickProtection {
                    with(it.context) {
                        Sound.playSellSound(this)
                        gameVM.outputString(
                            getString(
                                R.string.shop_sold_item, item.getCompleteName(context), sellPrice
                            )
                        )
                        // Gold is credited before the item leaves the inventory; each click sells
                        // one unit through removeItemFromInventoryWithAmount.
                        gameVM.currentPlayer().apply {
                            gold += sellPrice
                        }
                        gameVM.removeItemFromInventoryWithAmount(item)
                        shopVM.applyCurrentSort(context)
                        shopAdapter.notifyDataSetChanged()
                        // The shop receives a one-unit copy flagged itemSold, whatever the stack
                        // size sold from.
                        val newItem = gson.fromJson(gson.toJson(item), Item::class.java)
                        newItem.amount = 1
                        newItem.itemSold = true
                        shopVM.shop.items.add(newItem)
                        shopVM.updateShopItems()
                        gameVM.updatePlayerDataFields(context)

                        // Saving happens after both the player and shop changes, so the saved
                        // state holds the gold, the inventory and the restocked shop together.
                        saveDataAndRender()

                        shopVM.updateShopItems()
                        // setModels rebuilds the shop's models from the island, the player and the
                        // shop. The following sort and redraw make the list show the new state.
                        shopVM.setModels(
                            itemView.context,
                            gameVM.currentIsland(),
                            gameVM.currentPlayer(),
                            shopVM.shop
                        )
                        shopVM.applyCurrentSort(context)
                        shopAdapter.notifyDataSetChanged()
                    }
                }
            }

            // A long press sells the whole stack, so it is only offered for stackable items with
            // more than one unit. Otherwise a listener returning false is set. It does not consume
            // the long press and replaces a sell-all listener left from a previous bind of this
            // recycled row.
            if (item.stackable && item.amount > 1) {
                sellButton.setOnLongClickListener {
                    Sound.playSelectSound(it.context)
                    showBasicDialog(it.context,
                        it.context.getString(R.string.shop_sell_all_question), "",
                        R.string.button_yes, true, R.string.button_no,
                        positiveCallback = {
                            Sound.playSellSound(it.context)
                            with(it.context) {
                                val completeName = item.getCompleteName(context)
                                // Name and amount are captured before the inventory changes. The
                                // payout is sellPrice times amount, e.g. 3 units at an adjusted 16
                                // credit 48 gold.
                                val amount = item.amount
                                gameVM.outputString(
                                    getString(
                                        R.string.shop_sold_item_with_amount,
                                        amount,
                                        completeName,
                                        sellPrice * amount
                                    )
                                )
                                gameVM.currentPlayer().apply {
                                    gold += sellPrice * amount
                                }
                                // Removes the whole item from the inventory rather than one unit.
                                gameVM.currentPlayer().removeInventoryItem(gameVM, item)
                                shopAdapter.notifyDataSetChanged()
                                val shopItems = shopVM.shop.items
                                // The shop gets one single-unit copy per sold unit
                                (1..item.amount).forEach { _ ->
                                    gson.fromJson(gson.toJson(item), Item::class.java).also { newItem ->
                                        newItem.amount = 1
                                        newItem.itemSold = true
                                        shopItems.add(newItem)
                                    }
                                }
                                gameVM.updatePlayerDataFields(context)

                                saveDataAndRender()

                                shopVM.updateShopItems()
                                shopVM.setModels(
                                    itemView.context,
                                    gameVM.currentIsland(),
                                    gameVM.currentPlayer(),
                                    shopVM.shop
                                )
                                shopVM.applyCurrentSort(context)
                                shopAdapter.notifyDataSetChanged()
                            }
                        },
                        negativeCallback = { }
                    )
                    // Consumes the long press.
                    true
                }
            } else sellButton.setOnLongClickListener { false }
        }

        /**
         * Hides the sell button and wires the buy button; unlike selling, the price is worked out
         * inside the click.
         */
        private fun setupBuyItem(playerVM: PlayerVM, shopAdapter: ShopAdapter, itemView: View) {
            val buyButton = itemView.buyButton.apply {
                visibility = View.VISIBLE
            }
            itemView.sellButton.visibility = View.GONE
            buyButton.setOnClickListener {
                gameVM.navigateWithMultiClickProtection {
                    it.context.apply {
                        val price = buyPrice()
                        // Only a strictly higher price fails, so a price equal to the player's
                        // gold is accepted and leaves 0 gold.
                        if (price > gameVM.currentPlayer().gold) {
                            Sound.playFailSound(it.context)
                            Toaster.toast(itemView.context, itemView.context.getString(R.string.not_enough_gold))
                        } else {
                            Sound.playBuySound(this)
                            gameVM.outputString(
                                getString(
                                    R.string.shop_bought_item,
                                    item.getCompleteName(itemView.context),
                                    price
                                )
                            )
                            gameVM.currentPlayer().apply {
                                gold -= price
                            }
                            // The itemSold flag is cleared before the item goes to the player, and
                            // the same object is then removed from the shop's list.
                            gameVM.pickUpItem(this, item.apply { itemSold = false })
                            shopVM.shop.items.remove(item)
                            // Restocking: a bought tool is replaced by a level 1 copy only when
                            // the shop has no tool of that toolType left. A bought
                            // CartographerStone is always replaced by a new one, so the shop keeps
                            // offering it.
                            when {
                                item.type == TileContentType.Tool && hasToRenewToolInShop() -> {
                                    shopVM.shop.items.add(
                                        item.copy().also {
                                            (it as ToolModel).setupLevel(1)
                                        }
                                    )
                                }

                                item.type == TileContentType.Material && (item as MaterialModel).materialType == MaterialType.CartographerStone -> {
                                    shopVM.shop.items.add(MaterialModel(MaterialType.CartographerStone))
                                }
                            }
                            shopVM.updateShopItems()

                            shopVM.applyCurrentSort(this)
                            shopAdapter.notifyDataSetChanged()
                            gameVM.updatePlayerDataFields(this)

                            // The ROMANTIC achievement is unlocked when a Plant material is bought
                            // at a FLORIST shop.
                            if (shopVM.shop.shopType == ShopType.FLORIST && item.type == TileContentType.Material && (item as MaterialModel).materialType == MaterialType.Plant) {
                                gameVM.unlockAchievement(this, AchievementEnum.ROMANTIC)
                            }

                            saveDataAndRender()

                            shopVM.updateShopItems()
                            shopVM.setModels(
                                itemView.context,
                                gameVM.currentIsland(),
                                gameVM.currentPlayer(),
                                shopVM.shop
                            )
                            // For tools the final re-sort is skipped, so the order left by
                            // setModels stays on screen.
                            if (item.type != TileContentType.Tool) shopVM.applyCurrentSort(this)
                            shopAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        // True when the shop has no tool of the same type left
        private fun hasToRenewToolInShop(): Boolean {
            // Called only for tools, after the bought tool has been removed from the shop. Any
            // remaining tool of the same toolType therefore means no restock. return@forEach only
            // moves on to the next element; the result depends only on whether any tool matched.
            var foundTool: ToolModel? = null
            val tool = item as ToolModel
            shopVM.shop.items.forEach { searchingItem ->
                if (searchingItem.type == TileContentType.Tool && (searchingItem as ToolModel).toolType == tool.toolType) {
                    foundTool = searchingItem
                    return@forEach
                }
            }
            return foundTool == null
        }

        /**
         * Wieldables are matched by interface before the type checks. Armor and materials use
         * their player- or inventory-aware names, and every other type falls through to
         * setupOtherName.
         */
        private fun configureItemName(item: Item?, playerVM: PlayerVM) {
            when {
                item is Wieldable -> {
                    itemView.itemNameTextView.text = (htmlString(
                        item.getCompleteNameWithPlayer(
                            itemView.context,
                            gameVM.currentPlayer()
                        ) + goldPriceString(
                            item
                        )
                    ))
                }
                item?.type == TileContentType.Armor -> {
                    itemView.itemNameTextView.text = (htmlString(
                        (item as ArmorModel).getCompleteNameWithPlayer(
                            itemView.context,
                            gameVM.currentPlayer()
                        ) + goldPriceString(
                            item
                        )
                    ))
                }
                item?.type == TileContentType.Material -> {
                    val materialString = (item as MaterialModel).getInventoryName(itemView.context, gameVM = gameVM)
                    // In sell mode the gold line is added only when the material's base sell price
                    // is above 0.
                    if (sellMode) {
                        itemView.itemNameTextView.text = htmlString(
                            "$materialString${
                                if (item.sellPrice() > 0) goldPriceString(
                                    item
                                ) else ""
                            }"
                        )
                    } else {
                        itemView.itemNameTextView.text = htmlString(
                            "$materialString${
                                goldPriceString(
                                    item
                                )
                            }"
                        )
                    }

                }
                else -> {
                    setupOtherName(item)
                }
            }
        }

        /**
         * Decides whether to show a gold line from the item's base price, but the shown amount
         * comes from the holder's race-adjusted price times the stack size.
         */
        private fun goldPriceString(item: Item?) = if (sellMode) {
            if (item!!.sellPrice() > 0) "<br>${sellPriceString(itemView.context)}" else ""
        } else {
            if (item!!.buyPrice() > 0) "<br>${buyPriceString(itemView.context)}" else ""
        }

        /**
         * Shows the total for the stack: an adjusted price of 13 with amount 4 shows 52.
         */
        private fun buyPriceString(context: Context) = "${colorStart(context, R.color.gold)}${buyPrice() * item.amount}${colorEnd()}"

        private fun sellPriceString(context: Context) = "${colorStart(context, R.color.gold)}${sellPrice() * item.amount}${colorEnd()}"

        // The player's race against the island's race adjusts the price
        private fun sellPrice(): Int {
            var sellPrice = item.sellPrice()
            gameVM.currentPlayer().raceType?.let { playerRace ->
                gameVM.currentTile().raceType?.let { islandRace ->
                    when {
                        playerRace == islandRace -> sellPrice = (sellPrice * 1.1F).toInt()
                        playerRace != islandRace && playerRace != RaceType.UNDEAD -> sellPrice = (sellPrice * 1.0F).toInt()
                        playerRace == RaceType.UNDEAD -> {
                            sellPrice = (sellPrice * 0.9F).toInt()
                        }
                    }
                }
            }
            return sellPrice
        }

        /**
         * Mirrors sellPrice in the buyer's favour for matching races: ×0.9 for a matching race,
         * ×1.1 for an undead player on another race's tile and ×1.0 otherwise. With truncation, a
         * base of 15 costs 13 or 16.
         */
        private fun buyPrice(): Int {
            var buyPrice = item.buyPrice()
            gameVM.currentPlayer().raceType?.let { playerRace ->
                gameVM.currentTile().raceType?.let { islandRace ->
                    when {
                        playerRace == islandRace -> buyPrice = (buyPrice * 0.9F).toInt()
                        playerRace != islandRace && playerRace != RaceType.UNDEAD -> buyPrice = (buyPrice * 1.0F).toInt()
                        playerRace == RaceType.UNDEAD -> {
                            buyPrice = (buyPrice * 1.1F).toInt()
                        }
                    }
                }
            }
            return buyPrice
        }

        /**
         * Builds the name for any other type. Recipes with a non-null name show the
         * getLegacyCantLearnString text. Recipes with a null name note when the player already
         * knows them.
         */
        private fun setupOtherName(item: Item?) {
            val context = itemView.context
            var text = item!!.getInventoryName(context, gameVM = gameVM)
            when (item.type) {
                TileContentType.CraftingRecipe -> {
                    text += if ((item as Recipe).name != null) {
                        "${item.getLegacyCantLearnString(context)} ${goldPriceString(item)}"
                    } else {
                        if (gameVM.currentPlayer().knowsCraftingRecipe(item)) {
                            "${context.getString(R.string.text_br)} ${context.getString(R.string.crafting_recipe_already_known)} ${goldPriceString(
                                item
                            )}"
                        } else {
                            goldPriceString(item)
                        }
                    }
                }
                TileContentType.SpellBook -> {
                    val spellBook = item as SpellBook
                    val spellBookLevel = spellBook.spellType.magicLevel
                    val spellBookMagicType = spellBook.spellType.magicType
                    // A spell book above level 1 adds a skill note when the player's matching
                    // skill is below the book's level. If the player lacks the skill, the note
                    // uses a fresh SkillModel just for its name; if SkillType.from gives null, no
                    // note is added.
                    if (spellBookLevel > 1) {
                        gameVM.currentPlayer().skillList.firstOrNull { it.skillType == SkillType.from(spellBookMagicType) }?.let {
                            if (it.currentLevel < spellBookLevel) text += "<br>${context.getString(R.string.spell_book_need_skill_level,
                                it.getSimpleName(context))}"
                        } ?: SkillType.from(spellBookMagicType)?.let {
                            val skill = SkillModel(it)
                            text += "<br>${context.getString(R.string.spell_book_need_skill_level,
                                skill.getSimpleName(context))}"
                        }
                    }
                    if (gameVM.currentPlayer().knowsSpell(spellBookMagicType, spellBookLevel)) {
                        text += "<br>${context.getString(R.string.shop_spell_already_known)}"
                    }
                    // The price line is appended after any notes, so it always ends the text.
                    text += goldPriceString(item)
                }
                else -> {
                    text += goldPriceString(item)
                }
            }
            itemView.itemNameTextView.text = htmlString(text)
        }

        private fun configureIcons(item: Item) {
            itemView.itemImageView.setImageResource(TileContentModel.getIconFor(item))
            // A white MULTIPLY filter leaves the icon's own colors unchanged and is set again on
            // every bind.
            itemView.itemImageView.setColorFilter(
                ContextCompat.getColor(itemView.context, R.color.white),
                PorterDuff.Mode.MULTIPLY
            )
        }

        /**
         * Saves before rendering.
         */
        fun saveDataAndRender() {
            gameVM.saveData()
            gameVM.render(itemView.context)
        }
    }
}
