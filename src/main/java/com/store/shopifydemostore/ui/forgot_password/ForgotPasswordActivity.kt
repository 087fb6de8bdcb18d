/*
 * Lets a user request a password-reset email. On create it themes the screen from AppDataHolder
 * colors, or opens the splash screen when those are still black, and then wires the buttons. A
 * submit click validates the address and shows a captcha. Only after the captcha is verified does
 * it send a ResetPassword request, with this activity as its listener. The success and error
 * callbacks post their dialogs to Dispatchers.Main, and dismissing the success dialog closes the
 * activity.
 */
package com.store.shopifydemostore.ui.forgot_password

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.shopify.buy3.GraphError
import com.store.R
import com.store.databinding.ActivityForgotPasswordBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.captcha.CaptchaLayout
import com.store.shopifydemostore.captcha.CaptchaUI
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.mutation.ResetPassword
import com.store.shopifydemostore.helper.ButtonBackground
import com.store.shopifydemostore.helper.TextInputBackground
import com.store.shopifydemostore.ui.splash.view.SplashActivity
import com.store.shopifydemostore.utils.setThemeDrawable
import com.store.shopifydemostore.utils.setThemeTint
import com.store.shopifydemostore.utils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ForgotPasswordActivity : BaseActivity(), ResetPassword.ResetPasswordListener {

    private lateinit var binding: ActivityForgotPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The light status-bar flag draws dark icons, so they stay visible over the light_bg color
        // set next.
        window?.decorView?.let { view ->
            view.systemUiVisibility =
                view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window?.statusBarColor = ContextCompat.getColor(this, R.color.light_bg)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password)

        // Theme colors still unset: go through the splash screen
        if (AppDataHolder.themeColor != android.R.color.black && AppDataHolder.themeTextColor != android.R.color.black) {
            ButtonBackground.setButtonStyle(binding.btnForgotPassword)
            TextInputBackground.setTextInputLayoutStyle(binding.inputEmail)
            binding.tvForgotPasswordTitle.setTextColor(AppDataHolder.themeColor)
            binding.ivForgotPassword.setThemeTint()
            binding.ivForgotPassword.setThemeDrawable(
                AppCompatResources.getDrawable(
                    context!!,
                    R.drawable.circle
                )!!
            )
        } else {
            // The splash is started without finishing this activity, so the click listeners below
            // are still attached.
            startActivity(Intent(this@ForgotPasswordActivity, SplashActivity::class.java))
        }

        binding.btnForgotPassword.setOnClickListener {
            verifyEmailId(binding.edtEmail.text.toString())
        }

        binding.ivBack.setOnClickListener { finish() }
        binding.gotoLogin.setOnClickListener { finish() }
    }

    /**
     * Checks run in order, and the first failure shows a toast and stops; e.g. "   " trims to
     * empty and gets the blank alert.
     */
    private fun verifyEmailId(emailId: String) {
        if (emailId.trim().isEmpty()) {
            showToast(this, getString(R.string.alert_email_blank))
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailId).matches()) {
            showToast(this, getString(R.string.alert_invalid_email))
        } else {
            CaptchaUI.Builder(this)
                .setCaptchaButtonListener(object :
                    CaptchaLayout.OnButtonClickedListener {
                    // The reset request is sent only from here, and each verification builds a new
                    // ResetPassword.
                    override fun onVerificationCodeVerified() {
                        ResetPassword(this@ForgotPasswordActivity).resetPassword(
                            this@ForgotPasswordActivity,
                            emailId
                        )
                    }

                    // Declining the captcha sends no request and leaves the entered email in
                    // place.
                    override fun onNegativeButtonClicked() {
                    }
                })
                .setCaptchaPositiveTextColor(Color.BLACK)
                .setCaptchaNegativeTextColor(Color.GRAY).build()
        }
    }

    override fun onResetPasswordStart() {
    }

    /**
     * Posted to the main dispatcher because showResetMessage builds and shows a dialog.
     */
    override fun onResetPasswordComplete() {
        GlobalScope.launch(Dispatchers.Main) {
            showResetMessage()
        }
    }

    /**
     * OK only dismisses the dialog, so the user stays on this screen and can retry.
     */
    override fun onResetPasswordError(errorMessage: String) {
        GlobalScope.launch(Dispatchers.Main) {
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(this@ForgotPasswordActivity)
            builder.setMessage(errorMessage)
            builder.setPositiveButton(android.R.string.ok) { dialog, which -> dialog.dismiss() }
            builder.show()
        }
    }

    /**
     * The GraphError detail is not shown; the user sees only a generic try-again toast.
     */
    override fun onResetPasswordQueryError(graphError: GraphError) {
        showToast(this, getString(R.string.try_again_later))
    }

    fun showResetMessage() {
        val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(
            this,
            com.google.android.material.R.style.Theme_Material3_Light_Dialog
        )
        // Because it is not cancelable, back or outside taps cannot close it; only the button
        // does.
        builder.setCancelable(false)
        builder.setMessage(R.string.reset_password_success)
        // The empty handler still lets the dialog auto-dismiss on click, which fires the dismiss
        // listener below.
        builder.setPositiveButton("Okay") { dialog, which -> }
        builder.setOnDismissListener {
            // Any dismissal of the success dialog closes this screen.
            finish()
        }
        builder.show()
    }
}
