package com.store.shopifydemostore.captcha

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import java.security.SecureRandom
import kotlin.random.Random

/**
 * Draws a random numeric code (the dialog's input takes digits) over a few noise lines. [matches]
 * checks typed text against it and [refresh] replaces it with a new one.
 */
class CaptchaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var codeLength = 5
    var textColor = Color.BLACK
        set(value) { field = value; invalidate() }
    var lineColor = Color.GRAY
        set(value) { field = value; invalidate() }

    /** The code now on screen. Readable (tests use it); only [refresh] changes it. */
    var code = ""
        private set
    private var seed = 0L
    private val random = SecureRandom()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        refresh()
    }

    fun refresh() {
        code = String(CharArray(codeLength.coerceAtLeast(1)) { CHARS[random.nextInt(CHARS.length)] })
        seed = random.nextLong()
        invalidate()
    }

    fun matches(input: CharSequence?): Boolean = input?.toString()?.trim() == code

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = resources.displayMetrics.density
        setMeasuredDimension(resolveSize((160 * d).toInt(), widthMeasureSpec), resolveSize((56 * d).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // Seeded per code, so the noise and tilt stay put between redraws of the same code.
        val r = Random(seed)
        val w = width.toFloat()
        val h = height.toFloat()
        paint.color = lineColor
        paint.strokeWidth = h / 30
        repeat(6) { canvas.drawLine(r.nextFloat() * w, r.nextFloat() * h, r.nextFloat() * w, r.nextFloat() * h, paint) }
        paint.color = textColor
        paint.textSize = h * 0.6f
        paint.textAlign = Paint.Align.CENTER
        val step = w / code.length
        code.forEachIndexed { i, c ->
            val x = step * (i + 0.5f)
            val y = h * 0.7f
            canvas.save()
            canvas.rotate(r.nextInt(-20, 21).toFloat(), x, y)
            canvas.drawText(c.toString(), x, y, paint)
            canvas.restore()
        }
    }

    companion object {
        private const val CHARS = "0123456789"
    }
}
