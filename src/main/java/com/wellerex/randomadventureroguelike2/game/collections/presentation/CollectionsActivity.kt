/*
 * Lists all game collections and lets the player clear them, using the same layout as the
 * single-collection screen. The list comes from the view model and is rebuilt whenever the data
 * may have changed, both on creation and after a confirmed clear. Music is stopped on creation,
 * and the collection music is started on each resume.
 */
package com.wellerex.randomadventureroguelike2.game.collections.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.SimpleDividerItemDecoration
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseActivity
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Music
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import kotlinx.android.synthetic.main.activity_collections.*
import javax.inject.Inject

class CollectionsActivity : BaseActivity() {

    @Inject
    lateinit var collectionsVM: CollectionsVM

    private lateinit var adapter: GameCollectionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getRAR2Application().activityInjector().inject(this)
        setContentView(R.layout.activity_collections)
        populateCollectionList()
        // onResume follows onCreate, so the collection music starts right after this stop and
        // starts again whenever the screen returns to the foreground.
        Music.stop()
    }

    override fun onResume() {
        super.onResume()
        Music.playCollectionsMusic(this)
    }

    fun onClearClick (view: View) {
        Sound.playSelectSound(view.context)
        // Nothing is cleared until the player confirms, and cancel only closes the dialog.
        showBasicDialog(view.context,
            getString(R.string.collections_clear_title),
            positiveTextRes = R.string.button_clear,
            positiveCallback = {
                collectionsVM.clearCollections(this)
                Sound.playAddQuestSound(this)
                Toaster.toast(this, getString(R.string.collections_cleared))
                populateCollectionList()
            },
            negativeTextRes = R.string.button_cancel,
            negativeCallback = {},
            negativeActive = true
        )
    }

    fun onBackClick (view: View) {
        Sound.playSelectSound(view.context)
        super.onBackPressed()
    }

    /**
     * A fresh adapter is built on each call instead of updating the existing one, so the list
     * always shows the view model's current data.
     */
    private fun populateCollectionList() {
        val list = collectionsVM.getCollectionsList(this)
        adapter = GameCollectionsAdapter(this, list, collectionsVM)
        collectionsRecyclerView.adapter = adapter
        // This runs again after every clear, so the divider is added only the first time to avoid
        // stacking decorations.
        if (collectionsRecyclerView.itemDecorationCount == 0)
            collectionsRecyclerView.addItemDecoration(SimpleDividerItemDecoration(this))
    }

    companion object {

        fun getCallingIntent(context: Context): Intent {
            return Intent(context, CollectionsActivity::class.java)
        }
    }
}
