/*
 * Fills a Firebase Dynamic Links builder for one product's share link, setting its deep link,
 * domain prefix and Android and iOS app parameters.
 */
package com.store.shopifydemostore.ui.product_detail

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.shopify.buy3.Storefront
import com.store.BuildConfig

class ProductShareLinkConfigurer(private var product: Storefront.Product) : Function1<DynamicLink.Builder, Unit> {
    override fun invoke(builder: DynamicLink.Builder) {
        builder.run {
            // A store URL U and a product id G give U?product_id=G, so the id travels as a query
            // parameter.
            link = Uri.parse("${product.onlineStoreUrl}?product_id=${product.id}")
            domainUriPrefix = "https://links.example"
            // The link opens this app; the empty block keeps the default Android parameters.
            androidParameters(BuildConfig.APPLICATION_ID) {}
            iosParameters("com.google.firebase.dynamiclinks.ktx") {
                appStoreId = "YOUR_APP_STORE_ID"
            }
        }
    }
}
