/*
 * Sets up the application process. Its base context is wrapped by LocaleHelper.setLocale, and the
 * locale is applied again after each configuration change. onCreate starts Koin with the app
 * context and the service, repository and view-model modules.
 */
package com.store.shopifydemostore

import android.app.Application
import android.content.Context
import android.content.res.Configuration

import com.store.shopifydemostore.di.configRepositoryModule
import com.store.shopifydemostore.di.configServiceProvideModule
import com.store.shopifydemostore.di.viewModelModule
import com.store.shopifydemostore.helper.LocaleHelper

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class ShopifyApp : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.setLocale(base))
    }

    /**
     * Sets the app's chosen locale again after the system reports a new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleHelper.setLocale(this)
    }

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@ShopifyApp)
            modules(configServiceProvideModule, configRepositoryModule, viewModelModule)
        }

    }

}
