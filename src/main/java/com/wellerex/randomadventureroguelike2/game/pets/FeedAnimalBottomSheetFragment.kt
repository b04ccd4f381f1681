/*
 * Shows the feeding choices as a cancelable bottom sheet backed by FeedAnimalBottomSheetAdapter.
 * onCreate injects gameVM, onCreateView inflates the layout and keeps the RecyclerView, and
 * onViewCreated builds the adapter and loads it from gameVM.getFeedFoodList(). The lifecycle order
 * matters: gameVM and recyclerView are lateinit and both must be set before onViewCreated uses
 * them. A text view replaces the list when there is nothing to feed.
 */
package com.wellerex.randomadventureroguelike2.game.pets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.RAR2Application
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class FeedAnimalBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var gameVM: GameVM
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: FeedAnimalBottomSheetAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        (activity?.application as RAR2Application).supportFragmentInjector().inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle)
        // Lets the user close the sheet without feeding, by tapping outside it or pressing back.
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.bottom_sheet_feed_animal, container, false)
        recyclerView = v.findViewById(R.id.animalFeedRecyclerView)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = FeedAnimalBottomSheetAdapter(gameVM, this)

        recyclerView.visibility = View.VISIBLE
        recyclerView.adapter = adapter
        adapter.foodList = gameVM.getFeedFoodList()
        // The empty message is decided only here, at first load; reloads done by the adapter after
        // feeding do not update it.
        if (adapter.foodList.isEmpty()) {
            requireView().findViewById<TextView>(R.id.feedNoFoodTextView).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.feedNoFoodTextView).visibility = View.GONE
        }
        adapter.notifyDataSetChanged()
    }
}
