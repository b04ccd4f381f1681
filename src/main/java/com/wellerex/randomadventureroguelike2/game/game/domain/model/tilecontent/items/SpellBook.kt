/*
 * Defines a spell book item bound to one SpellType, whose prices are derived from the spell's
 * magic level. Its display name joins the spell book label, the spell name and the level coloured
 * cyan. The inventory extra text reads the current player from GameVM to add warnings. These warn
 * when the player's skill in the spell's magic type is below the book's level, or the skill is
 * missing, and when the spell is already known.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class SpellBook(
    val spellType: SpellType,
    var sellPrice: Int = 0,
    var buyPrice: Int = 0,
    var id: Int = -1
) : Item(TileContentType.SpellBook, false), Parcelable, Namable {

    /**
     * Prices always come from the magic level and override constructor values; a level 3 spell
     * gives sellPrice 3 * 100 = 300 and buyPrice 3 * 500 = 1500.
     */
    init {
        sellPrice = spellType.magicLevel * MAGIC_LEVEL_SELL_MULTIPLIER
        buyPrice = spellType.magicLevel * MAGIC_LEVEL_BUY_MULTIPLIER
    }

    /**
     * Positional data-class copy keeps the same spellType and id; init runs again, so the prices
     * are recomputed from the level rather than taken from the arguments.
     */
    override fun copy(): Item {
        return copy(spellType, sellPrice, buyPrice, id)
    }

    override fun getCompleteName(context: Context): String {
        val spellName = context.getString(SpellType.spellNameResId(spellType))
        val completeName =
            "${context.getString(R.string.tile_content_type_spell_book)} ($spellName) ${
                formatAttribute(
                    context,
                    R.color.cyan,
                    spellType.magicLevel.toString()
                )
            }"
        return completeName
    }

    override fun buyPrice(): Int = buyPrice

    override fun sellPrice(): Int = sellPrice

    override fun getInfoString(context: Context): String {
        return context.getString(
            R.string.item_info_spellbook,
            context.getString(SpellType.spellNameResId(spellType))
        )
    }

    /**
     * Returns an empty string or up to two "<br/>"-prefixed lines: one for a missing skill level
     * and one for an already known spell.
     */
    fun getExtraNameForInventory(context: Context, gameVM: GameVM): String {
        var extra = ""

        val magicLevel = spellType.magicLevel
        val magicType = spellType.magicType
        val player = gameVM.currentPlayer()

        // Level 1 books skip the skill check entirely; for higher levels, the matching skill is
        // looked up by SkillType.from(magicType). For example, a level 3 book with the player's
        // skill at level 2 adds the need line.
        if (magicLevel > 1) {
            val skillType = SkillType.from(magicType)
            val skillModel = player.skillList.firstOrNull { it.skillType == skillType }

            if (skillModel != null) {
                if (skillModel.currentLevel < magicLevel) extra += context.skillLevelNeeded(
                    skillModel
                )
            } else if (skillType != null) extra += context.skillLevelNeededString(skillType)
        }
        // Checked independently of the skill test, so both lines can appear together.
        if (player.knowsSpell(magicType, magicLevel)) extra += context.spellAlreadyKnownString()
        return extra
    }

    /**
     * Wraps the bare skill type in a default SkillModel only to reuse the same need-level text.
     */
    private fun Context.skillLevelNeededString(skillType: SkillType): String {
        return skillLevelNeeded(
            SkillModel(
                skillType = skillType
            )
        )
    }

    private fun Context.skillLevelNeeded(skill: SkillModel): String {
        return "<br/>" + getString(
            R.string.spell_book_need_skill_level, skill.getSimpleName(this)
        )
    }

    private fun Context.spellAlreadyKnownString(): String {
        return "<br/>" + getString(R.string.shop_spell_already_known)
    }

    companion object {
        const val MAGIC_LEVEL_SELL_MULTIPLIER = 100
        const val MAGIC_LEVEL_BUY_MULTIPLIER = 500
    }
}
