/*
 * Hides the notify-me response view through gone(), undoing either show helper's visible() call.
 */
package com.store.shopifydemostore.ui.product_detail

import androidx.appcompat.widget.AppCompatTextView
import com.store.shopifydemostore.utils.gone

fun hideNotifyMeResponse(
    tvResponse: AppCompatTextView
) {
    tvResponse.gone()
}
