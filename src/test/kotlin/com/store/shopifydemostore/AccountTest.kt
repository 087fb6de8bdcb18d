/*
 * Drives the account screens end to end under Robolectric. Each test opens real activities, types
 * into their fields, clicks buttons, solves the captcha dialog and then waits with waitFor for the
 * asynchronous result. loadConfig runs before every test and fills AppDataHolder the way the
 * splash screen does, because the screens read the theme colour and account type from it. The
 * ShopifyStore shared preferences carry the signed-in state from step to step. Counting
 * BROADCAST_LOGIN broadcasts tells when a login has completed.
 */
package com.store.shopifydemostore

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.store.R
import com.store.shopifydemostore.captcha.CaptchaView
import com.store.shopifydemostore.enums.CustomerAccountType
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.repository.ConfigRepository
import com.store.shopifydemostore.ui.address.AddressActivity
import com.store.shopifydemostore.ui.address_list.AddressListActivity
import com.store.shopifydemostore.ui.dashboard.AccountFragment
import com.store.shopifydemostore.ui.forgot_password.ForgotPasswordActivity
import com.store.shopifydemostore.ui.my_profile_details.MyProfileActivity
import com.store.shopifydemostore.ui.order_detail.OrderDetailActivity
import com.store.shopifydemostore.ui.order_list.OrderListActivity
import com.store.shopifydemostore.ui.register.LoginRegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import java.time.Duration
import org.junit.Test
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sign-in, register, reset, the account tab, addresses and orders against the replacement Storefront and Admin APIs. */
class AccountTest : AppTest() {
    /**
     * These are getters, not stored values, so each use reads the current application and its
     * preferences.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)

    @Before
    fun loadConfig() { // as the splash screen does
        // Blocks on the suspend fetch; the !! on global_settings and theme_color means a config
        // without them stops every test at setup.
        AppDataHolder.configResponse = runBlocking { GlobalContext.get().get<ConfigRepository>().fetchConfig() }
        AppDataHolder.themeColor = Color.parseColor(AppDataHolder.configResponse!!.global_settings!!.theme_color)
        AppDataHolder.themeTextColor = Color.WHITE
        // accountTab later switches this to DISABLED, and this line sets OPTIONAL again before the
        // next test.
        AppDataHolder.customerAccountType = CustomerAccountType.OPTIONAL
    }

    private fun <T : View> Activity.v(id: Int): T = findViewById(id)
    private fun Activity.type(id: Int, text: String) = v<EditText>(id).setText(text)
    /**
     * setup() takes the activity through create, start and resume, so loading that begins in
     * onResume has already started when it returns.
     */
    private fun <T : Activity> open(c: Class<T>, intent: Intent = Intent(app, c)) = Robolectric.buildActivity(c, intent).setup().get()
    /**
     * This is always the most recently shown dialog, so each step must act on it before another
     * dialog opens.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun message() = dialog().findViewById<TextView>(android.R.id.message)?.text?.toString()
    /**
     * -1 marks a list with no adapter yet, so a check such as count(rows) == 3 fails until data is
     * bound.
     */
    private fun count(list: RecyclerView) = list.adapter?.itemCount ?: -1

    /** Types the code shown (or [code]) into the captcha dialog; true when it closed (code accepted). */
    private fun captcha(code: String? = null): Boolean = dialog().run {
        findViewById<EditText>(R.id.captcha_input).setText(code ?: findViewById<CaptchaView>(R.id.captcha_view).code)
        findViewById<View>(R.id.captcha_positive_button).performClick()
        // isShowing is read right after the click, so an accepted code must close the dialog
        // without waiting for the looper.
        !isShowing
    }

    /**
     * Counts every login broadcast recorded so far; callers take a baseline before acting and then
     * wait for the count to grow.
     */
    private fun logins() = shadowOf(app).broadcastIntents.count { it.action == "BROADCAST_LOGIN" }

