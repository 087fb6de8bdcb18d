package com.store.shopifydemostore.ui.splash.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.store.R
import com.store.databinding.ActivitySplashBinding
import com.store.shopifydemostore.api.Status
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.ui.dashboard.DashboardActivity
import com.store.shopifydemostore.ui.maintenance.MaintenanceActivity
import com.store.shopifydemostore.ui.splash.view_model.SplashActivityViewModel
import com.store.shopifydemostore.utils.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher: loads the remote config into AppDataHolder, then opens the dashboard, or the
 * maintenance notice when the config's app_update_settings carries a status. The extras it was
 * started with (notification payload, deep-link ids, shortcut action) go on to the next screen.
 */
class SplashActivity : AppCompatActivity() {
    private val splashViewModel by viewModel<SplashActivityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.activity_splash)
        splashViewModel.fetchConfig().observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    AppDataHolder.configResponse = resource.data
                    openNextScreen()
                }
                Status.ERROR -> showToast(resource.message ?: "")
                Status.LOADING -> {}
            }
        }
    }

    private fun openNextScreen() {
        val maintenance = AppDataHolder.configResponse?.global_settings?.app_update_settings?.appupdate_status != null
        val next = Intent(this, if (maintenance) MaintenanceActivity::class.java else DashboardActivity::class.java)
        intent.extras?.let { next.putExtras(it) }
        // A shared link (the dynamic link's "link" parameter, or the store URL itself) names the product or collection.
        val link = intent.data?.let { Uri.parse(it.getQueryParameter("link") ?: it.toString()) }
        link?.getQueryParameter("product_id")?.let { next.putExtra(DashboardActivity.DEEP_PRODUCT_ID, it) }
        link?.getQueryParameter("collection_id")?.let { next.putExtra(DashboardActivity.DEEP_COLLECTION_ID, it) }
        startActivity(next)
        finish()
    }
}
