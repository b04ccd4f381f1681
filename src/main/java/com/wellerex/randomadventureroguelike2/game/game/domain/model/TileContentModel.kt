/*
 * Wraps whatever sits on a map tile: a type tag, an optional Parcelable payload and three flags,
 * all written to and rebuilt from an Android Parcel. Display names come from switching on the tag.
 * Fixed kinds get a coloured string resource, people and items defer to the payload's own naming,
 * and quest-relevant entries get a yellow "!" prefix. Icons are chosen in the companion, first by
 * tag and then by the payload's exact runtime class. Every typed accessor is an unchecked cast, so
 * the payload's class must agree with the tag, and writeToParcel and CREATOR must keep the same
 * field order.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe
import com.wellerex.randomadventureroguelike2.game.dungeon.domain.DungeonModel
import com.wellerex.randomadventureroguelike2.game.dungeon.domain.DungeonType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.AbandonedHouse
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.BankModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Cabin
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Castle
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.InfinityDoorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.MineModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.OasisModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.OpenGateModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.PortalModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.RuinsModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Shop
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.TempleModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.WellModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.WindmillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.WizardTowerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.WoodenSignModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.chest.ChestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.FirecampModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.QuestItemModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ShieldModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.materialsource.MaterialSourceModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.materialsource.MaterialSourceType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterCorpse
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterTypeAttributes
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.AnimalModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.AnimalType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.BlacksmithModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.ExplorerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.GuardModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.MeditatorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.MerchantMasterModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.MerchantModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.ProfessionalModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.RescueSomeoneModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.SlaveModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.TheOldCarpenterModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.ThiefModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.TrollModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.VillagerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.WiseModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.WitchModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.YoungBoyModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest1QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest2QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

/**
 * The tag decides how content is read back: most naming and icon branches cast content to the
 * class that tag implies. The name field defaults to empty and is not read by any naming code
 * here, found defaults to true, and follower defaults to false.
 */
