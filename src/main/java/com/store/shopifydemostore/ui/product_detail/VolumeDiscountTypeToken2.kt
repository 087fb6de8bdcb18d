/*
 * Gson type token for a nullable VolumeDiscountRulesResponse, with the spell-check inspection
 * suppressed.
 */
package com.store.shopifydemostore.ui.product_detail

import com.google.gson.reflect.TypeToken
import com.store.shopifydemostore.fbt.VolumeDiscountRulesResponse

@Suppress("SpellCheckingInspection")
class VolumeDiscountTypeToken2 : TypeToken<VolumeDiscountRulesResponse?>() {}
