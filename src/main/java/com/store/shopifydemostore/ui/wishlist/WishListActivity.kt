/*
 * Shows the wish-list rows saved in a local database under the email stored in shared preferences,
 * and lets the shopper open or remove them. onCreate sets up the toolbar, reads the email and gets
 * the DAO. onResume reloads the list every time the screen returns to the front. Each query runs
 * on the IO dispatcher, and the views are updated back on the main thread. Removing a favourite
 * deletes its row and runs the same reload.
 */
package com.store.shopifydemostore.ui.wishlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.store.R
import com.store.databinding.ActivityWishListBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.adapter.WishListAdapter
import com.store.shopifydemostore.db.StoreDatabase
import com.store.shopifydemostore.db.WishList
import com.store.shopifydemostore.db.WishListDao
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.ui.product_detail.ProductDetailActivity
import com.store.shopifydemostore.utils.setStatusBarColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The signed-in shopper's wish list (opened from the drawer and the showWishList shortcut): a row
 * opens the product, its favourite icon removes it.
 */
class WishListActivity : BaseActivity(), WishListAdapter.WishListListener {

    private lateinit var binding: ActivityWishListBinding
    private lateinit var wishListDao: WishListDao
    private var emailId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wish_list)
        binding.toolbar.setBackgroundColor(AppDataHolder.themeColor)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.menu_wishlist)
        // A missing email falls back to the empty string, which is then used as the query key.
        emailId = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE).getString("Email", "") ?: ""
        wishListDao = StoreDatabase.getDatabase(this).wishListDao()
        // Start shopping: back to the main screen this was opened from.
        binding.home.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        setWishList()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Each call builds a new adapter from a fresh query instead of changing the old one. An empty
     * result shows the empty layout and hides the list.
     */
    private fun setWishList() {
        lifecycleScope.launch(Dispatchers.IO) {
            val items = wishListDao.getWishListByEmailId(emailId)
            withContext(Dispatchers.Main) {
                binding.emptyWishListLayout.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                binding.wishList.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
                binding.wishList.adapter = WishListAdapter(this@WishListActivity, this@WishListActivity, items, supportFragmentManager)
            }
        }
    }

    override fun onWishListItemClick(wishList: WishList) {
        startActivity(Intent(this, ProductDetailActivity::class.java).putExtra("ProductId", wishList.productId))
    }

    override fun onFavoriteClick(wishList: WishList) {
        lifecycleScope.launch(Dispatchers.IO) {
            wishListDao.removeWishListItem(wishList)
            // This runs inside the IO coroutine after the delete returns, so the reload it starts
            // reads the list without the removed row.
            setWishList()
        }
    }
}
