/*
 * Builds the Koin dependency graph: one config service, made from the Android Context, feeds one
 * repository, which three view models receive. Definitions resolve lazily, so all three modules
 * and a Context must be loaded before any of these view models is requested.
 */
package com.store.shopifydemostore.di

import android.content.Context
import com.store.shopifydemostore.api.service.ConfigService
import com.store.shopifydemostore.api.service.createRetrofitServiceForConfig
import com.store.shopifydemostore.repository.ConfigRepository
import com.store.shopifydemostore.repository.ConfigRepositoryImpl
import com.store.shopifydemostore.ui.address.AddressViewModel
import com.store.shopifydemostore.ui.dashboard.DashboardViewModel
import com.store.shopifydemostore.ui.product_detail.ProductDetailViewModel
import com.store.shopifydemostore.ui.splash.view_model.SplashActivityViewModel
import com.store.shopifydemostore.viewmodel.CountryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val configServiceProvideModule: Module = module {
    // Resolution fails unless a Context is registered, for example through androidContext when
    // Koin starts.
    single<ConfigService> { createRetrofitServiceForConfig(get<Context>()) }
}

val configRepositoryModule: Module = module {
    single<ConfigRepository> { ConfigRepositoryImpl(get<ConfigService>()) }
}

val viewModelModule: Module = module {
    // Each viewModel entry yields one instance per ViewModel owner, while the repository they
    // receive stays a single shared instance.
    viewModel { SplashActivityViewModel(get<ConfigRepository>()) }
    viewModel { CountryViewModel(get<ConfigRepository>()) }
    viewModel { AddressViewModel(get<ConfigRepository>()) }
    viewModel { DashboardViewModel() }
    viewModel { ProductDetailViewModel() }
}
