/*
 * Gson TypeToken whose anonymous subclass keeps the VolumeDiscountRulesResponse? type at runtime.
 */
package com.store.shopifydemostore.ui.product_detail

import com.google.gson.reflect.TypeToken
import com.store.shopifydemostore.fbt.VolumeDiscountRulesResponse

class VolumeDiscountTypeToken3 : TypeToken<VolumeDiscountRulesResponse?>() {}
