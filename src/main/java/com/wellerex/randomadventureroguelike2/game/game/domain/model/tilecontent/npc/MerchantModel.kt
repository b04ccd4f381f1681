/*
 * A merchant non-player character that runs a three-stage exchange with the player. On first talk
 * it offers a quest to bring a set amount of one material. Once the quest is taken, it asks for
 * that material; after payment it only says goodbye. showDialog picks the stage from the two flags
 * markGiven and merchantQuestGiven, which the confirm callbacks set just before calling gameTick.
 * Taking the quest adds a MerchantQuestModel to the player's list, and paying removes the matching
 * quest, deducts the material and hands over a MerchantsMarkModel.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MerchantsMarkModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MerchantQuestModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

import timber.log.Timber

/**
 * merchantQuestGiven is nullable: getMerchantQuestIsGiven reads null as false, and parceling keeps
 * null as null.
 */
data class MerchantModel(
  var materialType: MaterialType,
  val amountNecessary: Int,
  val name: String,
  var markGiven: Boolean = false,
  var merchantQuestGiven: Boolean? = false
) : Parcelable, Namable {

  override fun getCompleteName(context: Context): String {
    return Namable.formatName(
      context, context.getString(R.string.merchant), colorStart(context, R.color.gold)
    ) + " " +
        context.getString(
          R.string.merchant_name, name
        )
  }

  /**
   * Overwrites a null flag with false in place, so the !! below and later reads never meet null.
   */
  private fun getMerchantQuestIsGiven(): Boolean {
    if (merchantQuestGiven == null) // Treat a missing value as not given
      merchantQuestGiven = false
    return merchantQuestGiven!!
  }

  /**
   * markGiven is checked first, so a paid merchant shows the closing dialog even though its quest
   * flag is also true; otherwise the quest is offered until taken, then payment is requested.
   */
  fun showDialog(context: Context, gameVM: GameVM) {
    if (markGiven) {
      showAlreadyCompleteDialog(context, gameVM)
    } else if (!getMerchantQuestIsGiven()) {
      showAndAddNewMerchantQuestDialog(context, gameVM)
    } else {
      showGiveMaterialDialog(gameVM, context)
    }
  }

  private fun showGiveMaterialDialog(
    gameVM: GameVM,
    context: Context
  ) {
    // Looked up once when the dialog opens and captured by the Give callback; only the first
    // material item of the matching type is used, even if the inventory holds several.
    val materialInInventory = with(gameVM) {
      currentPlayer().inventory.filter { it.type == TileContentType.Material }.firstOrNull {
        (it as MaterialModel).materialType == materialType
      }
    }
    // The colour string has "#ff" replaced with "#", so a value like #ffaa0000 becomes #aa0000
    // before it goes into the formatted text.
    gameVM.showDialogWithNegative(
      context,
      getCompleteName(context),
      context.getString(
        R.string.merchant_dialog_text,
        amountNecessary,
        context.getString(MaterialType.colorResId(materialType))
          .replace(
            "#ff",
            "#"
          ),
        context.getString(MaterialType.nameResId(materialType))
      ),
      context.getString(R.string.button_give),
      { _, _ ->
        // Check if exists first
        if (materialInInventory != null &&
          materialInInventory.amount >= amountNecessary
        ) {

          // Reached only when the item exists and holds enough; for example, needing 5 with 4 held
          // goes to the error branch instead.
          with(gameVM) {
            // Log all the values
            Timber.v("gameVM.currentIsland().id : ${gameVM.currentIsland().id}")
            Timber.v("gameVM.currentTile().coordinates : ${gameVM.currentTile().coordinates}")
            Timber.v("materialType : $materialType")
            Timber.v("amountNecessary : $amountNecessary")
            // A quest matches only if island id, tile coordinates, material and amount all agree.
            // If none matches, the exchange still completes and the mark is still given.
            val merchantQuestToRemove = currentPlayer().merchantQuestList.firstOrNull { merchantQuest ->
              merchantQuest.islandId == currentIsland().id &&
                  merchantQuest.coordinates == currentTile().coordinates &&
                  merchantQuest.materialType == materialType &&
                  merchantQuest.amountNecessary == amountNecessary
            }
            if (merchantQuestToRemove != null) {
              currentPlayer().merchantQuestList.remove(merchantQuestToRemove)
            }
            Sound.playCompleteQuestSound(context)
            removeItemFromInventoryWithAmount(
              materialInInventory,
              amountNecessary
            )
            //  You receive the Mark of the Merchants.
            val marksModel = MerchantsMarkModel()
            pickUpItem(context, marksModel)

            val toastMessage =
              context.getString(R.string.merchant_you_receive_the_merchants_mark, marksModel.id)
            toastAndOutput(context, toastMessage)

            // Set before gameTick so the next showDialog on this merchant takes the completed
            // path.
            markGiven = true
            gameTick(context)
          }

        } else {
          Sound.playErrorSound(context)
          gameVM.toastAndOutput(
            context, context.getString(R.string.merchant_not_enough_materials)
          )
        }
      },
      context.getString(R.string.button_bye),
      { _, _ ->
        Sound.playSelectSound(context)
      }
    )
  }

  private fun showAndAddNewMerchantQuestDialog(
    context: Context,
    gameVM: GameVM
  ) {
    gameVM.showDialogWithNegative(
      context,
      getCompleteName(context),
      context.getString(
        R.string.merchant_giving_merchant_quest_message,
        amountNecessary,
        context.getString(MaterialType.colorResId(materialType))
          .replace("#ff", "#"),
        context.getString(MaterialType.nameResId(materialType))
      ),
      context.getString(R.string.button_ok),
      { _, _ ->
        Sound.playSelectSound(context)
        Sound.playAddQuestSound(context)
        with(gameVM) {
          // Records the current island id and tile coordinates, the same values the give path
          // later matches on to remove this quest.
          val merchantQuest = MerchantQuestModel(
            materialType, amountNecessary, name, currentTile().coordinates,
            currentIsland().name,
            currentIsland().id
          )
          currentPlayer().merchantQuestList.add(merchantQuest)
          toastAndOutput(
            context,
            context.getString(
              R.string.quest_added_quest,
              merchantQuest.getDescription(context, this)
            )
          )
          // Without this, talking again would offer and add a duplicate quest instead of asking
          // for the material.
          merchantQuestGiven = true
          gameTick(context)
        }
      },
      context.getString(R.string.button_bye),
      { _, _ ->
        Sound.playSelectSound(context)
      }
    )
  }

  private fun showAlreadyCompleteDialog(
    context: Context,
    gameVM: GameVM
  ) {
    gameVM.showDialog(
      context,
      getCompleteName(context),
      context.getString(R.string.merchant_dialog_text_mark_given),
      context.getString(R.string.button_bye),
      { _, _ ->
        Sound.playSelectSound(context)
      }
    )
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Field order here must match createFromParcel. The nullable flag is written as a presence int,
   * followed by its value only when present: true writes 1 then 1, false writes 1 then 0, and null
   * writes a single 0.
   */
  override fun writeToParcel(
    dest: Parcel, flags: Int
  ) {
    dest.writeString(materialType.name)
    dest.writeInt(amountNecessary)
    dest.writeString(name)
    dest.writeInt(if (markGiven) 1 else 0)
    if (merchantQuestGiven != null) {
      dest.writeInt(1)
      dest.writeInt(if (merchantQuestGiven!!) 1 else 0)
    } else {
      dest.writeInt(0)
    }
  }

  companion object CREATOR : Parcelable.Creator<MerchantModel> {
    /**
     * Reads the fields in write order. MaterialType.valueOf throws if the stored name matches no
     * constant, and a null string makes the !! throw.
     */
    override fun createFromParcel(parcel: Parcel): MerchantModel {
      return MerchantModel(
        MaterialType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0)
          parcel.readInt() != 0
        else null
      )
    }

    override fun newArray(size: Int): Array<MerchantModel?> {
      return arrayOfNulls(size)
    }
  }

}
