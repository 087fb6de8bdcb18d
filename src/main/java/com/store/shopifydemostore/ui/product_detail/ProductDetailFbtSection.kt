/*
 * Fills rvFBT from listMainFBT using an FBTMainAdapter whose clicks go to an FbtItemClick bound to
 * this activity, or hides rvFBT when the list is empty.
 */
package com.store.shopifydemostore.ui.product_detail

import com.store.shopifydemostore.fbt.FBTMainAdapter
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.visible

fun ProductDetailActivity.updateFbtSection() {

    if (listMainFBT.isNotEmpty()) {
        binding.rvFBT.visible()
        fbtMainAdapter = FBTMainAdapter(
            this,
            listMainFBT,
            FbtItemClick(this)
        )
        binding.rvFBT.setHasFixedSize(true)
        binding.rvFBT.adapter = fbtMainAdapter
    } else {
        binding.rvFBT.gone()
    }
}
