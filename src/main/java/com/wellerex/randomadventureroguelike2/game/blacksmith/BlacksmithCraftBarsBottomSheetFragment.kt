/*
 * Shows the blacksmith's bar-crafting bottom sheet. It injects GameVM and builds a fixed list of
 * six bar recipes. It passes that list, together with itself, to BlacksmithCraftBarsAdapter, whose
 * rows craft the bars and dismiss this sheet when a craft fails. On dismissal it clears the host
 * activity's craftBarsShowing flag.
 */
package com.wellerex.randomadventureroguelike2.game.blacksmith

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.RAR2Application
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

class BlacksmithCraftBarsBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var blacksmithCraftBarsAdapter: BlacksmithCraftBarsAdapter

    @Inject
    lateinit var gameVM: GameVM
    lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        (activity?.application as RAR2Application).supportFragmentInjector().inject(this)
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is created, so that it takes effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.bottom_sheet_blacksmith_craft_bars, container, false).apply {
            // Kept for onViewCreated, which attaches the adapter once the view exists.
            recyclerView = findViewById(R.id.blacksmithRecyclerView)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        blacksmithCraftBarsAdapter =
            BlacksmithCraftBarsAdapter(
                gameVM,
                this,
                generateBlacksmithCraftBarsList()
            )
        recyclerView.adapter = blacksmithCraftBarsAdapter
        blacksmithCraftBarsAdapter.notifyDataSetChanged()
    }

    /**
     * Each recipe names the bar it produces and the ores it consumes. Only bronze needs two ores,
     * copper and tin. Rows appear in the sheet in this order.
     */
    private fun generateBlacksmithCraftBarsList(): List<BlacksmithCraftModel> {
        return listOf(
            BlacksmithCraftModel(
                materialType = MaterialType.CopperBar,
                necessaryMaterials = listOf(MaterialType.CopperOre)
            ),
            BlacksmithCraftModel(
                materialType = MaterialType.TinBar,
                necessaryMaterials = listOf(MaterialType.TinOre)
            ),
            BlacksmithCraftModel(
                materialType = MaterialType.IronBar,
                necessaryMaterials = listOf(MaterialType.IronOre)
            ),
            BlacksmithCraftModel(
                materialType = MaterialType.BronzeBar,
                necessaryMaterials = listOf(MaterialType.CopperOre, MaterialType.TinOre)
            ),
            BlacksmithCraftModel(
                materialType = MaterialType.SilverBar,
                necessaryMaterials = listOf(MaterialType.SilverOre)
            ),
            BlacksmithCraftModel(
                materialType = MaterialType.GoldBar,
                necessaryMaterials = listOf(MaterialType.GoldOre)
            )
        )
    }

    /**
     * Clears the host's flag however the sheet closes, including a failed craft. The host must be
     * a BlacksmithActivity, or the cast throws.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as BlacksmithActivity).craftBarsShowing = false
    }

}
