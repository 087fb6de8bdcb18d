package com.store.shopifydemostore

import java.net.InetSocketAddress
import java.net.Socket
import android.content.ContentProvider
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.pm.PackageManager
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Base of the app's tests: Robolectric creates the real ShopifyApp (which starts Koin) for each
 * test, and the replacement server (stubs/server, started by Maven before the tests) answers the
 * app's hosts on 127.0.0.1:443.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun stopKoinAfterTest() = stopKoin()

    /** Android creates the manifest's content providers (FirebaseInitProvider, androidx.startup's) as the app starts; Robolectric does not. */
    @Suppress("UNCHECKED_CAST")
    @Before
    fun installProviders() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitFor(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    /** Every text under [v], shown or not (a RecyclerView holds only its laid-out rows). */
    fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    companion object {
        @BeforeClass
        @JvmStatic
        fun waitForServer() {
            val end = System.currentTimeMillis() + 120_000
            while (true) {
                try {
                    Socket().use { it.connect(InetSocketAddress("127.0.0.1", 443), 500) }
                    return
                } catch (e: Exception) {
                    check(System.currentTimeMillis() < end) { "stub server not answering on 443" }
                    Thread.sleep(250)
                }
            }
        }
    }
}
