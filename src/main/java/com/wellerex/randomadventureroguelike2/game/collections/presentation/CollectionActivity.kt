/*
 * Shows one game collection passed in through the launching intent: a colored title with the
 * collection name and an unlocked/total count, and a scrolling list of its items bound by
 * CollectionAdapter. Callers build the intent with getCallingIntent, which stores the collection
 * under the same key that onCreate reads back. Injection runs in onCreate before the adapter is
 * built, because the adapter receives the injected view model and monster generator.
 */
package com.wellerex.randomadventureroguelike2.game.collections.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.SimpleDividerItemDecoration
import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollection
import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollectionType
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseActivity
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.islandengine.generator.MonsterGenerator
import kotlinx.android.synthetic.main.activity_collections.*
import javax.inject.Inject

class CollectionActivity : BaseActivity() {

    @Inject
    lateinit var collectionVM: CollectionVM
    @Inject
    lateinit var monsterGenerator: MonsterGenerator

    private lateinit var adapter: CollectionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getRAR2Application().activityInjector().inject(this)
        setContentView(R.layout.activity_collections)
        // The layout is shared with CollectionsActivity; clearing is offered there only.
        collectionsClearButton.visibility = View.GONE
        // The non-null cast means that starting this screen without the extra, or with another
        // type under that key, throws here, so launch it through getCallingIntent.
        val gameCollection = intent?.extras?.get(GAME_COLLECTION) as GameCollection
        //  Title
        val colorStart = colorStart(this, R.color.cyan)
        val colorEnd = colorEnd()
        val white = colorStart(this, R.color.white)
        // With 3 of 10 items unlocked, this gives a cyan 3, a white slash and a cyan 10. Each span
        // is closed with colorEnd so that htmlString can render the colors.
        val collectionCount =
            "$colorStart${gameCollection.amountUnlocked()}$colorEnd$white/$colorEnd$colorStart${gameCollection.list.size}$colorEnd"

        // The name takes the color tied to the collection's type.
        val title = colorStart(this, GameCollectionType.colorResId(gameCollection.type)) +
        "${gameCollection.name}$colorEnd $collectionCount"

        collectionTitleTextView.text =  title.htmlString()
        val listItems = gameCollection.list
        adapter = CollectionAdapter(this, listItems, collectionVM, gameCollection, monsterGenerator)
        collectionsRecyclerView.adapter = adapter
        collectionsRecyclerView.addItemDecoration(SimpleDividerItemDecoration(this))
    }

    /**
     * It takes a View so it can be bound as a click handler, and it plays the select sound before
     * leaving.
     */
    fun onBackClick (view: View) {
        Sound.playSelectSound(view.context)
        super.onBackPressed()
    }

    companion object {
        private const val GAME_COLLECTION = "GAME_COLLECTION"

        fun getCallingIntent(context: Context, gameCollection: GameCollection) : Intent {
            return Intent(context, CollectionActivity::class.java)
                .putExtra(GAME_COLLECTION, gameCollection)
        }
    }
}
