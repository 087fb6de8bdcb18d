/*
 * Shows a snackbar whose count is the size of listProductID, so three IDs and 7 days read " 3
 * people bought this product ... in last 7 days".
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.R
import com.store.shopifydemostore.utils.showCustomSnackBar

fun ProductDetailActivity.showOrderCountSnackBar(listProductID: List<String>, days: Int) {
    val message = " ${listProductID.size} people bought this product " +
            "from ${getString(R.string.app_name)} in last $days days"
    showCustomSnackBar(binding.root, message)
}
