/*
 * Gson type token for parsing JSON into a nullable VolumeDiscountRulesResponse.
 */
package com.store.shopifydemostore.ui.product_detail

import com.google.gson.reflect.TypeToken
import com.store.shopifydemostore.fbt.VolumeDiscountRulesResponse

class VolumeDiscountTypeToken1 : TypeToken<VolumeDiscountRulesResponse?>() {}
