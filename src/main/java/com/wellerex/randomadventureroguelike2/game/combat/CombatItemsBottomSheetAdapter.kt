/*
 * Shows the player's items in a combat bottom sheet as a list, with one action button per row
 * chosen by item type. The adapter creates ItemHolder rows and hands them its view models, its
 * fragment and itself. Each holder's bind hides all four buttons, then shows at most one and wraps
 * its click handler in gameVM.navigateWithMultiClickProtection. Most actions share one sequence:
 * dismiss the sheet, apply the effect, remove or empty the item, refresh player fields and the
 * list, then call combatVM.monsterAttacksPlayer and combatVM.combatTick. Bombs and water or lava
 * buckets are handed to combatVM's throw methods instead.
 */
package com.wellerex.randomadventureroguelike2.game.combat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.BeerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.BombModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.FoodModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketContent
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MonsterFleshModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.HealPotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.ManaPotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.TemporaryPotionModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

/**
 * getItemCount and onBindViewHolder read itemList directly. For rows to change on a refresh, this
 * list must already reflect the change, either by being replaced or by changing underneath.
 */
class CombatItemsBottomSheetAdapter(
    var playerVM: PlayerVM, var gameVM: GameVM, var combatVM: CombatVM,
    var combatItemsBottomSheetFragment: CombatItemsBottomSheetFragment,
    var itemList: List<Item>
) :
    RecyclerView.Adapter<CombatItemsBottomSheetAdapter.ItemHolder>() {

    /**
     * The holder receives the adapter itself so its actions can trigger a full refresh. Inflating
     * with attachToRoot false leaves attaching the row to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemHolder(
            this,
            combatItemsBottomSheetFragment,
            playerVM,
            gameVM,
            combatVM,
            inflater.inflate(R.layout.item_combat_items_list, parent, false)
        )
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Runs again each time a holder is recycled for another position, so bind must fully reset the
     * row's state.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(itemList[position], playerVM)
    }

    /**
     * Each holder keeps references to the shared view models and the sheet fragment. Its click
     * actions can dismiss the sheet and drive the combat turn without going back through the
     * adapter.
     */
    class ItemHolder(
        private val inventoryItemsBottomSheetAdapter: CombatItemsBottomSheetAdapter,
        val combatItemsBottomSheetFragment: CombatItemsBottomSheetFragment,
        private val playerVM: PlayerVM,
        val gameVM: GameVM,
        val combatVM: CombatVM,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * Set on every bind. The click lambdas read this.item when clicked, not when created, so
         * they act on the item most recently bound to this row.
         */
        private lateinit var item: Item

        /**
         * The cast to Namable throws if an item type does not implement it. All buttons are set to
         * GONE first because a recycled row could otherwise keep a button from its previous item.
         * Listeners on hidden buttons are left in place but cannot be clicked.
         */
        fun bind(item: Item, playerVM: PlayerVM) {
            this.item = item
            val itemNameTextView = itemView.findViewById<TextView>(R.id.itemNameTextView)
            itemNameTextView.text =
                htmlString((this.item as Namable).getCompleteName(itemView.context))
            val itemImageView = itemView.findViewById<ImageView>(R.id.itemImageView)
            itemImageView.setImageResource(TileContentModel.getIconFor(item))

            val useButton = itemView.findViewById<Button>(R.id.useButton)
            useButton.visibility = View.GONE
            val eatButton = itemView.findViewById<Button>(R.id.eatButton)
            eatButton.visibility = View.GONE
            val quaffButton = itemView.findViewById<Button>(R.id.quaffButton)
            quaffButton.visibility = View.GONE
            val drinkButton = itemView.findViewById<Button>(R.id.drinkButton)
            drinkButton.visibility = View.GONE

            // Types not listed here, including any falling into the else branch, end up with no
            // visible button. Each cast below relies on the item's type field matching its model
            // class.
            when (this.item.type) {
                TileContentType.TemporaryPotion -> {
                    quaffButton.visibility = View.VISIBLE
                    quaffButton.setOnClickListener {
                        gameVM.navigateWithMultiClickProtection {
                            quaffTemporaryPotion(
                                it.context,
                                gameVM,
                                this.item as TemporaryPotionModel
                            )
                        }
                    }
                }
                TileContentType.HealPotion -> {
                    quaffButton.visibility = View.VISIBLE
                    quaffButton.setOnClickListener {
                        gameVM.navigateWithMultiClickProtection {
                            quaffHealPotion(
                                this.item as HealPotionModel
                            )
                        }
                    }
                }
                TileContentType.ManaPotion -> {
                    quaffButton.visibility = View.VISIBLE
                    quaffButton.setOnClickListener {
                        gameVM.navigateWithMultiClickProtection {
                            quaffManaPotion(
                                playerVM,
                                this.item as ManaPotionModel
                            )
                        }
                    }
                }
                // Monster flesh that is not edible gets no button at all, so it is listed but
                // cannot be used here.
                TileContentType.MonsterFlesh -> {
                    if ((this.item as MonsterFleshModel).isEdible) {
                        eatButton.visibility = View.VISIBLE
                        eatButton.setOnClickListener {
                            gameVM.navigateWithMultiClickProtection {
                                eat(
                                    playerVM,
                                    this.item
                                )
                            }
                        }
                    }
                }
                TileContentType.Food -> {
                    eatButton.visibility = View.VISIBLE
                    eatButton.setOnClickListener {
                        gameVM.navigateWithMultiClickProtection {
                            eat(
                                playerVM,
                                this.item
                            )
                        }
                    }
                }
                // Only the bomb's listener uses itemView.context directly; the quaff handler for
                // temporary potions takes the context from the clicked view.
                TileContentType.Bomb -> {
                    useButton.visibility = View.VISIBLE
                    useButton.setOnClickListener {
                        gameVM.navigateWithMultiClickProtection { throwBomb(itemView.context, this.item as BombModel) }
                    }
                }
                TileContentType.IronBucket -> {
                    // Water and lava both go through combatVM.throwBucketToEnemy with the same
                    // steps. Mana is drunk instead. Empty and any other content show no button.
                    when ((this.item as IronBucketModel).ironBucketContent) {
                        IronBucketContent.Water -> {
                            useButton.visibility = View.VISIBLE
                            useButton.setOnClickListener {
                                gameVM.navigateWithMultiClickProtection {
                                    combatItemsBottomSheetFragment.dismiss()
                                    combatVM.throwBucketToEnemy(itemView.context, this.item as IronBucketModel)
                                }
                            }
                        }
                        IronBucketContent.Lava -> {
                            useButton.visibility = View.VISIBLE
                            useButton.setOnClickListener {
                                gameVM.navigateWithMultiClickProtection {
                                    combatItemsBottomSheetFragment.dismiss()
                                    combatVM.throwBucketToEnemy(itemView.context, this.item as IronBucketModel)
                                }
                            }
                        }
                        // A mana bucket is not removed after drinking. It is set to Empty, so the
                        // next bind of that row falls through to the else branch and hides the
                        // button.
                        IronBucketContent.Mana -> {
                            useButton.visibility = View.VISIBLE
                            useButton.setOnClickListener {
                                gameVM.navigateWithMultiClickProtection { quaffManaBucket(this.item as IronBucketModel) }
                            }
                        }
                        else -> {

                        }
                    }
                }
                TileContentType.Beer -> {
                    drinkButton.visibility = View.VISIBLE
                    drinkButton.setOnClickListener {
                        gameVM.navigateWithMultiClickProtection { drinkBeer(playerVM, this.item as BeerModel) }
                    }
                }
                else -> {}
            }
        }

        /**
         * The bound item is removed via this.item rather than the beer argument, which is the same
         * object when called from bind. After the beer's effect, monsterAttacksPlayer runs before
         * combatTick, as in every action that stays in this class.
         */
        private fun drinkBeer(playerVM: PlayerVM, beer: BeerModel) {
            val context: Context = itemView.context
            combatItemsBottomSheetFragment.dismiss()
            Sound.playQuaffSound(context)

            gameVM.drinkBeer(context, gameVM.currentPlayer(), beer)
            gameVM.currentPlayer().removeInventoryItem(gameVM, this.item)

            gameVM.updatePlayerDataFields(context)
            notifyDataChanged()
            combatVM.monsterAttacksPlayer(context)
            combatVM.combatTick(context)
        }

        /**
         * Does nothing after dismissing the sheet. Item removal, messages and the monster's
         * response all happen inside combatVM.throwBombToEnemy, not here.
         */
        private fun throwBomb(context: Context, bomb: BombModel) {
            combatItemsBottomSheetFragment.dismiss()
            combatVM.throwBombToEnemy(context, bomb)
        }

        /**
         * The hunger amount depends on the item's class. For example, a FoodModel with
         * hungerAmount 20 calls eat(20), and an item matching no branch restores 5. bind only
         * routes MonsterFlesh and Food here, so the MaterialModel and default branches are not
         * reached from this adapter.
         */
        private fun eat(playerVM: PlayerVM, item: Item) {
            val context: Context = itemView.context
            combatItemsBottomSheetFragment.dismiss()
            Sound.playEatSound(context)

            val restoredHungerAmount: Int = when (item) {
                is MonsterFleshModel -> item.hungerRestored
                is FoodModel -> item.hungerAmount
                is MaterialModel -> {
                    item.materialType.edibleHungerAmount
                }
                else -> 5 // default
            }
            gameVM.currentPlayer().eat(restoredHungerAmount)
            gameVM.currentPlayer().removeInventoryItem(gameVM, item)
            // The name is read after the item is removed from the inventory, so getCompleteName
            // must work on an item no longer held.
            combatVM.output(context.getString(R.string.inventory_ate_thing, item.getCompleteName(context)))
            gameVM.updatePlayerDataFields(context)

            notifyDataChanged()
            combatVM.monsterAttacksPlayer(context)
            combatVM.combatTick(context)
        }

        /**
         * Unlike the heal and mana handlers, this one takes the context and gameVM as arguments;
         * the click handler passes the clicked view's context. The potion's own quaff applies its
         * effect through gameVM before the item leaves the inventory.
         */
        private fun quaffTemporaryPotion(
            context: Context,
            gameVM: GameVM,
            item: TemporaryPotionModel
        ) {
            combatItemsBottomSheetFragment.dismiss()
            Sound.playQuaffSound(context)

            // The player is captured before quaff, so removal targets the player that was current
            // when the potion was used.
            val player: PlayerModel = gameVM.currentPlayer()
            item.quaff(context, gameVM)
            player.removeInventoryItem(gameVM, item as Item)
            combatVM.output(
                context.getString(
                    R.string.inventory_text_you_quaff_the,
                    item.getCompleteName(context)
                )
            )

            gameVM.updatePlayerDataFields(context)
            notifyDataChanged()
            combatVM.monsterAttacksPlayer(context)
            combatVM.combatTick(context)
        }

        /**
         * Uses the same sequence as the temporary potion, but the context comes from the row's
         * itemView. The healing itself is done by HealPotionModel.quaff.
         */
        private fun quaffHealPotion(item: HealPotionModel) {
            val context = itemView.context
            combatItemsBottomSheetFragment.dismiss()
            Sound.playQuaffSound(context)

            val player: PlayerModel = gameVM.currentPlayer()
            item.quaff(context, gameVM)
            player.removeInventoryItem(gameVM, item as Item)
            combatVM.output(
                context.getString(
                    R.string.inventory_text_you_quaff_the,
                    item.getCompleteName(context)
                )
            )

            gameVM.updatePlayerDataFields(context)
            notifyDataChanged()
            combatVM.monsterAttacksPlayer(context)
            combatVM.combatTick(context)
        }

        /**
         * Unlike the other two potion handlers, the player is not held in a local before quaff.
         * currentPlayer() is looked up again for the removal after the effect has been applied.
         */
        private fun quaffManaPotion(playerVM: PlayerVM, item: ManaPotionModel) {
            val context = itemView.context
            combatItemsBottomSheetFragment.dismiss()
            Sound.playQuaffSound(context)
            item.quaff(context, gameVM)

            gameVM.currentPlayer().removeInventoryItem(gameVM, item as Item)
            combatVM.output(
                context.getString(
                    R.string.inventory_text_you_quaff_the,
                    item.getCompleteName(context)
                )
            )

            gameVM.updatePlayerDataFields(context)
            notifyDataChanged()
            combatVM.monsterAttacksPlayer(context)
            combatVM.combatTick(context)
        }

        /**
         * Refills mana by the player's whole totalMana, converted with toInt; a totalMana of 40,
         * for example, calls healMana(40). Any cap on the result is left to healMana.
         */
        private fun quaffManaBucket(manaBucket: IronBucketModel) {
            val context = itemView.context
            combatItemsBottomSheetFragment.dismiss()
            Sound.playQuaffSound(context)

            val playerTotalMana = gameVM.currentPlayer().totalMana
            gameVM.currentPlayer().healMana(playerTotalMana.toInt())
            manaBucket.ironBucketContent = IronBucketContent.Empty
            combatVM.output(context.getString(R.string.iron_bucket_drank_mana))

            gameVM.updatePlayerDataFields(context)
            notifyDataChanged()
            combatVM.monsterAttacksPlayer(context)
            combatVM.combatTick(context)
        }

        /**
         * Rebinds every row rather than one position, so all buttons and names are recomputed from
         * itemList.
         */
        private fun notifyDataChanged() {
            inventoryItemsBottomSheetAdapter.notifyDataSetChanged()
        }

    }

}
