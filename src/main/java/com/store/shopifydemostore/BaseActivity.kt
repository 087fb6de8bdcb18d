/*
 * Applies the locale from LocaleHelper to each subclass's base context and gives subclasses shared
 * helpers: a restart that wipes stored data and returns to login, an account-disabled alert,
 * chunked debug logging and an installed-package check. The restart clears the cart table and the
 * "ShopifyStore" preferences before it opens new screens.
 */
package com.store.shopifydemostore

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.store.R
import com.store.shopifydemostore.db.StoreDatabase
import com.store.shopifydemostore.helper.LocaleHelper
import com.store.shopifydemostore.ui.dashboard.DashboardActivity
import com.store.shopifydemostore.ui.register.LoginRegisterActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class BaseActivity : AppCompatActivity() {

    /**
     * Set to the locale-wrapped context in attachBaseContext and null before that.
     */
    var context: Context? = null

    override fun attachBaseContext(newBase: Context) {
        context = LocaleHelper.setLocale(newBase)
        super.attachBaseContext(context)
    }

    /**
     * The dashboard starts before finishAffinity closes this activity and the ones under it, and
     * login starts last so it opens on top of the dashboard.
     */
    fun restartApp() {
        clearData()
        startActivity(Intent(this, DashboardActivity::class.java))
        finishAffinity()
        showLogin()
    }

    private fun showLogin() {
        startActivity(Intent(this, LoginRegisterActivity::class.java))
    }

    private fun clearData() {
        val dao = StoreDatabase.getDatabase(this@BaseActivity).cartDao()
        // The cart delete runs on a background coroutine that restartApp does not wait for.
        GlobalScope.launch(Dispatchers.Default) {
            dao.removeAllCartItems()
        }

        getSharedPreferences(/* name = */ "ShopifyStore", /* mode = */ Context.MODE_PRIVATE)?.edit()
            ?.clear()?.apply()
    }

    fun showAccountDisabledAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.alert_account_disabled)
        builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    fun setTitle() {}

    // Logs the message in chunks of at most 10000 characters.
    fun d(tag: String?, message: String) {
        // Example: a 25000-character message gives (24999 / 10000) = 2, so chunks 0..2 cover
        // 0–10000, 10000–20000 and 20000–25000.
        val sizeCoefficient = 10000
        (0..((message.length - 1) / sizeCoefficient)).forEach {
            Log.d(
                tag, message.substring(
                    it * sizeCoefficient,
                    minOf((it + 1) * sizeCoefficient, message.length)
                )
            )
        }
    }

    fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 1)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
