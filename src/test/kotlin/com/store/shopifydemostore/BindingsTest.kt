package com.store.shopifydemostore

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** Every layout the mapper maps inflates through DataBindingUtil into its own binding class, as the screens inflate them. */
class BindingsTest : AppTest() {
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val layouts = File("src/main/res/layout").listFiles()!!.filter { "android:tag=\"layout/" in it.readText() }.map { it.name.removeSuffix(".xml") }
        assertEquals(81, layouts.size)
        for (name in layouts) {
            // a fresh activity each: activity_main and app_bar_main hold the NavHostFragment, which one activity holds once
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val id = activity.resources.getIdentifier(name, "layout", activity.packageName)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, FrameLayout(activity), false)
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(name, expected, binding.javaClass.simpleName)
        }
    }
}
