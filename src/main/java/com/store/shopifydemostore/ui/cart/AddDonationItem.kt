/*
 * Adds a donation product to the cart, with the given amount as its quantity. The product JSON is
 * downloaded from the store domain and parsed with Gson, and its first variant becomes a Cart row.
 * A background coroutine then sets the donation flag in shared preferences, stores the row through
 * cartDao and reloads the cart before calling checkout.
 */
package com.store.shopifydemostore.ui.cart

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.store.shopifydemostore.data_models.ProductDetailResponse
import com.store.shopifydemostore.db.Cart
import com.store.shopifydemostore.graphql_helper.StoreProperties
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal fun CartActivity.addDonationItem(amount: Int) {
    try {
        val string =
            "https://" + StoreProperties.shopDomain + "/products/dp-donation.json"
        val url = URL(string)
        // readBytes holds the calling thread until the whole response has arrived.
        val readText = url.readBytes().toString(Charsets.UTF_8)
        val productResponse = Gson().fromJson(readText, ProductDetailResponse::class.java)
        val product = productResponse.product
        // A missing product or an empty variant list adds nothing and leaves the donation flag
        // unset.
        if (product != null && !product.variants.isNullOrEmpty()) {
            val variant = product.variants[0]
            // The amount becomes the quantity, not the price, so an amount of 5 gives five units
            // at the first variant's price.
            val item = Cart(
                variantId = "gid://shopify/ProductVariant/" + variant?.id,
                title = product.title!!,
                variantType = "DONATION",
                variant = "",
                price = variant?.price!!,
                currencyCode = "USD",
                quantity = amount,
                imageUrl = (product.image?.src).toString(),
                options = ""
            )
            // The flag is set before the row is inserted, and setCartItems reloads the stored row
            // before checkout runs.
            GlobalScope.launch(Dispatchers.Default) {
                val preferences =
                    getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
                preferences.edit {
                    putBoolean("IS_DONATION_ADDED", true)
                    apply()
                }
                cartDao.addCartItem(item)
                setCartItems()
                checkout()
            }
        }
    } catch (e: Exception) {
        // A failed download, bad JSON, or a null title or price ends here with nothing added.
        e.printStackTrace()
    }
}
