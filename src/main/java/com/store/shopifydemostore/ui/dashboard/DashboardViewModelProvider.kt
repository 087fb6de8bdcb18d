/*
 * Supplies a DashboardViewModel whenever this provider is called as a function. The ViewModelStore
 * comes from the activity and the Koin scope from the activity's scope, with qualifier and
 * parameters forwarded to Koin.
 */
package com.store.shopifydemostore.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

/**
 * Lazily resolves [DashboardViewModel] from the activity's Koin scope.
 */
class DashboardViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> DashboardViewModel {

    /**
     * The opt-in is required because resolveViewModel is internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): DashboardViewModel {
        // With no key given, the store falls back to its default key for the class.
        return resolveViewModel(
            DashboardViewModel::class,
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
