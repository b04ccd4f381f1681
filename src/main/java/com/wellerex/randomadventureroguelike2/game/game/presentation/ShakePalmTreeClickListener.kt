/*
 * Handles a tap that shakes a palm tree, a secondary use of a material source. It sets the source
 * to regenerate and asks the holder for a dropped material type, then announces the drop. The drop
 * is placed on the current tile as a new material item. Finally the secondary use is marked as
 * spent and the game advances one tick.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.view.View
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.materialsource.MaterialSourceModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.TileContentItemsAdapter.TileItemHolder

class ShakePalmTreeClickListener(
    private val holder: TileItemHolder,
    private val materialSource: MaterialSourceModel,
    private val context: Context
) :
    View.OnClickListener {
    /**
     * v is non-null here because its context plays the drop sound. The message strings use the
     * constructor context, and the tick uses holder.view.context.
     */
    override fun onClick(v: View) = holder.gameVM.navigateWithMultiClickProtection {

        Sound.playDropSound(v.context)
        materialSource.setToRegenerate()
        val drop = holder.generatePalmTreeDroppedMaterialType()
        holder.gameVM.outputString(
            context.getString(
                R.string.inventory_palm_tree_drop,
                context.getString(MaterialType.nameResId(drop)),
            )
        )
        val newContent: TileContentModel = TileContentModel.fromItem(MaterialModel(drop))
        holder.currentTile().tileContent.add(newContent)

        materialSource.secondaryUseUsed = true
        holder.gameVM.gameTick(holder.view.context)
    }
}
