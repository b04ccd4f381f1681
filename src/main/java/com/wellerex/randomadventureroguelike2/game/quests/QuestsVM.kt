/*
 * Holds the bindable state of the quests screen: the player's quest and merchant lists, their
 * empty-message visibilities and two titles. setModels reads both lists from GameVM's current
 * player. Each assignment runs a custom setter that toggles the matching empty message and fires
 * data-binding notifications, and the titles are then filled with the list sizes. As a @Singleton,
 * one instance and its last lists are shared by every place that injects it.
 */
package com.wellerex.randomadventureroguelike2.game.quests

import android.content.Context
import android.view.View
import com.wellerex.randomadventureroguelike2.BR

import androidx.databinding.Bindable
import androidx.databinding.ObservableField

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MerchantQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuestsVM @Inject constructor(
    private val gameVM: GameVM
) : BaseVM() {

    /**
     * Stays GONE until a setter receives an empty list; each visibility field tracks one list
     * only.
     */
    var emptyMessageVisibility = ObservableField(View.GONE)
    var emptyMerchantsMessageVisibility = ObservableField(View.GONE)
    /**
     * Empty until setModels fills it.
     */
    var merchantsTitle = ObservableField("")
    var questsTitle = ObservableField("")

    @Bindable
    var questsList = listOf<QuestModel>()
        set(value) {
            // The field is assigned before notifying, so bindings read the new list. questsVM is
            // notified only when the list is empty; questsList is notified every time.
            field = value
            if (value.isEmpty()) {
                emptyMessageVisibility.set(View.VISIBLE)
                notifyPropertyChanged(BR.questsVM)
            } else {
                emptyMessageVisibility.set(View.GONE)
            }
            notifyPropertyChanged(BR.questsList)
        }

    @Bindable
    var merchantList = listOf<MerchantQuestModel>()
        set(value) {
            // Same pattern as questsList, with merchantList notified for this list.
            field = value
            if (value.isEmpty()) {
                emptyMerchantsMessageVisibility.set(View.VISIBLE)
                notifyPropertyChanged(BR.questsVM)
            } else {
                emptyMerchantsMessageVisibility.set(View.GONE)
            }
            notifyPropertyChanged(BR.merchantList)
        }

    /**
     * The lists must be assigned through their setters so that the empty messages and
     * notifications update; writing the backing fields would skip both.
     */
    fun setModels(context: Context) {
        questsList = gameVM.currentPlayer().questList
        merchantList = gameVM.currentPlayer().merchantQuestList
        // The counts are taken from the current player again, so they match the lists just set.
        // Example: three merchant quests format merchants_title with 3.
        merchantsTitle.set(
            context.getString(R.string.merchants_title, gameVM.currentPlayer().merchantQuestList.size)
        )
        questsTitle.set(
            context.getString(R.string.quest_quests_title, gameVM.currentPlayer().questList.size)
        )
    }

    fun onBackPressed(context: Context) {
        // Back navigation goes to the journey screen through GameVM rather than popping a stack
        // here.
        gameVM.navigateToJourney(context)
    }

}