    private fun register(email: String, first: String = "Ann", refuseWrongCode: Boolean = false): LoginRegisterActivity {
        val a = open(LoginRegisterActivity::class.java)
        a.v<View>(R.id.loginCreateAccount).performClick()
        a.type(R.id.registerFirstName, first); a.type(R.id.registerLastName, "Lee")
        a.type(R.id.registerEmail, email); a.type(R.id.registerPassword, "secret1")
        a.v<View>(R.id.registerCreateAccount).performClick()
        if (refuseWrongCode) { // refused: the dialog stays with an error and nothing is sent
            // Appending a digit guarantees a mismatch, e.g. a shown code 4821 is typed as 48210.
            assertFalse(captcha(dialog().findViewById<CaptchaView>(R.id.captcha_view).code + "0"))
            assertNotNull(dialog().findViewById<EditText>(R.id.captcha_input).error)
            assertNull(prefs.getString("CustomerId", null))
        }
        val before = logins()
        assertTrue(captcha())
        waitFor { logins() >= before + 2 } // token stored, then the customer read
        return a
    }

    /**
     * Unlike register, this returns on either two new login broadcasts or a shown login error, so
     * callers must check which one happened.
     */
    private fun signIn(email: String, password: String): LoginRegisterActivity {
        val a = open(LoginRegisterActivity::class.java)
        a.type(R.id.loginEmail, email); a.type(R.id.loginPassword, password)
        a.v<View>(R.id.loginSignIn).performClick()
        val before = logins()
        assertTrue(captcha())
        waitFor { logins() >= before + 2 || a.v<TextView>(R.id.errorLogin).text.isNotEmpty() }
        return a
    }

    @Test
    fun registerSignInAndReset() {
        // nanoTime makes the address different on each run, so registration does not meet a
        // customer left by an earlier run.
        val email = "ann${System.nanoTime()}@mail.example"
        assertTrue(register(email, refuseWrongCode = true).isFinishing)
        assertEquals("Ann", prefs.getString("FirstName", null))
        assertEquals(email, prefs.getString("Email", null))
        assertTrue(prefs.getString("CustomerId", "")!!.startsWith("gid://shopify/Customer/"))

        // Clearing the preferences drops the local session, so the sign-ins below start signed
        // out.
        prefs.edit().clear().commit()
        val bad = signIn(email, "wrong1")
        // A wrong password leaves the error text set and stores no access token.
        assertEquals(bad.getString(R.string.alert_invalid_email_password), bad.v<TextView>(R.id.errorLogin).text.toString())
        assertNull(prefs.getString("CustomerAccessToken", null))
        // The right password closes the screen and fills the profile fields, including LastName
        // from registration.
        assertTrue(signIn(email, "secret1").isFinishing)
        assertEquals("Lee", prefs.getString("LastName", null))
        assertFalse(prefs.getString("CustomerAccessToken", "").isNullOrEmpty())

        val f = open(ForgotPasswordActivity::class.java)
        f.type(R.id.edtEmail, "nobody@mail.example"); f.v<View>(R.id.btnForgotPassword).performClick()
        assertTrue(captcha())
        // An unknown email shows the server's error text as the dialog message; the registered
        // email then shows the success string.
        waitFor { message() == "Could not find customer" }
        f.type(R.id.edtEmail, email); f.v<View>(R.id.btnForgotPassword).performClick()
        assertTrue(captcha())
        waitFor { message() == f.getString(R.string.reset_password_success) }
    }

    @Test
    fun accountTab() {
        val email = "bo${System.nanoTime()}@mail.example"
        register(email, "Bo")
        // A plain BaseActivity hosts AccountFragment so the tab can be tested without the
        // dashboard; commitNow attaches it at once.
        val host = open(BaseActivity::class.java)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AccountFragment()).commitNow()
        // The label joins first and last name with a space, e.g. Bo and Lee give "Bo Lee".
        waitFor { host.v<TextView>(R.id.tvUserName).text.toString() == "Bo Lee" }

