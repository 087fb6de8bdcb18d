/*
 * Shows the signed-in user's wish list in a two-column staggered grid, reading the email from
 * shared preferences and the rows from the database DAO. onCreateView sets up the email and DAO,
 * then installs a main-thread handler in the companion so any holder of it can post what == 1 to
 * reload; onDestroyView clears it. Each reload queries on a background coroutine and then rebuilds
 * the adapter on the main thread. Removing a favorite deletes the row, then reloads near the
 * removed position.
 */
package com.store.shopifydemostore.ui.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.store.databinding.FragmentWishlistBinding
import com.store.shopifydemostore.adapter.WishListAdapter
import com.store.shopifydemostore.analytics.FirebaseAnalyticsLogger
import com.store.shopifydemostore.db.StoreDatabase
import com.store.shopifydemostore.db.WishList
import com.store.shopifydemostore.db.WishListDao
import com.store.shopifydemostore.ui.product_detail.ProductDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WishlistFragment : Fragment(), WishListAdapter.WishListListener {

    private lateinit var binding: FragmentWishlistBinding

    /**
     * Stays at its initial value if the "Email" preference is missing; it is the key for every
     * wish list query.
     */
    private var emailId = ""

    private lateinit var wishListDao: WishListDao

    private var wishListAdapter: WishListAdapter? = null

    /**
     * Last loaded list; onFavoriteClick reads it to find the removed item's index, so a load must
     * finish before any removal.
     */
    var items: List<WishList>? = null

    companion object {
        /**
         * Static so a reload can be requested without a reference to the fragment; each
         * onCreateView replaces it.
         */
        var handler: Handler? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWishlistBinding.inflate(inflater, container, false)
        initialize()
        // A message with what == 1 reloads the wish list
        handler = Handler(Looper.getMainLooper()) {
            if (it.what == 1) {
                GlobalScope.launch(Dispatchers.Default) {
                    setWishList()
                }
            }
            // Returning false lets the Handler's own handleMessage also see the message.
            false
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Drops pending reload messages so none reach a destroyed view.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroyView()
    }

    private fun initialize() {
        // requireContext throws when the fragment is not attached.
        if (isAdded) {
            requireContext().getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
                .getString("Email", "")?.let { emailId = it }
            wishListDao = StoreDatabase.getDatabase(requireContext()).wishListDao()
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsLogger.trackScreen("Wish list", "WishlistFragment")
        GlobalScope.launch(Dispatchers.Default) {
            setWishList()
        }
    }

    /**
     * newItem is the position to scroll to after loading; the default -1 is passed straight to
     * scrollToPosition.
     */
    private suspend fun setWishList(newItem: Int = -1) {
        items = wishListDao.getWishListByEmailId(emailId)
        withContext(Dispatchers.Main) {
            // The fragment may have detached during the query, so the UI update is skipped.
            if (!isAdded) return@withContext
            binding.emptyWishListLayout.visibility =
                if (items.isNullOrEmpty()) View.VISIBLE else View.GONE
            items?.let {
                // A new adapter and layout manager are built on every load rather than updating
                // the old ones.
                wishListAdapter = WishListAdapter(
                    requireContext(),
                    this@WishlistFragment,
                    it,
                    childFragmentManager
                )
                binding.wishList.apply {
                    layoutManager = StaggeredGridLayoutManager(2, LinearLayout.VERTICAL)
                    adapter = wishListAdapter
                    scrollToPosition(newItem)
                }
            }
        }
    }

    override fun onWishListItemClick(item: WishList) {
        startActivity(
            Intent(requireActivity(), ProductDetailActivity::class.java)
                .putExtra("ProductId", item.productId)
        )
    }

    override fun onFavoriteClick(item: WishList) {
        GlobalScope.launch(Dispatchers.IO) {
            wishListDao.removeWishListItem(item)
            withContext(Dispatchers.Main) {
                try {
                    // Reload and scroll to the position just before the removed item
                    val current = items!!
                    // Example: removing the item at index 3 reloads and scrolls to 2; removing
                    // index 0 passes -1, the same as the default.
                    for (i in current.indices) {
                        if (current[i].id == item.id) {
                            GlobalScope.launch(Dispatchers.Default) {
                                setWishList(i - 1)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
