/*
 * Turns a cart row into "productId:quantity", for example "<id>:2" for a quantity of 2, with the
 * id taken from AppDataHolder.getProductId.
 */
package com.store.shopifydemostore.ui.cart

import com.store.shopifydemostore.db.Cart
import com.store.shopifydemostore.global.AppDataHolder

internal object ShopPayItemFormatter : (Cart) -> CharSequence {
  override fun invoke(data: Cart): CharSequence =
    "${AppDataHolder.getProductId(data.variantId)}:${data.quantity}"
}
