/*
 * Makes the route protection block visible, then picks a getRoutePackageItem call from the stored
 * IS_ROUTE_PROTECTION_ADDED flag and, when that flag is unset, from isRouteSwitchEnable.
 */
package com.store.shopifydemostore.ui.cart

import android.content.Context
import com.store.shopifydemostore.utils.visible

//region GET ROUTE PACKAGE ITEM FOR INSURANCE POLUCY AGAIN
internal suspend fun CartActivity.showInsuredValue() {
    binding.constraintRouteProtection.visible()
    val sharedPreferences = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
    sharedPreferences?.let {
        if (it.getBoolean("IS_ROUTE_PROTECTION_ADDED", false)) {
            // A set flag clears isNeedToCallRouteAPIAgain before the call and leaves the price
            // text unchanged.
            isNeedToCallRouteAPIAgain = false
            getRoutePackageItem(true)
        } else {
            binding.tvInsurancePrice.text = finalRouteAmount
            if (isRouteSwitchEnable()) {
                getRoutePackageItem(false, false)
            } else {
                // First argument keeps its default value
                getRoutePackageItem(isForOnlyGetPrice = true)
            }
        }
    }
}
//endregion
