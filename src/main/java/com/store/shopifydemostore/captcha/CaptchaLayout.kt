/*
 * Inflates the captcha form into itself, applies any styled overrides, then wires both buttons.
 * The positive button runs verify against captchaView. The negative button only forwards to the
 * listener.
 */
package com.store.shopifydemostore.captcha

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.store.R
import com.store.databinding.DialogCaptchaBinding

/**
 * The captcha form (layout dialog_captcha). Texts, colours and the code length come from the
 * CaptchaLayout attributes, set in XML or in the theme (AppTheme.CaptchaDialog); an unset one
 * keeps the layout's own value.
 */
class CaptchaLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * onVerificationCodeVerified fires only after a match; onNegativeButtonClicked fires from the
     * negative button.
     */
    interface OnButtonClickedListener {
        fun onVerificationCodeVerified()
        fun onNegativeButtonClicked()
    }

    /**
     * The form is attached to this FrameLayout at once, so its views become children of this
     * layout.
     */
    val binding = DialogCaptchaBinding.inflate(LayoutInflater.from(context), this, true)
    var listener: OnButtonClickedListener? = null

    init {
        // Values come from the XML attributes first, then from the theme style that defStyleAttr
        // points to.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CaptchaLayout, defStyleAttr, 0)
        with(binding) {
            a.getString(R.styleable.CaptchaLayout_captcha_header)?.let { captchaHeader.text = it }
            a.getString(R.styleable.CaptchaLayout_captcha_description)?.let { captchaDescription.text = it }
            a.getString(R.styleable.CaptchaLayout_captcha_positive_button_text)?.let { captchaPositiveButton.text = it }
            a.getString(R.styleable.CaptchaLayout_captcha_negative_button_text)?.let { captchaNegativeButton.text = it }
            a.getColorStateList(R.styleable.CaptchaLayout_captcha_positive_button_color)?.let { captchaPositiveButton.backgroundTintList = it }
            a.getColorStateList(R.styleable.CaptchaLayout_captcha_negative_button_color)?.let { captchaNegativeButton.backgroundTintList = it }
            a.getColorStateList(R.styleable.CaptchaLayout_captcha_positive_button_text_color)?.let { captchaPositiveButton.setTextColor(it) }
            a.getColorStateList(R.styleable.CaptchaLayout_captcha_negative_button_text_color)?.let { captchaNegativeButton.setTextColor(it) }
            // The current value is the fallback, so an unset attribute keeps it, for example
            // CaptchaView's 5.
            captchaView.codeLength = a.getInt(R.styleable.CaptchaLayout_captcha_code_length, captchaView.codeLength)
            captchaView.textColor = a.getColor(R.styleable.CaptchaLayout_text_color, captchaView.textColor)
            captchaView.lineColor = a.getColor(R.styleable.CaptchaLayout_line_color, captchaView.lineColor)
            // CaptchaView drew its first code in its own init, before the length and colours above
            // were set; this call draws a new code of the new length.
            captchaView.refresh()
            captchaPositiveButton.setOnClickListener { verify() }
            captchaNegativeButton.setOnClickListener { listener?.onNegativeButtonClicked() }
        }
        // Released only after every attribute above has been read.
        a.recycle()
    }

    /** A matching code is reported; a wrong one is refused with an error and a new code. */
    fun verify(): Boolean {
        val ok = binding.captchaView.matches(binding.captchaInput.text)
        if (ok) {
            binding.captchaInput.error = null
            listener?.onVerificationCodeVerified()
        } else {
            binding.captchaInput.setText("")
            binding.captchaInput.error = context.getString(R.string.captcha_input_message)
            binding.captchaView.refresh()
        }
        // Callers can read the result even when no listener is set.
        return ok
    }
}
