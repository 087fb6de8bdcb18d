/*
 * Acts as a three-argument callback that logs each option pick, then hands the chosen value, the
 * whole option list and the index to ProductDetailActivity; the clicked item itself is not used.
 */
package com.store.shopifydemostore.ui.product_detail

import android.util.Log
import com.store.shopifydemostore.data_models.CustomProductOption

class OptionSelectionListener(
    private val activity: ProductDetailActivity,
    private val listOption: List<CustomProductOption>
) :
    Function3<CustomProductOption, Int, String, Unit> {
    override fun invoke(item: CustomProductOption, i: Int, selectedValue: String) {
        Log.d(">>>>>>", "$i $selectedValue")
        activity.selectedOptionClick(selectedValue, listOption, i)
    }
}