data class TileContentModel(
        var tileContentType: TileContentType,
        var name: String = "",
        var content: Parcelable? = null,
        var follower: Boolean = false,
        var found: Boolean = true
) : Parcelable, Namable {

    /**
     * Lets callers give only the tag and payload; name stays empty, follower false and found true.
     */
    constructor(tileContentType: TileContentType, model: Parcelable?) : this(tileContentType, content = model)

    /**
     * Returns 0, so no special objects such as file descriptors are flagged in the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes fields in a fixed order that createFromParcel reads back one for one: tag, name,
     * payload, follower, found. Adding or reordering a field means changing both sides together,
     * or every later read lands on the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by constant name and restored with valueOf, so a name that no longer
        // exists makes the read throw IllegalArgumentException.
        parcel.writeString(tileContentType.name)
        parcel.writeString(name)
        // writeParcelable also records the payload's class so readParcelable can rebuild the right
        // type; a null payload is written too and comes back as null.
        parcel.writeParcelable(content, flags)
        // Parcel has no boolean writer used here, so the flags travel as 1 or 0 and are read back
        // as "not zero".
        parcel.writeInt(if (follower) 1 else 0)
        parcel.writeInt(if (found) 1 else 0)
    }

    /**
     * Passes straight through to the Namable default with the same arguments and changes nothing.
     */
    override fun formatAttribute(context: Context, idx: Int, attribute: String, startSymbol: String, endSymbol: String): String {
        return super.formatAttribute(context, idx, attribute, startSymbol, endSymbol)
    }

    /**
     * Builds the styled label shown for this content, converted from markup by htmlString.
     * Equipment names depend on the player, Monster names depend on the Reckoner skill, and all
     * other tags fall back to getCompleteName. On the first island, two quest checks may then
     * replace the whole label with a marked one.
     */
    fun getTileContentModelName(context: Context, playerModel: PlayerModel, gameVM: GameVM): CharSequence {
        var result: CharSequence = when (tileContentType) {
            TileContentType.Weapon -> asWeapon().getCompleteNameWithPlayer(context, playerModel).htmlString()
            TileContentType.Shield -> asShield().getCompleteNameWithPlayer(context, playerModel).htmlString()
            TileContentType.Armor -> asArmor().getCompleteNameWithPlayer(context, playerModel).htmlString()
            TileContentType.Pet -> asMonster().getTileContentPetName(context).htmlString()
            TileContentType.Animal -> asAnimal().getTileContentName(context).htmlString()
            TileContentType.CraftingRecipe -> asRecipe().getInventoryName(context, gameVM = gameVM).htmlString()
            // A player with the Reckoner skill sees the reckon variant of the monster name, which
            // also takes the view model; everyone else sees the plain complete name.
            TileContentType.Monster ->
                if (playerModel.hasSkill(SkillType.Reckoner))
                    asMonster().getCompleteNameWithReckon(context, gameVM).htmlString()
                else
                    asMonster().getCompleteName(context).htmlString()
            else -> getCompleteName(context).htmlString()
        }

        //If is main island
        if (gameVM.currentIsland().isFirstIsland) {
            // An Inn gets the "!" marker only while MainQuestPart1 is active and the player's
            // current tile matches the quest's inn coordinates. The marked label is rebuilt from
            // getCompleteName, not taken from the result above.
            if (tileContentType == TileContentType.Inn &&
                    playerModel.hasQuest(QuestType.MainQuestPart1)) {
                // first throws NoSuchElementException if no quest of this type is in questList, so
                // this line depends on the hasQuest check matching that same list. The cast
                // assumes a quest with that type is a MainQuest1QuestModel.
                val q = playerModel.questList.first { it.type == QuestType.MainQuestPart1 } as MainQuest1QuestModel

                if (q.innCoordinates == gameVM.currentTile().coordinates)
                    result = ("${context.colorStart( R.color.yellow)}! ${colorEnd()}${getCompleteName(context)}").htmlString()
            }

            // Same pattern for MainQuestPart2's cave coordinates. When it matches, the marked
            // plain name replaces the Reckoner name chosen above, so a player with that skill
            // loses the reckon details on that tile.
            if (tileContentType == TileContentType.Monster &&
                    playerModel.hasQuest(QuestType.MainQuestPart2)) {
                val q = playerModel.questList.first { it.type == QuestType.MainQuestPart2 } as MainQuest2QuestModel
                // Compares the tile the view model reports as current, not a position stored in
                // this model; the marker therefore depends on where the player stands.
                if (q.caveCoordinates == gameVM.currentTile().coordinates) {
                    result = ("${context.colorStart( R.color.yellow)}! ${colorEnd()}${getCompleteName(context)}").htmlString()
                }
            }
        }

        // Unchanged from the first switch unless one of the first-island quest checks matched.
        return result
    }

    /**
     * Returns markup text, not styled text. Buildings and places map to a fixed string resource
     * plus a colour prefix; for example, Inn becomes the inn_title text started with the inn
     * colour via formatName. Merchants, villagers, professionals and material sources go through
     * helpers that may add a "!" marker. Other tags use the payload's own name or a default
     * resource.
     */
    override fun getCompleteName(context: Context): String {
        return when (tileContentType) {
            TileContentType.Inn -> Namable.formatName(context, context.getString(R.string.inn_title), context.colorStart(R.color.inn))
            TileContentType.Bar -> Namable.formatName(context, context.getString(R.string.bar_caps), context.colorStart(R.color.bar))
            TileContentType.Tavern -> Namable.formatName(context, context.getString(R.string.tile_content_type_tavern), context.colorStart(R.color.tavern))
            TileContentType.Ship -> Namable.formatName(context, context.getString(R.string.tile_content_type_ship), context.colorStart(R.color.ship))
            TileContentType.Merchant -> getMerchantName(context)
            TileContentType.Villager -> getVillagerName(context)
            TileContentType.MaterialSource -> getMaterialSourceName(context)
            // Unlike the neighbouring building branches, the text comes from the quest item's own
            // name field rather than a string resource.
            TileContentType.QuestItem -> Namable.formatName(context, asQuestItem().name, context.colorStart(R.color.quest_item))
            TileContentType.StoneBridge -> Namable.formatName(context, context.getString(R.string.tile_content_type_stone_bridge), context.colorStart(R.color.stone))
            TileContentType.Windmill -> Namable.formatName(context, context.getString(R.string.tile_content_type_windmill), context.colorStart(R.color.wood))
            TileContentType.Farm -> Namable.formatName(context, context.getString(R.string.tile_content_type_farm), context.colorStart(R.color.farm))
            TileContentType.House -> Namable.formatName(context, context.getString(R.string.tile_content_type_house), context.colorStart(R.color.house))
            TileContentType.DestroyedHouse -> Namable.formatName(context, context.getString(R.string.tile_content_type_destroyed_house), context.colorStart(R.color.destroyed_house))
            TileContentType.Pier -> Namable.formatName(context, context.getString(R.string.tile_content_type_pier), context.colorStart(R.color.pier))
            TileContentType.Gate -> Namable.formatName(context, context.getString(R.string.tile_content_type_gate), context.colorStart(R.color.gate))
            TileContentType.OpenGate -> Namable.formatName(context, context.getString(R.string.tile_content_type_open_gate), context.colorStart(R.color.gate))
            TileContentType.Waterfall -> Namable.formatName(context, context.getString(R.string.tile_content_type_waterfall), context.colorStart(R.color.water))
            TileContentType.MageTower -> Namable.formatName(context, context.getString(R.string.tile_content_type_wizard_tower), context.colorStart(R.color.mana))
            TileContentType.Ruins -> Namable.formatName(context, context.getString(R.string.tile_content_type_ruins), context.colorStart(R.color.ruins))
            TileContentType.Temple -> Namable.formatName(context, context.getString(R.string.tile_content_type_temple), context.colorStart(R.color.gold))
            TileContentType.Well -> Namable.formatName(context, context.getString(R.string.tile_content_type_well), context.colorStart(R.color.stone))
            TileContentType.GateToHeaven -> Namable.formatName(context, context.getString(R.string.tile_content_type_gate_to_heaven), context.colorStart(R.color.heaven))
            TileContentType.Shipwreck -> Namable.formatName(context, context.getString(R.string.tile_content_type_shipwreck), context.colorStart(R.color.ship))
            TileContentType.Pyramid -> Namable.formatName(context, context.getString(R.string.tile_content_type_pyramid), context.colorStart(R.color.pyramid))
            TileContentType.Sphinx -> Namable.formatName(context, context.getString(R.string.tile_content_type_sphinx), context.colorStart(R.color.pyramid))
            TileContentType.Stash -> Namable.formatName(context, context.getString(R.string.tile_content_type_stash), context.colorStart(R.color.wood))
            TileContentType.Professional -> getProfessionalName(context)
            // Dungeons are named from the payload's entrance name, so content must be a
            // DungeonModel here.
            TileContentType.Dungeon -> asDungeon().getEntranceName(context)

            else -> if (content is Namable) (content as Namable).getCompleteName(context)
            else context.getString(TileContentType.nameResId(tileContentType))
        }
    }

    /**
     * Both the label resource and its colour are looked up by the source's materialSourceType, so
     * adding a new type needs entries in both MaterialSourceType tables.
     */
    private fun getMaterialSourceName(context: Context): String {
        val ms = content as MaterialSourceModel
        return Namable.formatName(context, context.getString(MaterialSourceType.materialSourceTypeNameResId(ms.materialSourceType)),
                context.colorStart(MaterialSourceType.colorResId(ms.materialSourceType)))
    }

    /**
     * Prefixes a yellow "!" when the villager either has a quest or is marked; otherwise the plain
     * complete name is returned.
     */
    private fun getVillagerName(context: Context): String {
        val v = content as VillagerModel
        var result = ""
        if (v.quest != null || v.mark) {
            // Note the space after colorEnd here and the one inside the colour span: the marked
            // name reads "! " plus a space before the name.
            result = "${context.colorStart( R.color.yellow)}! ${colorEnd()} "
        }
        return result + v.getCompleteName(context)
    }

    /**
     * Same marker idea as villagers, but only a pending quest triggers it; there is no mark flag
     * check.
     */
    private fun getProfessionalName(context: Context): String {
        val v = content as ProfessionalModel
        var result = ""
        if (v.quest != null) {
            result = "${context.colorStart(R.color.yellow)}! ${colorEnd()} "
        }
        return result + v.getCompleteName(context)
    }

    /**
     * Merchants show the "!" until markGiven becomes true, the opposite sense from the villager's
     * mark flag. The space sits only outside the colour span here.
     */
    private fun getMerchantName(context: Context): String {
        val m = content as MerchantModel
        var dirtyName: String = ""
        if (!m.markGiven)
            dirtyName = "${context.colorStart( R.color.yellow)}!${colorEnd()} "
        return dirtyName + m.getCompleteName(context)
    }

    /**
     * Swaps the payload only; the tag stays as it was. A new payload of a class the tag does not
     * imply makes later as* calls or naming branches throw.
     */
    fun updateContent(newContent: Parcelable) {
        content = newContent
    }

    /**
     * Each accessor below is a plain cast of content. It throws when content is null or of a
     * different class, so callers must check tileContentType first.
     */
    fun asItem(): Item = content as Item
    fun asDungeon(): DungeonModel = content as DungeonModel
    fun asMaterialSource(): MaterialSourceModel = content as MaterialSourceModel
    fun asWeapon(): WeaponModel = content as WeaponModel
    fun asWindmill(): WindmillModel = content as WindmillModel
    fun asAnimal(): AnimalModel = content as AnimalModel
    fun asRecipe(): Recipe = content as Recipe
    fun asMonster(): MonsterModel = content as MonsterModel
    fun asQuestItem(): QuestItemModel = content as QuestItemModel
    fun asShield(): ShieldModel = content as ShieldModel
    fun asMaterial(): MaterialModel = content as MaterialModel
    fun asMonsterCorpse(): MonsterCorpse = content as MonsterCorpse
    fun asOpenGate(): OpenGateModel = content as OpenGateModel
    fun asRescueSomeoneModel(): RescueSomeoneModel = content as RescueSomeoneModel
    fun asShop(): Shop = content as Shop
    fun asBank(): BankModel = content as BankModel
    fun asCabin(): Cabin = content as Cabin
    fun asAbandonedHouse(): AbandonedHouse = content as AbandonedHouse
    fun asWell(): WellModel = content as WellModel
    fun asCastle(): Castle = content as Castle
    fun asVillager(): VillagerModel = content as VillagerModel
    fun asTool(): ToolModel = content as ToolModel
    fun asMine(): MineModel = content as MineModel
    /**
     * Private, but the companion can still use it in getIconFor because it is nested in this
     * class.
     */
    private fun asArmor(): ArmorModel = content as ArmorModel
    fun asMerchant(): MerchantModel = content as MerchantModel
    fun asChest(): ChestModel = content as ChestModel
    fun asPortal(): PortalModel = content as PortalModel
    fun asSlave(): SlaveModel = content as SlaveModel
    fun asGuard(): GuardModel = content as GuardModel
    fun asThief(): ThiefModel = content as ThiefModel
    fun asWise(): WiseModel = content as WiseModel
    fun asExplorer(): ExplorerModel = content as ExplorerModel
    fun asMeditator(): MeditatorModel = content as MeditatorModel
    fun asTroll(): TrollModel = content as TrollModel
    fun asBlacksmith(): BlacksmithModel = content as BlacksmithModel
    fun asFirecamp(): FirecampModel = content as FirecampModel
    fun asYoungBoy(): YoungBoyModel = content as YoungBoyModel
    fun asTheCarpenter(): TheOldCarpenterModel = content as TheOldCarpenterModel
    fun asRuins(): RuinsModel = content as RuinsModel
    fun asWitch(): WitchModel = content as WitchModel
    fun asMageTower(): WizardTowerModel = content as WizardTowerModel
    fun asOasis(): OasisModel = content as OasisModel
    fun asInfinityDoor(): InfinityDoorModel = content as InfinityDoorModel
    fun asWoodenSign(): WoodenSignModel = content as WoodenSignModel
    fun asProfessional(): ProfessionalModel = content as ProfessionalModel
    fun asTemple(): TempleModel = content as TempleModel
    fun asMerchantMaster(): MerchantMasterModel = content as MerchantMasterModel


    /**
     * Holds the Parcelable factory and icon lookup helpers that work on any tile content or item.
     */
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TileContentModel> = object : Parcelable.Creator<TileContentModel> {
            // Reads values back in exactly the order writeToParcel wrote them. The payload is
            // rebuilt with this class's class loader so its recorded class can be found.
            override fun createFromParcel(source: Parcel): TileContentModel = TileContentModel(
                    TileContentType.valueOf(source.readString()),
                    source.readString(),
                    source.readParcelable<Parcelable>(TileContentModel::class.java.classLoader),
                    source.readInt() != 0,
                    source.readInt() != 0)

            // Required by Parcelable.Creator for typed arrays; every slot starts null.
            override fun newArray(size: Int): Array<TileContentModel?> = arrayOfNulls(size)
        }

        /**
         * Uses the item's own type as the tag, so item-based code can reuse the tile-content icon
         * logic without a real tile.
         */
        fun fromItem(item: Item): TileContentModel = TileContentModel(tileContentType = item.type, content = item)

        /**
         * Wraps the item and routes it through the same dispatch as tile content.
         */
        fun getIconFor(item: Item): Int = getIconFor(fromItem(item))

        /**
         * Chooses an icon resource by tag. Monster and Pet share the monster lookup. Armor passes
         * the whole model to ArmorModel.iconResId, while the other branches pass a type enum from
         * the payload. Unlisted tags fall through to the payload-class check.
         */
        fun getIconFor(tileContentModel: TileContentModel): Int = when (tileContentModel.tileContentType) {
            TileContentType.Monster -> iconForMonster(tileContentModel.asMonster())
            TileContentType.Pet -> iconForMonster(tileContentModel.asMonster())
            TileContentType.Material -> MaterialType.iconResId(tileContentModel.asMaterial().materialType)
            TileContentType.Tool -> ToolType.iconResId(tileContentModel.asTool().toolType)
            TileContentType.MaterialSource -> MaterialSourceType.iconResId(tileContentModel.asMaterialSource().materialSourceType)
            TileContentType.Armor -> ArmorModel.iconResId(tileContentModel.asArmor())
            TileContentType.Weapon -> WeaponType.iconResId(tileContentModel.asWeapon().weaponType)
            TileContentType.Animal -> AnimalType.iconResId(tileContentModel.asAnimal().animalType)
            TileContentType.Dungeon -> DungeonType.iconResId(tileContentModel.asDungeon().getDungeonType())
            else -> iconForTileModel(tileContentModel)
        }

        /**
         * Matches the payload's exact runtime class, not subclasses, so a subclass of one of these
         * models reaches the else branch. A null payload also reaches it and gets the tag's
         * default icon. For example, an unlisted tag holding a MaterialModel still shows its
         * material icon.
         */
        private fun iconForTileModel(tcm: TileContentModel): Int = when(tcm.content?.let { it::class.java }) {
            MonsterModel::class.java -> iconForMonster(tcm.asMonster())
            MaterialModel::class.java -> MaterialType.iconResId(tcm.asMaterial().materialType)
            ToolModel::class.java -> ToolType.iconResId(tcm.asTool().toolType)
            MaterialSourceModel::class.java -> MaterialSourceType.iconResId(tcm.asMaterialSource().materialSourceType)
            else -> TileContentType.iconResId(tcm.tileContentType)
        }

        /**
         * Looks up the monster's attribute entry by monsterType. A type missing from
         * MonsterTypeAttributes.data gets the generic icon_monster drawable instead of failing.
         */
        private fun iconForMonster(monster: MonsterModel): Int {
            val mt = MonsterTypeAttributes.data[monster.monsterType]
            return mt?.icon ?: R.drawable.icon_monster
        }
    }
}
