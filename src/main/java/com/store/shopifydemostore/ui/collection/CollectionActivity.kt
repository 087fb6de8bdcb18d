/*
 * Shows the store's collections in a two-column grid and opens a product list for the one tapped.
 * onCreate starts a load, and a swipe-to-refresh starts another unless the loading view is still
 * showing. getCollections shows the loading view and hands this activity to GetCollections as its
 * listener, so each request ends in onCollectionSuccess or onCollectionError, which hide the
 * loading view again. UI changes in these callbacks are posted to the main dispatcher, so they do
 * not depend on the thread that calls back.
 */
package com.store.shopifydemostore.ui.collection

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.ActivityCollectionBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.adapter.CollectionAdapter
import com.store.shopifydemostore.analytics.FirebaseAnalyticsLogger
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.query.storefront.GetCollections
import com.store.shopifydemostore.ui.product_list.ProductListActivity
import com.store.shopifydemostore.utils.setClickedCollectionHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CollectionActivity : BaseActivity(),
    GetCollections.CollectionQueryListener, CollectionAdapter.CollectionListListener {

    private lateinit var binding: ActivityCollectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.title_collections)

        getCollections()

        binding.swipeRefresh.setOnRefreshListener {

            // A visible loading view means a request is still running, so the gesture only clears
            // the refresh spinner and sends no second request.
            if (binding.loading.visibility == View.VISIBLE) {
                binding.swipeRefresh.isRefreshing = false
                return@setOnRefreshListener
            }
            // The pull spinner is cleared at once because the loading view shows progress for the
            // new request.
            binding.swipeRefresh.isRefreshing = false
            getCollections()
        }
    }


    /**
     * Records the collection-list screen view in Firebase Analytics.
     */
    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsLogger.trackScreen("Collection", CollectionActivity::class.java.simpleName)
    }

    /**
     * Function to handle menu items click function.
     * @param item [MenuItem]
     * @return [Boolean]
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar's up arrow closes this screen and returns to the previous one.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        // Posted to the main dispatcher because it runs from the request callbacks, while
        // showLoading runs on the main thread from onCreate or the refresh listener.
        GlobalScope.launch(Dispatchers.Main) {
            binding.loading.visibility = View.GONE
        }
    }

    /**
     * Loads the collections, with the grid image height taken from the configured app layout type.
     */
    private fun getCollections() {
        showLoading()
        val configResponse = AppDataHolder.configResponse
        // "Portrait" matches in any letter case and picks the portrait dimension; any other value,
        // or null settings, picks the square one.
        val imageHeight = if (configResponse != null) {
            (if (configResponse.global_settings?.app_layout_type.equals("Portrait", true))
                resources.getDimension(R.dimen.product_grid_image_height_portrait)
            else
                resources.getDimension(R.dimen.product_grid_image_height_square)).toInt()
        } else {
            // With no configuration loaded yet, the request gets a height of 0.
            0
        }
        GetCollections(this).getCollections(this, imageHeight)
    }

    override fun onCollectionSuccess(collectionConnection: Storefront.CollectionConnection) {
        hideLoading()
        val collectionList = ArrayList<Storefront.Collection>()
        // The edge nodes are copied in server order, which becomes the grid order.
        for (collectionsEdge in collectionConnection.edges) {
            val collection = collectionsEdge.node
            collectionList.add(collection)
        }

        GlobalScope.launch(Dispatchers.Main) {
            binding.collectionList.layoutManager = GridLayoutManager(this@CollectionActivity, 2)
            // A new adapter replaces the old one on every load, so a refresh rebuilds the whole
            // grid.
            binding.collectionList.adapter = CollectionAdapter(
                this@CollectionActivity,
                this@CollectionActivity,
                collectionList
            )

            // An empty result shows the no-data view instead of an empty grid.
            binding.noDataFound.visibility = if (collectionList.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onCollectionError(error: GraphError) {
        hideLoading()
        showError(R.string.try_again_later)
    }

    override fun onCollectionItemClick(collection: Storefront.Collection) {
        // The handle is stored before the product list screen starts.
        setClickedCollectionHandle(this, collection.handle)

        val intent = Intent(this, ProductListActivity::class.java)
        // The receiving screen reads the id as a string under this key and the title under
        // "CollectionTitle".
        intent.putExtra("CollectionData", collection.id.toString())
        intent.putExtra("CollectionTitle", collection.title)
        startActivity(intent)
    }

    private fun showError(error: Int) {
        // The close action has an empty handler, so tapping it only dismisses the Snackbar.
        Snackbar.make(binding.coordinatorLayout, error, Snackbar.LENGTH_SHORT)
            .setAction(R.string.close) { _ -> }
            .setActionTextColor(ContextCompat.getColor(this, android.R.color.white))
            .show()
    }
}
