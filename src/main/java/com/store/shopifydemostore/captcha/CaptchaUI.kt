package com.store.shopifydemostore.captcha

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import com.store.R

/**
 * A captcha dialog (theme AppTheme.CaptchaDialog). It closes on a verified code, on the negative
 * button and on cancel, and tells the listener which it was.
 */
class CaptchaUI private constructor(val dialog: AppCompatDialog, val layout: CaptchaLayout) {

    class Builder(private val activity: AppCompatActivity?) {
        private var listener: CaptchaLayout.OnButtonClickedListener? = null
        private var positiveTextColor: Int? = null
        private var negativeTextColor: Int? = null

        fun setCaptchaButtonListener(listener: CaptchaLayout.OnButtonClickedListener) = apply { this.listener = listener }
        fun setCaptchaPositiveTextColor(color: Int) = apply { positiveTextColor = color }
        fun setCaptchaNegativeTextColor(color: Int) = apply { negativeTextColor = color }

        /** Shows the dialog; null when there is no live activity to show it on. */
        fun build(): CaptchaUI? {
            val host = activity?.takeUnless { it.isFinishing } ?: return null
            val dialog = AppCompatDialog(host, R.style.AppTheme_CaptchaDialog)
            val layout = CaptchaLayout(dialog.context)
            positiveTextColor?.let { layout.binding.captchaPositiveButton.setTextColor(it) }
            negativeTextColor?.let { layout.binding.captchaNegativeButton.setTextColor(it) }
            layout.listener = object : CaptchaLayout.OnButtonClickedListener {
                override fun onVerificationCodeVerified() {
                    dialog.dismiss()
                    listener?.onVerificationCodeVerified()
                }

                override fun onNegativeButtonClicked() {
                    dialog.dismiss()
                    listener?.onNegativeButtonClicked()
                }
            }
            dialog.setOnCancelListener { listener?.onNegativeButtonClicked() }
            dialog.setContentView(layout)
            dialog.show()
            return CaptchaUI(dialog, layout)
        }
    }
}
