/*
 * Lists the player's upgradable equipment in the blacksmith sheet, one row per item with its name,
 * icon and upgrade cost, and performs the upgrade when a row's button is tapped. The adapter gives
 * each holder the view model, the owning bottom sheet and itself. When an item is bound, its cost
 * is read from the concrete model that matches the item's type. On a tap that cost is checked
 * against the player's gold and, if affordable, taken from the gold before the item is raised, the
 * result is reported, every row is redrawn and the game ticks; otherwise the sheet closes.
 */
package com.wellerex.randomadventureroguelike2.game.blacksmith

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.Equipment
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.RangedWeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ShieldModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import kotlinx.android.synthetic.main.item_blacksmith_upgrade_equipment.view.*

class BlacksmithUpgradeEquipmentAdapter(
        var gameVM: GameVM,
        var fragmentUpgradeEquipment: BlacksmithUpgradeEquipmentBottomSheetFragment,
        var items: List<Item>
) : RecyclerView.Adapter<BlacksmithUpgradeEquipmentAdapter.ViewHolder>() {

    // Each holder keeps this adapter so a successful upgrade can redraw every row, and keeps the
    // fragment so a failed one can close the sheet.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_blacksmith_upgrade_equipment, parent, false)
        return ViewHolder(this, fragmentUpgradeEquipment, gameVM, view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class ViewHolder(
            private val upgradeEquipmentAdapter: BlacksmithUpgradeEquipmentAdapter,
            private val fragmentUpgradeEquipment: BlacksmithUpgradeEquipmentBottomSheetFragment,
            private val gameVM: GameVM,
            itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var item: Item? = null

        fun bind(item: Item) {
            val context: Context = itemView.context
            this.item = item
            // The cast to Equipment is unconditional, so any item in the list that is not
            // Equipment throws here; the name depends on the current player and is rebuilt on
            // every bind.
            itemView.itemNameTextView.text = (item as Equipment).getCompleteNameWithPlayer(context, gameVM.currentPlayer()).htmlString()
            itemView.itemImageView.setImageResource(TileContentModel.getIconFor(item))

            val btn = itemView.improveButton
            // The cost comes from the model class matching item.type, e.g. a weapon whose
            // levelUpBlacksmithCost returns 50 shows 50; any other type costs 0, which the gold
            // check below always passes.
            val crystalsRequired = when (item.type) {
                TileContentType.Weapon -> (item as WeaponModel).levelUpBlacksmithCost()
                TileContentType.Shield -> (item as ShieldModel).levelUpBlacksmithCost()
                TileContentType.Armor -> (item as ArmorModel).levelUpBlacksmithCost()
                TileContentType.RangedWeapon -> (item as RangedWeaponModel).levelUpBlacksmithCost()
                else -> 0
            }
            btn.text = context.getString(R.string.blacksmith_cost, crystalsRequired).htmlString()
            // The listener captures this bind's cost, so it stays correct only because a
            // successful upgrade triggers notifyDataSetChanged, which rebinds the row with the new
            // cost.
            btn.setOnClickListener {
                gameVM.navigateWithMultiClickProtection {
                    // Equal gold is enough: with 50 gold and a cost of 50 the upgrade proceeds and
                    // leaves 0.
                    if (gameVM.currentPlayer().gold >= crystalsRequired) {
                        Sound.playLevelUpSound(context)
                        Sound.playBuySound(context)
                        // Gold is taken before the item changes, so the cost charged is the one
                        // shown on the button.
                        gameVM.currentPlayer().gold -= crystalsRequired
                        when (item.type) {
                            // Every branch passes the player's blacksmithLevel; armor goes through
                            // levelUp while the other three types use improve.
                            TileContentType.Weapon -> (item as WeaponModel).improve(gameVM.currentPlayer().blacksmithLevel)
                            TileContentType.Shield -> (item as ShieldModel).improve(gameVM.currentPlayer().blacksmithLevel)
                            TileContentType.Armor -> (item as ArmorModel).levelUp(gameVM.currentPlayer().blacksmithLevel)
                            TileContentType.RangedWeapon -> (item as RangedWeaponModel).improve(gameVM.currentPlayer().blacksmithLevel)
                            else -> Unit
                        }
                        // The name is read again after the upgrade so the message shows the raised
                        // level.
                        val strItemName = (item as Equipment).getCompleteNameWithPlayer(context, gameVM.currentPlayer())
                        val msg = context.getString(R.string.blacksmith_improved_equipment_to_level, *arrayOf<Any>(strItemName))
                        gameVM.outputString(msg)
                        Toaster.toast(context, msg)
                        // All rows are rebound, not just this one, so every name and cost is
                        // refreshed against the updated player.
                        upgradeEquipmentAdapter.notifyDataSetChanged()
                        gameVM.gameTick(context)
                        gameVM.unlockAchievement(context, AchievementEnum.BLACKSMITH)
                    } else {
                        Sound.playErrorSound(context)
                        val msg = context.getString(R.string.not_enough_gold)
                        Toaster.toast(context, msg)
                        // On a shortfall the whole sheet is dismissed, which also resets the host
                        // activity's flag in the fragment's onDismiss.
                        fragmentUpgradeEquipment.dismiss()
                    }
                }
            }
        }
    }
}
