/*
 * Supplies the four dashboard pages, in order: home, collections, wishlist and account.
 */
package com.store.shopifydemostore.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.store.shopifydemostore.ui.dashboard.AccountFragment
import com.store.shopifydemostore.ui.dashboard.CollectionFragment
import com.store.shopifydemostore.ui.dashboard.WishlistFragment
import com.store.shopifydemostore.ui.home.HomeFragment

class DashboardPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    /**
     * Builds a new fragment for each request. Any position other than 0 to 2, which in practice is
     * 3, falls through to AccountFragment, so getCount must stay at 4 to match.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> HomeFragment()
            1 -> CollectionFragment()
            2 -> WishlistFragment()
            else -> AccountFragment()
        }
    }

    override fun getCount(): Int {
        return 4
    }
}
