/*
 * Runs a cold start under Robolectric with native rendering. The launcher intent builds the splash
 * activity, and the intent the splash starts builds the next screen. The main looper then runs for
 * eight seconds before that screen's shown texts are printed and its decor view is drawn into a
 * PNG.
 */
package com.store.shopifydemostore

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (build/start.sh): launches the app as a launcher would, follows it from the
 * splash screen to the next one, prints the texts on that screen and saves target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var next: Intent? = null
        // nextStartedActivity hands each started intent out only once, so the intent is kept as
        // soon as one appears; the splash gets up to 60 seconds.
        waitFor(60) { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        val screen = launch(next!!)
        val end = System.currentTimeMillis() + 8000
        // Lets the looper run for eight seconds so the screen can load; the 10-second limit stays
        // above that.
        waitFor(10) { System.currentTimeMillis() > end }
        println("Screen: " + screen.javaClass.name)
        visibleTexts(screen.window.decorView).forEach { println("  " + it) }
        val root = screen.window.decorView
        // createBitmap rejects a zero width or height, so a view that was never laid out still
        // gets a 1 x 1 bitmap.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/screen.png")
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
