/*
 * Shows a full-screen app update notice and routes the user to the store listing. onCreate reads
 * the "isForAppUpdate" extra into a flag before initialize runs, and that flag picks where the
 * texts come from and what the button does. In update mode the texts are fixed string resources
 * and the button always opens the store. Otherwise the title, message and button label come from
 * the app_update_settings held in AppDataHolder.configResponse, and appupdate_status decides
 * whether the button just closes the screen or opens the store.
 */
package com.store.shopifydemostore.ui.maintenance

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.store.R
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.helper.ButtonBackground

class MaintenanceActivity : AppCompatActivity() {
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var tvMessage: AppCompatTextView
    private lateinit var btnUpdateApp: AppCompatButton
    /**
     * Set only from the intent extra in onCreate. The text branch in initialize reads it once,
     * while the button listener reads it again on each click.
     */
    var isForAppUpdate: Boolean = false
    private lateinit var image: AppCompatImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance)
        val intent = intent
        if (intent != null) {
            // A missing extra defaults to false, so a plain launch shows the configured texts.
            val value = intent.getBooleanExtra("isForAppUpdate", false)
            if (value) {
                isForAppUpdate = true
            }
        }
        // This runs after setContentView so that findViewById can find the views, and after the
        // flag is set so that the right texts are chosen.
        initialize()
    }

    private fun initialize() {
        supportActionBar?.hide()
        tvTitle = findViewById(R.id.tvTitle)
        tvMessage = findViewById(R.id.tvMessage)
        btnUpdateApp = findViewById(R.id.btnUpdateApp)
        image = findViewById(R.id.iv)

        // The shared button style is applied only when neither theme colour equals the platform
        // black. Otherwise the button keeps its layout style.
        if (AppDataHolder.themeColor != android.R.color.black && AppDataHolder.themeTextColor != android.R.color.black) {
            ButtonBackground.setButtonStyle(btnUpdateApp)
        }

        btnUpdateApp.setOnClickListener {
            if (isForAppUpdate) {
                redirectToPlayStore()
            } else {
                // If the settings or the status are null anywhere along the chain, the click does
                // nothing. A true status closes this screen, and a false status sends the user to
                // the store.
                AppDataHolder.configResponse?.global_settings?.app_update_settings?.appupdate_status.let { appupdate_status ->
                    appupdate_status?.let {
                        if (it) {
                            finish()
                        } else {
                            redirectToPlayStore()
                        }
                    }
                }
            }
        }

        if (isForAppUpdate) {
            tvTitle.text = getString(R.string.update_title)
            tvMessage.text = getString(R.string.update_content)
            btnUpdateApp.text = getString(R.string.update)
        } else {
            // Each text is replaced only when its configured value is non-null. Any null value
            // leaves the layout's own text in place.
            AppDataHolder.configResponse?.global_settings?.app_update_settings?.let {
                it.appupdate_title?.let {
                    tvTitle.text = it
                }
                it.appupdate_description?.let {
                    tvMessage.text = it
                }
                it.appupdate_buttontext?.let {
                    btnUpdateApp.text = it
                }
            }
        }
    }

    private fun redirectToPlayStore() {
        // The market: URI opens an installed store app. If no activity can handle it, the catch
        // opens the web listing for the same package name instead.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
        // The screen is closed after the store has been launched through either URI.
        finish()
    }
}
