/*
 * Shows the current player's inventory as a RecyclerView list, where each row gets an icon, a
 * formatted name, a drop button, an info button and a set of action buttons that depend on the
 * item's type. setData swaps in a new item list, and onBindViewHolder hands each item to an
 * ItemHolder. The holder first hides every action button and then shows only those that fit the
 * item, the player and the current tile. Each click listener gets the holder, and after an action
 * it calls updateInventory to rebuild the inventory models, refresh this adapter and its title,
 * save the game and re-render it.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.FoodModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketContent
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MonsterFleshModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.NauticalChartModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.SpellBook
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.RangedWeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ShieldModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.Wieldable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.presentation.BindableAdapter
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.NoOpAction
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

/**
 * Implements BindableAdapter so the inventory screen can push a new list through setData. The
 * three view models are public vars and are passed to each new holder when it is created, so
 * holders that already exist keep the references they were built with.
 */
class InventoryAdapter(var inventoryVM: InventoryVM, var playerVM: PlayerVM, var gameVM: GameVM) : RecyclerView.Adapter<InventoryAdapter.ItemHolder>(), BindableAdapter<List<Item>> {

    /**
     * Starts as an empty list, so getItemCount returns 0 until setData is first called.
     */
    private var itemList: List<Item> = mutableListOf()

    /**
     * Stores the caller's list reference without copying it, then redraws every row, because
     * notifyDataSetChanged carries no information about which positions changed.
     */
    override fun setData(items: List<Item>) {
        this.itemList = items
        notifyDataSetChanged()
    }

