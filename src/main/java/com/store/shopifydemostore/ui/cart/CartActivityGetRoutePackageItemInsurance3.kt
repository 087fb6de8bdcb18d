package com.store.shopifydemostore.ui.cart

//region SET TEXT FOR INSURANCE PRICE
private suspend fun CartActivity.setInsurancePriceTextAgain() {
    // Writes finalRouteAmount into the insurance price view.
    binding.tvInsurancePrice.text = finalRouteAmount
}
//endregion
