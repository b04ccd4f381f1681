/*
 * Shows the player's pets, apart from the active one, as a RecyclerView list where each row offers
 * info, set-active and abandon actions. PetsAdapter receives the list through setData, filters it
 * and hands each MonsterModel to an ItemHolder, which routes every button click through
 * gameVM.navigateWithMultiClickProtection. The set-active and abandon actions change the current
 * player held by GameVM, then refresh PetsVM, re-render the game and redraw this adapter. The info
 * button only stores the pet in petsVM.selectedPet and posts a bottom sheet state.
 */
package com.wellerex.randomadventureroguelike2.game.pets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterTypeAttributes
import com.wellerex.randomadventureroguelike2.game.game.presentation.BindableAdapter
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM

class PetsAdapter(var petsVM: PetsVM, var playerVM: PlayerVM, var gameVM: GameVM) : RecyclerView.Adapter<PetsAdapter.ItemHolder>(), BindableAdapter<List<MonsterModel>> {

    /**
     * Starts empty, so getItemCount returns 0 until setData is first called; setData replaces the
     * reference rather than changing the list.
     */
    private var petList: List<MonsterModel> = ArrayList()

    override fun setData(items: List<MonsterModel>) {
        petList = items
        // leave the active pet out of the list
        if (gameVM.currentPlayer().activePet != null) {
            // Matching is by uniqueId; e.g. pets with ids 1, 2 and 3 and active pet 2 leave rows
            // for 1 and 3. With no active pet the list is shown unfiltered.
            petList = items.filter { it.uniqueId != gameVM.currentPlayer().activePet?.uniqueId }.toMutableList()
        }
        // A full refresh is used because filtering can change both the contents and the length of
        // the list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ItemHolder(this, petsVM, gameVM,
            layoutInflater.inflate(R.layout.item_pets, parent, false)
        )
    }

    override fun getItemCount(): Int = petList.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // The position indexes the filtered list, so position 0 is the first pet that is not
        // active.
        holder.bind(petList[position], playerVM)
    }

    class ItemHolder(private val petsAdapter: PetsAdapter,
                     private val petsVM: PetsVM,
                     private val gameVM: GameVM,
                     itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds the last bound monster; the click handlers below capture the bind parameter
         * directly instead.
         */
        private var monster: MonsterModel? = null

        fun bind(monster: MonsterModel, playerVM: PlayerVM) {
            this.monster = monster
            val item = this.itemView
            val context = item.context
            val petImageView = item.findViewById<ImageView>(R.id.petImageView)
            // Falls back to the generic monster icon when the type has no entry in
            // MonsterTypeAttributes.data.
            petImageView.setImageResource(MonsterTypeAttributes.data[monster.monsterType]?.icon
                    ?: R.drawable.icon_monster)
            val petNameTextView = item.findViewById<TextView>(R.id.petNameTextView)
            petNameTextView.text = htmlString(monster.getCompletePetName(context))

            val petInfoButton = item.findViewById<Button>(R.id.petInfoButton)
            petInfoButton.visibility = View.VISIBLE
            petInfoButton.setOnClickListener {
                gameVM.navigateWithMultiClickProtection {
                    Sound.playSelectSound(context)
                    showPetInfo(monster)
                }
            }

            val petSetActiveButton = item.findViewById<Button>(R.id.petSetActiveButton)
            // Uses == on MonsterModel here, while setData filters by uniqueId.
            petSetActiveButton.visibility = if (gameVM.currentPlayer().activePet == monster) View.GONE else View.VISIBLE
            petSetActiveButton.setOnClickListener {
                gameVM.navigateWithMultiClickProtection {
                    Sound.playSelectSound(context)
                    // The previous active pet, if any, goes to petsVM.updateActivePetInPetList
                    // before it is overwritten two lines below; after that the player no longer
                    // holds a reference to it.
                    gameVM.currentPlayer().activePet?.let { activePet ->
                        petsVM.updateActivePetInPetList(activePet)
                    }
                    gameVM.currentPlayer().activePet = monster
                    Toaster.toast(context, context.getString(R.string.pets_set_active, monster.getCompletePetName(context)))
                    // Refreshes pet data and the game view, then notifyDataSetChanged rebinds
                    // every row so the button visibility matches the new active pet.
                    petsVM.update(context)
                    gameVM.render(context)
                    petsAdapter.notifyDataSetChanged()
                }
            }

            val petAbandonButton = item.findViewById<Button>(R.id.petAbandonButton)
            petAbandonButton.visibility = View.VISIBLE
            petAbandonButton.setOnClickListener {
                gameVM.navigateWithMultiClickProtection {
                    Sound.playSelectSound(context)
                    // Nothing is removed until the positive button is pressed; the negative button
                    // only plays the select sound.
                    gameVM.showDialogWithNegative(
                        context,
                        monster.getCompletePetName(context),
                        context.getString(R.string.pets_abandon_pet_message, monster.getCompletePetName(context)),
                        context.getString(R.string.button_yes),
                        { _, _ ->
                            Sound.playSelectSound(context)
                            Sound.playFleeSound(context)
                            // Removes by uniqueId, so every entry with that id is removed, and the
                            // list is left unchanged if none matches.
                            gameVM.currentPlayer().petList.removeAll { it.uniqueId == monster.uniqueId }
                            gameVM.toastAndOutput(context, context.getString(R.string.pets_abandon_pet_abandoned_message, monster.getCompletePetName(context)))
                            petsVM.update(context)
                            gameVM.render(context)
                            petsAdapter.notifyDataSetChanged()
                        },
                        context.getString(R.string.button_no),
                        { _, _ ->
                            Sound.playSelectSound(context)
                        },
                        false
                    )
                }
            }
        }

        private fun showPetInfo(monster: MonsterModel) {
            // The selected pet is set before the state is posted so that whatever reacts to
            // PetActions can read it; LiveData.postValue delivers the value on the main thread
            // later.
            petsVM.selectedPet = monster
            petsVM.bottomSheetState.postValue(PetsBottomSheetType.PetActions)
        }
    }
}