        host.v<View>(R.id.btnEditProfile).performClick()
        dialog().findViewById<EditText>(R.id.edFirstName).setText("Bea")
        dialog().findViewById<View>(R.id.changeProfile).performClick()
        waitFor { host.v<TextView>(R.id.tvUserName).text.toString() == "Bea Lee" }
        // Saving the profile also rewrites the stored first name.
        assertEquals("Bea", prefs.getString("FirstName", null))

        host.v<View>(R.id.llChangePassword).performClick()
        // The padded passwords match each other, so the form goes on to the captcha, and the
        // whitespace refusal then appears as the dialog message.
        dialog().findViewById<EditText>(R.id.edNewPassword).setText(" secret2 ")
        dialog().findViewById<EditText>(R.id.edConfirmPassword).setText(" secret2 ")
        dialog().findViewById<View>(R.id.btnChangePassword).performClick()
        assertTrue(captcha())
        waitFor { message() == "Password cannot start or end with whitespace" }

        host.v<View>(R.id.llLogin).performClick() // logout
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Logout clears the stored access token and opens LoginRegisterActivity.
        waitFor { prefs.getString("CustomerAccessToken", null) == null }
        assertEquals(LoginRegisterActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        signIn(email, "secret1")
        val again = open(BaseActivity::class.java)
        again.supportFragmentManager.beginTransaction().add(android.R.id.content, AccountFragment()).commitNow()
        again.v<View>(R.id.llDeleteAccount).performClick()
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { prefs.getString("CustomerAccessToken", null) == null }
        // After deletion the same credentials fail, which shows as a non-empty login error.
        assertTrue(signIn(email, "secret1").v<TextView>(R.id.errorLogin).text.isNotEmpty())
        // Takes the activity started by the deletion off the queue, so the assertNull below sees
        // only what the disabled-account tap starts.
        shadowOf(again).nextStartedActivity
        AppDataHolder.customerAccountType = CustomerAccountType.DISABLED // the shop's customerAccounts
        again.v<View>(R.id.llLogin).performClick()
        // With accounts disabled, tapping login shows the disabled alert and starts no activity.
        assertEquals(again.getString(R.string.alert_account_disabled), message())
        assertNull(shadowOf(again).nextStartedActivity)

        val profile = open(MyProfileActivity::class.java) // the older profile screen: both sheets open
        profile.v<View>(R.id.btnEditProfile).performClick()
        assertTrue(dialog().isShowing)
        profile.v<View>(R.id.btnChangePassword).performClick()
        // The password sheet is known by its logo view, because dialog() now returns that sheet.
        assertNotNull(dialog().findViewById<View>(R.id.logoProfile))
    }

