/*
 * Shows the store's collections in a two-column grid and opens the product list for a tapped
 * collection. onCreateView inflates the binding and calls getCollections. That method shows the
 * loading view, picks an image height from the configured layout type and starts a GetCollections
 * query with this fragment as its listener. The query reports back through onCollectionSuccess,
 * which turns the edges into a list and sets the adapter, or through onCollectionError, which
 * shows a snackbar; both hide the loading view. Pull-to-refresh repeats the query unless the
 * loading view is still visible.
 */
package com.store.shopifydemostore.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.FragmentCollectionBinding
import com.store.shopifydemostore.adapter.CollectionAdapter
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.query.storefront.GetCollections
import com.store.shopifydemostore.ui.product_list.ProductListActivity
import com.store.shopifydemostore.utils.setClickedCollectionHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CollectionFragment : Fragment(), GetCollections.CollectionQueryListener,
    CollectionAdapter.CollectionListListener {


    /**
     * Set in onCreateView before the first query starts, so the query callbacks can reach the
     * views.
     */
    private lateinit var binding: FragmentCollectionBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCollectionBinding.inflate(inflater, container, false)

        getCollections()

        //set swipe to refresh
        binding.swipeRefresh.setOnRefreshListener {
            // The loading view serves as the in-flight flag: it is visible from showLoading until
            // a callback hides it, so a pull during that time starts no second query.
            if (binding.loading.visibility == View.VISIBLE) {
                /*
                 * already loading data from the network so only stop the refresh indicator
                * */
                binding.swipeRefresh.isRefreshing = false
                return@setOnRefreshListener
            }

            /*
             * swipe to refresh has been called so make the swipe refresh layout hide since
             * the loading layout will be shown
             * */
            binding.swipeRefresh.isRefreshing = false
            getCollections()
        }


        return binding.root
    }

    /**
     * Does nothing once the fragment is detached, because requireContext and requireActivity would
     * throw; the id is passed as a string because an Intent extra cannot hold the ID object.
     */
    override fun onCollectionItemClick(collection: Storefront.Collection) {
        if (isAdded) {
            setClickedCollectionHandle(requireContext(), collection.handle)
            var intent = Intent(requireActivity(), ProductListActivity::class.java)
            intent.putExtra("CollectionData", collection.id.toString())
            intent.putExtra("CollectionTitle", collection.title)
            intent.putExtra("CollectionHandle", collection.handle)


            startActivity(intent)
        }
    }

    /**
     * View changes are posted to the main dispatcher rather than made directly in this callback.
     */
    override fun onCollectionSuccess(collectionConnection: Storefront.CollectionConnection) {
        hideLoading()

        // An empty edge list gives an empty adapter and makes the no-data view visible.
        var list: ArrayList<Storefront.Collection> = arrayListOf()
        for (edge in collectionConnection.edges) {
            list.add(edge.node)
        }

        if (activity != null) {
            if (isAdded) {
                try {
                    // Using lifecycleScope ties the update to the fragment, so it is cancelled if
                    // the fragment is destroyed first.
                    lifecycleScope.launch(Dispatchers.Main) {
                        // With two columns, seven collections fill four rows, and the last row
                        // holds one item.
                        binding.collectionList.layoutManager =
                            GridLayoutManager(requireContext(), 2)
                        binding.collectionList.adapter =
                            CollectionAdapter(requireContext(), this@CollectionFragment, list)
                        binding.noDataFound.visibility =
                            if (list.isEmpty()) View.VISIBLE else View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


    }

    /**
     * Every GraphError gets the same generic retry message.
     */
    override fun onCollectionError(error: GraphError) {
        hideLoading()
        showError(R.string.try_again_later)
    }


    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        // Launched in GlobalScope on the main dispatcher, so this update is not tied to the
        // fragment's lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            binding.loading.visibility = View.GONE
        }

    }


    private fun getCollections() {
        showLoading()

        // Stays 0 when no config has loaded. Otherwise "Portrait" in any letter case selects the
        // portrait dimension, and any other value, including null, selects the square one.
        var height = 0
        if (AppDataHolder.configResponse != null) {
            val layoutType =
                AppDataHolder.configResponse?.global_settings?.app_layout_type
            if (layoutType.equals("Portrait", true)) {
                // getDimension returns pixels as a float, and toInt truncates it, so 180.75
                // becomes 180.
                height =
                    requireContext().resources.getDimension(R.dimen.product_grid_image_height_portrait)
                        .toInt()
            } else {
                height =
                    requireContext().resources.getDimension(R.dimen.product_grid_image_height_square)
                        .toInt()
            }
        }

        if (isAdded) {
            GetCollections(this).getCollections(requireContext(), height)
        }
    }


    /**
     * Takes a string resource id. The close action has an empty handler because clicking a
     * Snackbar action dismisses it anyway.
     */
    private fun showError(error: Int) {
        if (isAdded) {
            val snackbar =
                Snackbar.make(binding.coordinatorLayout, error, Snackbar.LENGTH_SHORT).setAction(
                    R.string.close
                ) { }

            snackbar.setActionTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.white
                )
            )
            snackbar.show()
        }
    }

}
