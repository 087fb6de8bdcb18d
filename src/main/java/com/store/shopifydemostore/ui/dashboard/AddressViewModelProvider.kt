/*
 * Supplies an AddressViewModel whenever this provider is called as a function. Each call asks Koin
 * to resolve the view model against the activity's ViewModelStore and the activity's Koin scope.
 * The optional qualifier and parameters are passed to Koin unchanged.
 */
package com.store.shopifydemostore.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.store.shopifydemostore.ui.address.AddressViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

/**
 * Lazily resolves [AddressViewModel] from the activity's Koin scope.
 */
class AddressViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AddressViewModel {

    /**
     * resolveViewModel is marked as internal Koin API, so this opt-in is needed for the call to
     * compile.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AddressViewModel {
        // A null key lets the store use its default key for the class.
        return resolveViewModel(
            AddressViewModel::class,
            activity.viewModelStore,
            null,
            // Falls back to the activity's default extras when none are produced
            extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras,
            qualifier,
            activity.getKoinScope(),
            parameters,
        )
    }

}
