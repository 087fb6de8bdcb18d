/*
 * Shows the first of the given error messages in red in the notify-me response view.
 */
package com.store.shopifydemostore.ui.product_detail

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.store.R
import com.store.shopifydemostore.utils.visible

fun ProductDetailActivity.showNotifyMeError(
    tvResponse: AppCompatTextView,
    messages: List<String>){
    tvResponse.visible()
    tvResponse.setTextColor(ContextCompat.getColor(this, R.color.red))
    // An empty messages list makes this index throw.
    tvResponse.text = messages[0]
}