    @Test
    fun addresses() {
        register("cy${System.nanoTime()}@mail.example", "Cy")
        // Each call opens a fresh list screen and waits until every adapter row has a child view,
        // so getChildAt indexes are valid.
        fun list() = open(AddressListActivity::class.java).also { l ->
            waitFor { l.v<RecyclerView>(R.id.addressList).run { adapter != null && childCount == adapter!!.itemCount } }
        }
        fun add(street: String) {
            val a = open(AddressActivity::class.java)
            // Waits until the country list holds more than one entry before filling the form.
            waitFor { (a.v<Spinner>(R.id.country).adapter?.count ?: 0) > 1 }
            a.type(R.id.phoneNumber, "5550100123"); a.type(R.id.firstName, "Cy"); a.type(R.id.lastName, "Lee")
            a.type(R.id.address, street); a.type(R.id.city, "Seattle"); a.type(R.id.zipCode, "98101")
            val country = a.v<Spinner>(R.id.country)
            // Searches from index 1, skipping the first entry, for the United States row.
            country.setSelection((1 until country.adapter.count).first { country.adapter.getItem(it).toString().contains("United States") })
            shadowOf(a.mainLooper).idleFor(Duration.ofSeconds(1)) // the country's states fill the state list
            val state = a.v<Spinner>(R.id.state)
            state.setSelection(state.adapter.count - 1) // the last state ("Washington")
            shadowOf(a.mainLooper).idleFor(Duration.ofSeconds(1))
            a.v<View>(R.id.saveAddress).performClick()
            // On a timeout, the error is rethrown with the latest toast text as the failure
            // message, so it shows what the screen reported.
            try { waitFor { a.isFinishing } } catch (e: IllegalStateException) { throw AssertionError(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), e) }
        }
        // A new customer starts with the empty-state view.
        assertEquals(View.VISIBLE, list().v<View>(R.id.no_data_found).visibility)
        add("1 Pine Street")
        add("2 Lake Road")
        var l = list()
        val rows = l.v<RecyclerView>(R.id.addressList)
        assertEquals(2, count(rows))
        // Row text joins state and country with a comma and no space.
        assertTrue(rows.getChildAt(1).findViewById<TextView>(R.id.address).text.contains("Washington,United States"))
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById<View>(R.id.checked).visibility) // the first is the default
        rows.getChildAt(1).performClick() // make "2 Lake Road" the default
        // Choosing a default closes the list, so a new list screen is opened to see the change.
        waitFor { l.isFinishing }
        l = list()
        assertEquals(View.VISIBLE, l.v<RecyclerView>(R.id.addressList).getChildAt(1).findViewById<View>(R.id.checked).visibility)
        l.v<RecyclerView>(R.id.addressList).getChildAt(1).findViewById<View>(R.id.more).performClick()
        (dialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0) } // Edit
        // The edit screen is opened with the exact intent the list started, which carries the
        // address to edit.
        val edit = open(AddressActivity::class.java, shadowOf(l).nextStartedActivity)
        shadowOf(edit.mainLooper).idleFor(Duration.ofSeconds(1)) // the stored country and state are selected
        edit.type(R.id.city, "Tacoma"); edit.v<View>(R.id.saveAddress).performClick()
        waitFor { edit.isFinishing }
        l = list()
        // City and zip share a line, and state and country follow on the next line.
        assertTrue(l.v<RecyclerView>(R.id.addressList).getChildAt(1).findViewById<TextView>(R.id.address).text.contains("Tacoma 98101\nWashington,United States"))
        val stale = list() // still shows the address deleted below
        l.v<RecyclerView>(R.id.addressList).getChildAt(0).findViewById<View>(R.id.more).performClick()
        val menu = (dialog() as AlertDialog).listView
        menu.performItemClick(menu, 1, 1) // Delete
        // Deleting also closes the list, and a newly opened list must then show one row.
        waitFor(5) { l.isFinishing }
        waitFor { count(list().v(R.id.addressList)) == 1 }
        stale.v<RecyclerView>(R.id.addressList).getChildAt(0).performClick() // the server refuses it as the default
        waitFor { stale.v<View>(R.id.loading).visibility == View.GONE }
        // The refused default leaves the stale list open once loading ends.
        assertFalse(stale.isFinishing)
    }

    @Test
    fun orders() {
        // Starts signed out, then signs in as a customer whose three orders are already present,
        // with #1003 in the first row.
        prefs.edit().clear().commit()
        assertTrue(signIn("jane@mail.example", "secret123").isFinishing)
        val l = open(OrderListActivity::class.java)
        val rows = l.v<RecyclerView>(R.id.orderList)
        waitFor { count(rows) == 3 && rows.childCount > 0 }
        assertEquals("Order #1003", rows.getChildAt(0).findViewById<TextView>(R.id.orderNo).text.toString())
        rows.getChildAt(0).performClick()
        val d = open(OrderDetailActivity::class.java, shadowOf(l).nextStartedActivity)
        // Waits for both line items and the summary layout before reading the total.
        waitFor { count(d.v(R.id.lineItemsRecyclerView)) == 2 && d.v<View>(R.id.fullSummaryLayout).visibility == View.VISIBLE }
        assertEquals("Order #1003", d.v<TextView>(R.id.orderNo).text.toString())
        // Only the amount 98.00 is checked, whatever currency formatting surrounds it.
        assertTrue(d.v<TextView>(R.id.total).text.contains("98.00"))
    }
}
