/*
 * Runs one end-to-end purchase. It creates a customer, an access token and an address directly on
 * the Storefront GraphQL endpoint with OkHttp, stores the token as the signed-in session and fills
 * the cart table. It then drives the cart, donation, checkout and web checkout screens, each built
 * from the intent the previous one started. idle advances the main looper's clock in 200 ms steps
 * so that delayed posts run while conditions are polled for up to 90 seconds. Payment is completed
 * by posting to each checkout page's /complete path, and the test ends when the order list shows
 * the new order number.
 */
package com.store.shopifydemostore

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.store.R
import com.store.shopifydemostore.db.Cart
import com.store.shopifydemostore.db.StoreDatabase
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.StoreProperties
import com.store.shopifydemostore.repository.ConfigRepository
import com.store.shopifydemostore.ui.cart.CartActivity
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Cart edits, donation and route protection, then checkout on the Storefront endpoint, paid on the checkout page, to the order list. */
class CartCheckoutTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * One client serves every direct request; OkHttp follows redirects by default, which the Shop
     * Pay step relies on.
     */
    private val http = OkHttpClient()

    /** Waits while the main looper's clock runs on, so that delayed posts (the order polling) happen. */
    private fun idle(done: () -> Boolean) = waitFor(90) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() }

    /**
     * Runs f on the IO dispatcher and blocks for its result; the database calls go through it.
     */
    private fun <T> io(f: () -> T) = runBlocking(Dispatchers.IO) { f() }

    /**
     * Sends a synchronous POST with a JSON body and reads the whole reply body as a string.
     */
    private fun post(url: String, body: String, vararg headers: Pair<String, String>) = http.newCall(Request.Builder().url(url)
        .headers(mapOf(*headers).toHeaders()).post(body.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()

    /**
     * Only double quotes are escaped into the JSON string, so each query is written on one line
     * without backslashes.
     */
    private fun storefront(query: String) = post("https://${StoreProperties.shopDomain}/api/${StoreProperties.storefrontApiVersion}/graphql.json",
        "{\"query\":\"${query.replace("\"", "\\\"")}\"}", "X-Shopify-Storefront-Access-Token" to StoreProperties.storefrontAccessToken)

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()


    @Test
    fun cartToOrder() {
        // nanoTime makes the address different on each run, so each run creates a fresh customer.
        val email = "cart${System.nanoTime()}@mail.example"
        storefront("mutation { customerCreate(input: {email: \"$email\", password: \"secret123\"}) { customer { id } } }")
        // The \w+ group takes the token up to its closing quote; if nothing matches, the call
        // throws.
        val token = Regex("accessToken\":\"(\\w+)").find(storefront("mutation { customerAccessTokenCreate(input: {email: \"$email\", password: \"secret123\"}) { customerAccessToken { accessToken } } }"))!!.groupValues[1]
        storefront("mutation { customerAddressCreate(customerAccessToken: \"$token\", address: {firstName: \"Ann\", address1: \"2 Main St\", city: \"Sampletown\", country: \"Sampleland\", zip: \"00000\"}) { customerAddress { id } } }")
        // The token and email mark the app as signed in as this customer.
        app.getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE).edit().putString("CustomerAccessToken", token).putString("Email", email)
            .putBoolean("IS_CART_OPEN", true).commit()
        AppDataHolder.configResponse = runBlocking { GlobalContext.get().get<ConfigRepository>().fetchConfig() }
        AppDataHolder.themeColor = Color.BLUE
        val dao = StoreDatabase.getDatabase(app).cartDao()
        // The table is cleared first, so only the two rows below count: 19.00 + 45.00 = 64.00.
        io { dao.removeAllCartItems() }
        io { dao.addCartItem(Cart("gid://shopify/ProductVariant/103", "Classic Tee", "Size", "M / White", "19.00", "USD", 1, "", "")) }
        io { dao.addCartItem(Cart("gid://shopify/ProductVariant/401", "Leather Wallet", "", "Default Title", "45.00", "USD", 1, "", "")) }

        // two products and their total; the cart was opened before (IS_CART_OPEN), so route protection stays switched off and is
        // only quoted: Route asks 1.5% of the subtotal (at least 0.98), shown as the next price tier of the shop's routeins product
        val cart = Robolectric.buildActivity(CartActivity::class.java).setup().get()
        val amount = { cart.binding.amount.text.toString() }
        // 1.5% of 64.00 is 0.96, which is below the minimum, so 0.98 is quoted.
        idle { amount() == "Total $ 64.00" && cart.binding.tvInsurancePrice.text == "$0.98" }
        assertEquals("2 Items", cart.binding.totalItems.text.toString())
        // The list binds only laid-out rows, so the row is scrolled to and waited for before its
        // button is clicked.
        val click = { row: Int, id: Int ->
            cart.binding.cartItems.scrollToPosition(row)
            idle { cart.binding.cartItems.findViewHolderForAdapterPosition(row) != null }
            cart.binding.cartItems.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(id).performClick()
        }
        click(0, R.id.plus)
        // With the tee at two units, 2 x 19.00 + 45.00 = 83.00; 1.5% of that is 1.245, quoted as
        // 1.25.
        idle { amount() == "Total $ 83.00" && cart.binding.tvInsurancePrice.text == "$1.25" }
        // Shop Pay: the cart link, fetched as the web checkout's WebView would, is a checkout of these lines whose payment makes an order
        cart.binding.shopPay.performClick()
        val shopPay = shadowOf(open(shadowOf(cart).nextStartedActivity).findViewById<WebView>(R.id.webView))
        idle { shopPay.lastLoadedUrl != null }
        // The link lists each variant's numeric id with its quantity: the tee twice, the wallet
        // once.
        assertEquals("https://${StoreProperties.shopDomain}/cart/103:2,401:1?payment=shop_pay&show_login=true", shopPay.lastLoadedUrl)
        // OkHttp follows the redirects, and the final request URL is kept as the base for
        // /complete.
        val shopPayPage = http.newCall(Request.Builder().url(shopPay.lastLoadedUrl).build()).execute().use { it.request.url.toString() to it.body!!.string() }
        assertTrue(shopPayPage.second, "<li>Classic Tee (M / White) x 2: 19.00</li><li>Leather Wallet (Default Title) x 1: 45.00</li>" in shopPayPage.second)
        assertTrue(Regex("Order #\\d+ confirmed").containsMatchIn(post(shopPayPage.first + "/complete", "")))
        // Deleting the wallet leaves 38.00; 1.5% of that is 0.57, so the 0.98 minimum is quoted
        // again.
        click(1, R.id.ivDelete)
        idle { amount() == "Total $ 38.00" && cart.binding.tvInsurancePrice.text == "$0.98" }
        cart.binding.switchProtection.isChecked = true
        // Switching protection on adds the quoted 0.98 to the total and stores it as a cart row of
        // its own type.
        idle { amount() == "Total $ 38.98" && io { dao.getCartItemByVariantType("ROUTE_PROTECTION") }?.price == "0.98" }

        // checkout offers a donation: $5 adds five units of the shop's donation product, then the checkout screen opens
        cart.binding.checkOut.performClick()
        // The donation dialog is waited for before its first option is clicked.
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvFirst).performClick()
        idle { shadowOf(cart).peekNextStartedActivity() != null }
        // The donation is stored as a single row with quantity 5.
        assertEquals(5, io { dao.getCartItemByVariantType("DONATION") }!!.quantity)
        val checkout = open(shadowOf(cart).nextStartedActivity)
        // The button is polled until it is enabled, then clicked.
        idle { checkout.findViewById<View>(R.id.continuePayment).isEnabled }
        checkout.findViewById<View>(R.id.continuePayment).performClick()

        // web checkout: created on the Storefront endpoint and opened with the customer's token; the buyer pays on that page
        val web = open(shadowOf(checkout).nextStartedActivity)
        val view = shadowOf(web.findViewById<WebView>(R.id.webView))
        idle { view.lastLoadedUrl != null }
        // The web checkout is loaded with the stored token as a header.
        assertEquals(token, view.lastAdditionalHttpHeaders["X-Shopify-Customer-Access-Token"])
        // Loads the checkout page once with the WebView's headers before completing it; the reply
        // is closed unread.
        http.newCall(Request.Builder().url(view.lastLoadedUrl).headers(view.lastAdditionalHttpHeaders.toHeaders()).build()).execute().close()
        val page = post(view.lastLoadedUrl + "/complete", "")
        assertTrue(page, "Total: 43.98 USD" in page) // tee 2 x 19.00, protection 0.98, donation 5 x 1.00
        // The order number is kept for the order list check.
        val order = Regex("Order #(\\d+)").find(page)!!.groupValues[1]
        // Waits for both a shown dialog and an empty cart table.
        idle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true && io { dao.getCount() } == 0 }
        // Polls the unique purchase-analytics work until one run has succeeded.
        idle { WorkManager.getInstance(app).getWorkInfosForUniqueWork("LOG_PURCHASE_ANALYTICS").get().any { it.state == WorkInfo.State.SUCCEEDED } }

        // the order list shows the new order
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // peek leaves the intent in place, and nextStartedActivity below then takes it.
        idle { shadowOf(web).peekNextStartedActivity() != null }
        val orders = open(shadowOf(web).nextStartedActivity)
        // texts also reads rows that are not on screen.
        idle { "Order #$order" in texts(orders.window.decorView) }
    }
}
