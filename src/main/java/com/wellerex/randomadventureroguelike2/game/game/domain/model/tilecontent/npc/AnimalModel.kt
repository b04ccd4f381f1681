/*
 * Models an animal on a tile that the player can befriend, and runs the dialog through which it
 * becomes the player's single following animal. setup must run first to fill name from the type's
 * string resource, which getCompleteName, getTileContentName and the dialog texts then format.
 * Confirming the dialog moves the animal from the current tile to the player, replacing any animal
 * already following, adds it to the collection and advances the game one tick.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc

import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import kotlinx.android.parcel.Parcelize
import java.util.Random
import java.util.UUID

/**
 * Parcelize writes every primary-constructor property, so a restored copy keeps its id and
 * necessaryFlesh. The random defaults only run when no value is passed, and necessaryFlesh then
 * lies in 1..5: nextInt(5) returning 0 gives 1, and 4 gives 5.
 */
@Parcelize
data class AnimalModel(
    val animalType: AnimalType,
    var name: String = "",
    var following: Boolean = false,
    var currentFleshAmount: Int = 0,
    val necessaryFlesh: Int = Random().nextInt(MAX_FLESH) + 1,
    val id: String = UUID.randomUUID().toString()
) : Parcelable, Namable {

    companion object {
        /**
         * Inclusive upper bound of the default necessaryFlesh.
         */
        const val MAX_FLESH = 5
    }

    /**
     * Call this before any name-based text, since name is only filled from the type's string
     * resource here.
     */
    fun setup(context: Context) {
        name = context.getString(AnimalType.animalTypeNameResId(animalType))
    }

    override fun getCompleteName(context: Context): String =
        Namable.formatName(context, name, context.colorStart(R.color.animal))

    /**
     * Chooses one wording for an animal that is already following and another for one just
     * standing on the tile.
     */
    fun getTileContentName(context: Context): String = if (following) {
        context.getString(R.string.animal_is_here_following_you, getCompleteName(context))
    } else {
        context.getString(R.string.animal_is_here, getCompleteName(context))
    }

    /**
     * Dialog text and the collection entry use this instance, while the following flag,
     * activeAnimal and the tile removal use the animal argument and animalTileContentModel.
     */
    fun showFollowingDialog(
        context: Context,
        gameVM: GameVM,
        animal: AnimalModel,
        animalTileContentModel: TileContentModel
    ) {
        val currentPlayer: PlayerModel = gameVM.currentPlayer()
        val dialogTitle = getCompleteName(context)
        val confirmationText: String = context.getString(R.string.button_ok)

        // Here animalsBefriended rises as soon as the dialog is shown rather than in onPositive,
        // and the dialog has only a positive button.
        if (currentPlayer.activeAnimal == null) {
            currentPlayer.animalsBefriended++
            gameVM.showDialog(
                context = context,
                title = dialogTitle,
                message = getFollowDialogText(context),
                positive = confirmationText,
                onPositive = { _, _ ->
                    Sound.playSelectSound(context)
                    gameVM.toastAndOutput(
                        context,
                        context.getString(
                            R.string.animal_start_following_you,
                            getCompleteName(context)
                        )
                    )
                    animal.following = true
                    currentPlayer.activeAnimal = animal
                    gameVM.currentTile().tileContent.remove(animalTileContentModel)
                    addToCollection(context, gameVM)
                    gameVM.gameTick(context)
                }
            )
        } else {
            // With an animal already following, the player can decline, and only confirming raises
            // animalsBefriended. The old animal is unflagged and put back on the tile before
            // activeAnimal is reassigned, since those steps read it. gameTick runs last, after the
            // tile and the player are updated.
            gameVM.showDialogWithNegative(
                context = context,
                title = dialogTitle,
                message = getFollowSubstituteDialogText(context, gameVM),
                positive = confirmationText,
                onPositive = { _, _ ->
                    Sound.playSelectSound(context)
                    currentPlayer.animalsBefriended++
                    // The previously active animal stops following and is left on the current tile
                    currentPlayer.activeAnimal!!.following = false
                    gameVM.currentTile().tileContent.add(
                        TileContentModel(
                            tileContentType = TileContentType.Animal,
                            content = currentPlayer.activeAnimal!!
                        )
                    )
                    gameVM.toastAndOutput(
                        context,
                        context.getString(
                            R.string.animal_start_following_you,
                            getCompleteName(context)
                        )
                    )
                    animal.following = true
                    currentPlayer.activeAnimal = animal
                    gameVM.currentTile().tileContent.remove(animalTileContentModel)
                    addToCollection(context, gameVM)
                    gameVM.gameTick(context)
                },
                negative = context.getString(R.string.button_no),
                onNegative = { _, _ -> Sound.playDropSound(context) }
            )
        }
    }

    private fun addToCollection(context: Context, gameVM: GameVM) {
        gameVM.addToCollection(context, this)
    }

    private fun getFollowDialogText(context: Context) = context.getString(
        R.string.animal_start_following_you,
        getCompleteName(context)
    )

    /**
     * Needs a non-null activeAnimal, and it is only called from the branch where one was found.
     */
    private fun getFollowSubstituteDialogText(context: Context, gameVM: GameVM) =
        context.getString(
            R.string.animal_follow_substitute_animal,
            getCompleteName(context),
            gameVM.currentPlayer().activeAnimal!!.getCompleteName(context)
        )
}
