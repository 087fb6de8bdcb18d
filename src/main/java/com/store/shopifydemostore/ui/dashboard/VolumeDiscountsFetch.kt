/*
 * Downloads the shop's volume discounts and parses them with Gson. It then refills
 * AppDataHolder.listVolumeDiscount with only the active entries.
 */
package com.store.shopifydemostore.ui.dashboard

import com.google.gson.Gson
import com.store.shopifydemostore.fbt.VolumeDiscountResponse
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.StoreProperties
import java.net.URL
import java.util.Locale

fun DashboardActivity.loadVolumeDiscounts() {
    val urlString =
        "https://www.bundles.example/apps/product_bundle/volume/get_volume_discount_details?domain=${StoreProperties.shopDomain}"
    try {
        // This read blocks until the whole response arrives, so it must run off Android's main
        // thread.
        val response = URL(urlString).readText()
        val volumeDiscountResponse = Gson().fromJson(response, VolumeDiscountResponse::class.java)

        // A null parse result, like any exception, leaves the existing list unchanged.
        volumeDiscountResponse?.let { volumeItems ->
            AppDataHolder.listVolumeDiscount.clear()
            // Keep only the discounts whose status is switched on
            volumeItems.forEach {
                // The match ignores case, so "ON" and "On" are kept, while "off" and a null status
                // are dropped.
                val status = it.status?.lowercase(Locale.ROOT)
                if (status == "on") {
                    AppDataHolder.listVolumeDiscount.add(it)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
