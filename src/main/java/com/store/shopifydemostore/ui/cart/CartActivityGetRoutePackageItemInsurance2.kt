package com.store.shopifydemostore.ui.cart

//region METHOD: Text Set For Insurance Price
private suspend fun CartActivity.setInsurancePriceText() {
    // Shows finalRouteAmount in the insurance price view.
    binding.tvInsurancePrice.text = finalRouteAmount
}
//endregion
