/*
 * Supplies a ProductDetailViewModel by asking Koin to resolve it against the activity's
 * ViewModelStore and Koin scope. As a Function0 it can back a lazy delegate, and the optional
 * qualifier and parameters are passed straight through.
 */
package com.store.shopifydemostore.ui.product_detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProductDetailViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<ProductDetailViewModel> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ProductDetailViewModel {
        // Extras come from extrasProducer when one is given, otherwise from the activity's
        // defaults; the null argument leaves the store key to Koin.
        return resolveViewModel(
            ProductDetailViewModel::class,
            activity.viewModelStore,
            null,
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters
        )
    }
}
