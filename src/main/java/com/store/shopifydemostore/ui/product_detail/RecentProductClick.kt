/*
 * Click handler for recent products that opens a new ProductDetailActivity for the tapped item,
 * passing its productId under the "ProductId" extra and ignoring clickType.
 */
package com.store.shopifydemostore.ui.product_detail

import android.content.Intent
import com.store.shopifydemostore.db.RecentProducts

class RecentProductClick (private val activity: ProductDetailActivity) : (RecentProducts, Int) ->Unit{
    override fun invoke(item: RecentProducts, clickType: Int) {
        val intent = Intent(activity, ProductDetailActivity::class.java)
        intent.putExtra("ProductId", item.productId)
        activity.startActivity(intent)
    }

}
