package com.store.shopifydemostore.ui.cart

import android.content.Context
import com.store.shopifydemostore.db.Cart

//region Save Cart Item With Route
private suspend fun CartActivity.saveRouteProtectionCart(isForUpdate: Boolean, cart: Cart?) {
    // The flag is set only when there is a cart item to store.
    cart ?: return
    val sharedPreferences = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putBoolean("IS_ROUTE_PROTECTION_ADDED", true)
    editor.apply()
    editor.apply()

    // isForUpdate picks update or insert; setCartItems reruns only after a write.
    if (isForUpdate) {
        cart?.let {
            cartDao.updateCartItem(cart)
            setCartItems()
        }
    } else {
        cart?.let {
            cartDao.addCartItem(cart)
            setCartItems()
        }
    }
}
//endregion
