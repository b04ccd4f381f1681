/*
 * Screen for buying from or selling to a shop, where the Shop arrives as a parcelable intent
 * extra. In onCreate, injection runs before super.onCreate, and setupShop waits until the island
 * view model holds a current island, loading it asynchronously if needed. setupShop hands the
 * island, player and shop to ShopVM and inflates the data-binding layout. Changes to sellMode
 * rebuild the list adapter and the title. Going back saves the game and then passes control to
 * ShopVM.
 */
package com.wellerex.randomadventureroguelike2.game.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivityShopBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Shop
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

class ShopActivity : BaseGameActivity() {

    private lateinit var shopVM: ShopVM

    @Inject
    protected override lateinit var viewModelFactory: ViewModelFactory

    companion object {
        const val KEY_SHOP: String = "KEY_SHOP"

        /**
         * The only place that writes KEY_SHOP; onCreate reads the same key.
         */
        fun getCallingIntent(context: Context, shop: Shop): Intent =
                Intent(context, ShopActivity::class.java).putExtra(
                        KEY_SHOP,
                        shop
                )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so viewModelFactory and the other injected fields are set
        // before the base class's onCreate runs.
        getRAR2Application().activityInjector().inject(this)
        super.onCreate(savedInstanceState)

        // If the extra is missing, the result is null and the non-null cast throws.
        val shop = intent?.extras?.getParcelable<Shop>(KEY_SHOP) as Shop

        shopVM = ViewModelProviders.of(
                this@ShopActivity,
                viewModelFactory
        ).get(ShopVM::class.java)

        // The shop needs the current island, so load it first if necessary
        if (!islandVM.isIslandInitialised()) {
            // setupShop runs only when the load completes. On error it is only logged, so no
            // layout is ever set.
            islandVM
                    .loadIsland(gameVM.currentPlayer().currentIslandId)
                    .subscribe(Action { setupShop(shop) },
                            Consumer { e -> Timber.e(e, "Throwable setting up shop!") })
        } else {
            setupShop(shop)
        }
    }

    private fun setupShop(shop: Shop) {
        // Both paths in onCreate reach here only with the island loaded.
        val island = islandVM.currentIsland!!
        shopVM.setModels(this@ShopActivity, island, gameVM.currentPlayer(), shop)

        // Each sellMode change replaces the adapter and switches the title between the sell and
        // buy strings.
        shopVM.sellMode.observe(this@ShopActivity, Observer<Boolean> { sellMode ->
            setupShopRecyclerView(sellMode!!)
            shopVM.titleText.value = getString(
                    if (sellMode)
                        R.string.shop_generic_title_sell
                    else
                        R.string.shop_generic_title_buy,
                    shopVM.shop.getCompleteName(this@ShopActivity)
            )
        })

        setupBinding()
        // This must follow setupBinding, because the RecyclerView lookup returns null until the
        // content view is set.
        with(shopVM.sellMode) { setupShopRecyclerView(value!!) }
    }

    private fun setupBinding() {
        val binding = DataBindingUtil.setContentView<ActivityShopBinding>(
                this@ShopActivity,
                R.layout.activity_shop
        )
        binding.shopVM = shopVM
        binding.layoutPlayerStats.playerVM = playerVM
        binding.layoutPlayerStats.playerMainStats.playerVM = playerVM
        binding.lifecycleOwner = this@ShopActivity
    }

    private fun setupShopRecyclerView(sellMode: Boolean) {
        findViewById<RecyclerView>(R.id.shopRecyclerView)?.let {
            it.adapter = ShopAdapter(shopVM, playerVM, gameVM, sellMode)
            // The adapter is replaced on every mode switch, but the RecyclerView keeps its
            // decorations, so without this check the dividers would stack.
            if (it.itemDecorationCount == 0) {
                val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
                findViewById<RecyclerView>(R.id.shopRecyclerView).addItemDecoration(dividerItemDecoration)
            }
        }
    }

    override fun onBack() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Saving comes first, before ShopVM handles leaving the screen.
        gameVM.saveGameOutput()
        shopVM.onBackPressed(this)
    }
}