    /**
     * Passes the adapter itself to the holder so the holder can call notifyDataSetChanged after an
     * item is used or dropped. Every row uses the same item_inventory layout, so viewType is
     * ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemHolder(this, inventoryVM, gameVM, inflater.inflate(R.layout.item_inventory, parent, false))
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Position indexes straight into itemList. RecyclerView only binds positions below
     * getItemCount, which returns the size of that same list.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(itemList[position])
    }

    /**
     * Holds one inventory row. Rows are recycled, so bind must reset every button before it sets
     * up the current item. Otherwise a button shown for an earlier item would stay visible.
     */
    class ItemHolder(
        private val inventoryAdapter: InventoryAdapter,
        val inventoryVM: InventoryVM,
        val gameVM: GameVM,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set on every bind, so any method that reads context or item before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context
        lateinit var item: Item

        /**
         * The order matters: item and context are assigned first because the setup helpers read
         * them. setupButtons then hides the action buttons before the type-specific setup turns
         * some of them back on. Item types that the when does not list fall through to else, so
         * those rows show only the drop and info buttons.
         */
        fun bind(item: Item) {
            this.item = item
            context = itemView.context
            setupIcon()
            setupItemName()
            setupButtons()
            setupDropButton()
            setupInfoButton()
            when (item.type) {
                TileContentType.HealPotion,
                TileContentType.ManaPotion,
                TileContentType.ExperiencePotion,
                TileContentType.TemporaryPotion -> setupPotionInteraction()
                TileContentType.Firecamp -> setupFirecampInteraction()
                TileContentType.MonsterFlesh -> setupMonsterFleshInteraction()
                TileContentType.Food -> setupFoodInteraction()
                TileContentType.RangedWeapon -> setupRangedWeaponInteraction()
                TileContentType.Weapon -> setupWeaponInteraction()
                TileContentType.Shield -> setupShieldInteraction()
                TileContentType.Armor -> setupArmorInteraction()
                TileContentType.QuestItem -> setupQuestItemInteraction()
                TileContentType.Material -> setupMaterialInteraction()
                TileContentType.CraftingRecipe -> setupCraftingRecipeInteraction()
                TileContentType.SpellBook -> setupSpellBookInteraction()
                TileContentType.Whetstone -> setupWhetstoneInteraction()
                TileContentType.PieceOfMap -> setupPieceOfMapInteraction()
                TileContentType.MagicStone -> setupMagicStoneInteraction()
                TileContentType.NauticalChart -> setupNauticalChartInteraction()
                TileContentType.PetCollar -> setupPetCollarInteraction()
                TileContentType.TeleportStone -> setupTeleportStoneInteraction()
                TileContentType.IronBucket -> setupIronBucketInteraction()
                TileContentType.WoodenSign -> setupWoodSignInteraction()
                TileContentType.PurifyingSeed -> setupPurifyingSeedInteraction()
                TileContentType.DarkOrb -> setupDarkOrbInteraction()
                TileContentType.IslandMap -> setupIslandMapInteraction()
                // Beer has no setup method of its own and goes straight to the generic drink
                // button with the current player.
                TileContentType.Beer -> setupDrink(player(), item)

                else -> {}
            }
        }

        private fun setupIcon() {
            itemView.findViewById<ImageView>(R.id.itemImageView).setImageResource(TileContentModel.getIconFor(item))
        }

        /**
         * The branches are checked in order, so an item that is Wieldable gets the player-aware
         * name even if one of the later type checks would also match.
         */
        private fun setupItemName() {
            when {
                item is Wieldable -> {
                    itemView.findViewById<TextView>(R.id.itemNameTextView)
                        .text = (item as Wieldable).getCompleteNameWithPlayer(context, player()).htmlString()
                }

                item.type == TileContentType.Armor -> {
                    itemView.findViewById<TextView>(R.id.itemNameTextView)
                        .text = (item as ArmorModel).getCompleteNameWithPlayer(context, player()).htmlString()
                }

                // A recipe with a non-null name gets the legacy "can't learn" suffix and skips the
                // known-recipe check. Only a recipe without a name can show the "already known"
                // suffix.
                item.type == TileContentType.CraftingRecipe -> {
                    var itemNameToShow = item.getInventoryName(context)
                    if ((item as Recipe).name != null) {
                        itemNameToShow += (item as Recipe).getLegacyCantLearnString(context)
                    } else if (player().knowsCraftingRecipe(item as Recipe)) {
                        itemNameToShow += (item as Recipe).getAlreadyKnownString(context)
                    }
                    itemView.findViewById<TextView>(R.id.itemNameTextView)
                        .text = itemNameToShow.htmlString()
                }

                item.type == TileContentType.SpellBook -> {
                    val text = completeName() + (item as SpellBook).getExtraNameForInventory(context, gameVM)
                    itemView.findViewById<TextView>(R.id.itemNameTextView)
                        .text = text.htmlString()
                }

                else -> {
                    itemView.findViewById<TextView>(R.id.itemNameTextView)
                        .text = item.getInventoryName(context, gameVM = gameVM).htmlString()
                }
            }
        }

        /**
         * Public so the click listeners that receive this holder can use the full item name, for
         * example as a dialog title.
         */
        fun completeName() = item.getCompleteName(context)

        /**
         * Puts the row back into its base state. The drop button is shown and every action button,
         * including both disabled equip/wield variants, is hidden. Click listeners are not cleared
         * here, so a hidden button keeps whatever listener it had before.
         */
        private fun setupButtons() {
            dropButton().visibility = View.VISIBLE
            useButton().visibility = View.GONE
            cookButton().visibility = View.GONE
            eatButton().visibility = View.GONE
            drinkButton().visibility = GONE
            quaffButton().visibility = View.GONE
            learnButton().visibility = View.GONE
            equipButton().visibility = GONE
            wieldButton().visibility = GONE
            equipDisabledButton().visibility = GONE
            wieldDisabledButton().visibility = GONE
            waterSeedButton().visibility = GONE
            joinButton().visibility = GONE
        }

        /**
         * A short click always goes to DropClickListener. A long click on a stack with more than
         * one item drops the whole stack at once: dropOne=false is passed, then the inventory is
         * refreshed. For example, with amount 5 a long press drops all 5, while with amount 1 the
         * shared DropLongClickListener object handles it instead.
         */
        private fun setupDropButton() {
            dropButton().setOnClickListener(DropClickListener(this))
            if (item.stackable && item.amount > 1) {
                dropButton().setOnLongClickListener {
                    Sound.playDropSound(context)
                    dropItem(item, false)
                    updateInventory()
                    return@setOnLongClickListener true
                }
            } else {
                dropButton().setOnLongClickListener(DropLongClickListener)
            }
        }

        private fun setupInfoButton() {
            infoButton().run {
                visibility = View.VISIBLE
                // Inside run, "this" is the button, so the listener gets the button view and the
                // holder through the labelled this@ItemHolder.
                setOnClickListener(InfoButtonClickListener(this, this@ItemHolder))
            }
        }

        /**
         * Heal, mana, experience and temporary potions all share this single quaff setup.
         * PotionClickListener tells them apart.
         */
        private fun setupPotionInteraction() {
            quaffButton().run {
                visibility = View.VISIBLE
                setOnClickListener(PotionClickListener(this, this@ItemHolder))
            }
        }

        /**
         * Dark orbs, quest items, pieces of map and the TYRANT nautical chart hide the drop
         * button, so they cannot be dropped from this list.
         */
        private fun setupDarkOrbInteraction() {
            dropButton().visibility = GONE
        }

        /**
         * A material can get both an eat button and a drink button. Eating depends on the material
         * type being edible. Drinking is offered only for Blood, and only when the player has the
         * Vampire skill.
         */
        private fun setupMaterialInteraction() {
            val materialModel = item as MaterialModel
            if (materialModel.materialType.edible) {
                setupEat(player(), item, materialModel.materialType.edibleHungerAmount)
            }
            if (materialModel.materialType == MaterialType.Blood && player().hasSkill(SkillType.Vampire)) {
                setupDrink(player(), item)
            }
        }

        /**
         * An item can be equipped when its level is at or below the player's level. For example,
         * level-5 armor on a level-5 player gets the active equip button, while level-6 armor
         * shows the disabled button instead.
         */
        private fun setupArmorInteraction() {
            if ((item as ArmorModel).level <= player().level) {
                setupEquipButton(item)
            } else {
                equipButton().visibility = GONE
                equipDisabledButton().visibility = View.VISIBLE
            }
        }

        /**
         * Shields, melee weapons and ranged weapons follow the same level rule as armor, but they
         * use the wield and wield-disabled buttons.
         */
        private fun setupShieldInteraction() {
            if ((item as ShieldModel).level <= player().level) {
                setupWieldButton()
            } else {
                wieldButton().visibility = GONE
                wieldDisabledButton().visibility = View.VISIBLE
            }
        }

        private fun setupWeaponInteraction() {
            if ((item as WeaponModel).level <= player().level) {
                setupWieldButton()
            } else {
                wieldButton().visibility = GONE
                wieldDisabledButton().visibility = View.VISIBLE
            }
        }

        private fun setupRangedWeaponInteraction() {
            if ((item as RangedWeaponModel).level <= player().level) {
                setupWieldButton()
            } else {
                wieldButton().visibility = GONE
                wieldDisabledButton().visibility = View.VISIBLE
            }
        }

        /**
         * The food's hungerAmount is captured when the row is bound and passed to the eat
         * listener.
         */
        private fun setupFoodInteraction() {
            setupEat(player(), item, (item as FoodModel).hungerAmount)
        }

        private fun setupNauticalChartInteraction() {
            if ((item as NauticalChartModel).islandType == IslandType.TYRANT) {
                dropButton().visibility = GONE
            }
        }

        /**
         * The cook button appears only for flesh that is not yet edible and only while the player
         * stands on a tile with a firecamp. Edible flesh gets the normal eat listener. Raw flesh
         * gets the raw-eat listener only with the Carnivore skill, so cook and eat can both be
         * visible on the same row.
         */
        private fun setupMonsterFleshInteraction() {
            val monsterFleshModel = item as MonsterFleshModel
            if (!monsterFleshModel.isEdible && gameVM.currentTile().hasContent(TileContentType.Firecamp)) {
                cookButton().run {
                    visibility = View.VISIBLE
                    setOnClickListener(MonsterFleshCookClickListener(this, this@ItemHolder, monsterFleshModel))
                }

            }
            if (monsterFleshModel.isEdible) {
                eatButton().run {
                    visibility = View.VISIBLE
                    setOnClickListener(MonsterFleshEatClickListener(this, this@ItemHolder, monsterFleshModel))
                }
            } else if (player().hasSkill(SkillType.Carnivore)) { //Carnivore
                eatButton().run {
                    visibility = View.VISIBLE
                    setOnClickListener(MonsterFleshRawEatClickListener(this, this@ItemHolder))
                }
            }
        }

        private fun setupQuestItemInteraction() {
            dropButton().visibility = GONE
        }

        /**
         * The bucket's content and the current tile decide which buttons appear. Mana gives drink.
         * Water gives use at a firecamp and/or water-seed at a purifying seed. Empty gives use to
         * fill it, from a water tile, else from lava, else from a well, and it tries them in that
         * order.
         */
        private fun setupIronBucketInteraction() {
            when ((item as IronBucketModel).ironBucketContent) {
                IronBucketContent.Mana -> {
                    drinkButton().run {
                        visibility = View.VISIBLE
                        setOnClickListener(IronBucketDrinkClickListener(this, this@ItemHolder))
                    }
                }
                // The two checks are independent, so a tile with both a firecamp and a purifying
                // seed shows both buttons.
                IronBucketContent.Water -> {
                    if (gameVM.currentTile().hasContent(TileContentType.Firecamp)) {
                        useButton().run {
                            visibility = View.VISIBLE
                            setOnClickListener(IronBucketEmptyClickListener(this@ItemHolder))
                        }
                    }
                    if (gameVM.currentTile().hasContent(TileContentType.PurifyingSeed)) {
                        waterSeedButton().run {
                            visibility = View.VISIBLE
                            setOnClickListener(
                                IronBucketPurifyClickListener(this, this@ItemHolder)
                            )
                        }
                    }
                }
                IronBucketContent.Empty -> {
                    // The checks are chained with else-if, so a water tile always takes priority
                    // over a well on the same tile.
                    if (gameVM.currentTile().type.waterType) {
                        useButton().run {
                            visibility = View.VISIBLE
                            setOnClickListener(IronBucketWaterClickListener(this, this@ItemHolder))
                        }
                    } else if (gameVM.currentTile().type == TileType.LAVA) {
                        useButton().run {
                            visibility = View.VISIBLE
                            setOnClickListener(IronBucketLavaClickListener(this, this@ItemHolder))
                        }
                    } else if (gameVM.currentTile().hasContent(TileContentType.Well)) {
                        // Only the first Well on the tile is looked at. If that well's drank flag
                        // is set, no use button is shown.
                        gameVM.currentTile().tileContent
                            .firstOrNull { it.tileContentType == TileContentType.Well }
                            ?.let {
                                if (!it.asWell().drank) {
                                    useButton().run {
                                        visibility = View.VISIBLE
                                        setOnClickListener(IronBucketManaClickListener(this, it, this@ItemHolder))
                                    }
                                }
                            }
                    }
                }

                else -> {}
            }
        }

        private fun setupIslandMapInteraction() {
            useButton().run {
                visibility = View.VISIBLE
                setOnClickListener(IslandMapUseClickListener(this, this@ItemHolder))
            }
        }

        private fun setupPurifyingSeedInteraction() {
            useButton().run {
                visibility = View.VISIBLE
                setOnClickListener(PurifyingSeedClickListener(this, this@ItemHolder))
            }
        }

        private fun setupWoodSignInteraction() {
            useButton().run {
                visibility = View.VISIBLE
                setOnClickListener(WoodSignClickListener(this, this@ItemHolder))
            }
        }

        private fun setupTeleportStoneInteraction() {
            useButton().run {
                visibility = View.VISIBLE
                setOnClickListener(TeleportStoneClickListener(this, this@ItemHolder))
            }
        }

        private fun setupPetCollarInteraction() {
            useButton().run {
                visibility = View.VISIBLE
                // The pet collar has no listener class. It opens the pets screen through gameVM,
                // using this row's view.
                setOnClickListener {
                    gameVM.onPetsClick(itemView)
                }
            }
        }

        private fun setupWhetstoneInteraction() {
            // The whetstone can be used only when the player owns a tool. Otherwise the row shows
            // just drop and info.
            if (player().hasATool()) {
                useButton().run {
                    visibility = View.VISIBLE
                    setOnClickListener(WhetstoneClickListener(this, this@ItemHolder))
                }
            }
        }

        private fun setupFirecampInteraction() {
            useButton().run {
                visibility = View.VISIBLE
                setOnClickListener(FirecampInteractionClickListener(this, this@ItemHolder))
            }
        }

        private fun setupMagicStoneInteraction() {
            useButton().run {
                visibility = View.VISIBLE
                setOnClickListener(MagicStoneClickListener(this, this@ItemHolder))
            }
        }

        /**
         * Pieces of map can never be dropped. The join button needs at least 10 pieces and the
         * MainQuestPart6 quest, so a stack of 9 shows no action button at all.
         */
        private fun setupPieceOfMapInteraction() {
            dropButton().visibility = GONE
            if (item.amount >= 10 && player().hasQuest(QuestType.MainQuestPart6)) {
                joinButton().run {
                    visibility = View.VISIBLE
                    setOnClickListener(PieceOfMapClickListener(this, this@ItemHolder))
                }
            }
        }

        /**
         * Called from the purifying-seed listeners. It plays the error sound and shows a dialog
         * titled with the item's name that only has an OK button, which does nothing.
         */
        fun showAlreadyPurifiedDialog(context: Context) {
            Sound.playErrorSound(context)
            showBasicDialog(
                context,
                item.getCompleteName(context),
                context.getString(R.string.purifying_seed_island_already_purified),
                R.string.button_ok,
                positiveCallback = NoOpAction
            )
        }


        fun showAlreadyPlantedPurifiedSeedDialog(context: Context) {
            Sound.playErrorSound(context)
            showBasicDialog(
                context,
                item.getCompleteName(context),
                context.getString(R.string.purifying_seed_island_already_planted_purified_seed),
                R.string.button_ok,
                positiveCallback = NoOpAction
            )
        }

        /**
         * Unlike dropItem, this does not set itemDropped and does not start the removal countdown.
         * It only moves the item out through inventoryVM and refreshes the list.
         */
        fun plantItem(item: Item, dropOne: Boolean = true) {
            inventoryVM.dropItem(item, gameVM, dropOne)
            updateInventory()
        }

        /**
         * Flags the item as dropped and starts its removal countdown before handing it to
         * inventoryVM. The flag and countdown are therefore already set when the item leaves the
         * inventory. dropOne=false removes the whole stack.
         */
        fun dropItem(item: Item, dropOne: Boolean = true) {
            item.itemDropped = true
            item.startItemDroppedTurnsToRemove()
            inventoryVM.dropItem(item, gameVM, dropOne)
            updateInventory()
        }

        /**
         * The learn button is always visible for spell books. It is enabled, and gets a listener,
         * only when the player can learn that book's spell.
         */
        private fun setupSpellBookInteraction() {
            learnButton().run {
                visibility = View.VISIBLE
                val playerModel = player()
                if (playerModel.canLearnSpell(gameVM, (item as SpellBook).spellType)) {
                    isEnabled = true
                    setOnClickListener(SpellBookClickListener(playerModel, this@ItemHolder))
                } else {
                    isEnabled = false
                }
            }
        }

        /**
         * A known recipe, or a legacy recipe with a non-null name, shows a disabled learn button.
         * These are the same conditions that add the suffixes in setupItemName.
         */
        private fun setupCraftingRecipeInteraction() {
            dropButton().visibility = View.VISIBLE
            learnButton().run {
                visibility = View.VISIBLE
                if (player().knowsCraftingRecipe(item as Recipe) || (item as Recipe).name != null) {
                    isEnabled = false
                } else {
                    isEnabled = true
                    setOnClickListener(CraftingRecipeClickListener(this@ItemHolder))
                }
            }
        }

        /**
         * Both the player and the item are captured when the row is bound, so the listener acts on
         * those objects even if the current player changes later.
         */
        private fun setupDrink(playerModel: PlayerModel, item: Item) {
            drinkButton().run {
                visibility = View.VISIBLE
                setOnClickListener(DrinkClickListener(this, this@ItemHolder, item, playerModel))
            }
        }

        private fun setupEat(playerModel: PlayerModel, item: Item, hungerAmount: Int) {
            eatButton().run {
                visibility = View.VISIBLE
                setOnClickListener(EatClickListener(this, this@ItemHolder, playerModel, hungerAmount, item))
            }
        }

        /**
         * An equipped armor piece gets no equip button, so the row shows only the drop and info
         * buttons set earlier.
         */
        private fun setupEquipButton(item: Item) {
            if (!(item as ArmorModel).equipped) {
                dropButton().visibility = View.VISIBLE
                equipButton().run {
                    visibility = View.VISIBLE
                    setOnClickListener(EquipClickListener(this, this@ItemHolder, item))
                }
            }
        }

        /**
         * The wield button is turned on only when the item is not already being wielded. For a
         * wielded item it stays hidden from setupButtons.
         */
        private fun setupWieldButton() {
            wieldButton().run {
                if (!(item as Wieldable).wielding) {
                    dropButton().visibility = View.VISIBLE
                    visibility = View.VISIBLE
                    setOnClickListener(WieldClickListener(this@ItemHolder))
                }
            }
        }

        /**
         * Fetched from gameVM on every call, so each check uses the current player and not one
         * cached at bind time.
         */
        fun player() = gameVM.currentPlayer()

        /**
         * Removes the item from the player's inventory list directly and does not refresh
         * anything, so the caller must call updateInventory afterwards to update the screen and
         * the save.
         */
        fun removeInventoryItem(item: Item) {
            player().inventory.remove(item)
        }

        /**
         * Rebuilds the inventory models first, so the adapter redraw and the new title reflect the
         * change. The game is then saved and re-rendered.
         */
        fun updateInventory() {
            inventoryVM.setModels(context)
            notifyDataChanged()
            saveDataAndRender()
        }

        private fun saveDataAndRender() {
            gameVM.saveData()
            gameVM.render(context)
        }

        private fun notifyDataChanged() {
            inventoryAdapter.notifyDataSetChanged()
            inventoryVM.updateTitle(context)
        }

        /**
         * Each lookup calls findViewById again on the row view. The views are not cached in
         * fields.
         */
        private fun dropButton() = itemView.findViewById<Button>(R.id.dropButton)
        private fun equipButton() = itemView.findViewById<Button>(R.id.equipButton)
        private fun wieldButton() = itemView.findViewById<Button>(R.id.wieldButton)
        private fun equipDisabledButton() = itemView.findViewById<Button>(R.id.equipDisabledButton)
        private fun wieldDisabledButton() = itemView.findViewById<Button>(R.id.wieldDisabledButton)
        private fun learnButton() = itemView.findViewById<Button>(R.id.learnButton)
        private fun joinButton() = itemView.findViewById<Button>(R.id.joinButton)
        private fun cookButton() = itemView.findViewById<Button>(R.id.cookButton)
        private fun quaffButton() = itemView.findViewById<Button>(R.id.quaffButton)
        private fun drinkButton() = itemView.findViewById<Button>(R.id.drinkButton)
        private fun eatButton() = itemView.findViewById<Button>(R.id.eatButton)
        private fun waterSeedButton() = itemView.findViewById<Button>(R.id.waterSeedButton)
        private fun useButton() = itemView.findViewById<Button>(R.id.useButton)
        private fun infoButton() = itemView.findViewById<Button>(R.id.infoButton)
    }
}
