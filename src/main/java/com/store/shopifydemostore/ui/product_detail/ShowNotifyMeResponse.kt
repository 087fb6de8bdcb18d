/*
 * Shows a notify-me success message in green, in the same view that showNotifyMeError paints red
 * and hideNotifyMeResponse hides.
 */
package com.store.shopifydemostore.ui.product_detail

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.store.R
import com.store.shopifydemostore.utils.visible

fun ProductDetailActivity.showNotifyMeResponse(
    tvResponse: AppCompatTextView,
    response: String
) {
    tvResponse.visible()
    tvResponse.setTextColor(ContextCompat.getColor(this, R.color.green))
    tvResponse.text = response
}
