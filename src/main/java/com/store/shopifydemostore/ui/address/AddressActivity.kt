/*
 * Shows a shipping address form that either creates a new customer address or edits the one held
 * in AppDataHolder.address, depending on the IsAddressUpdate extra. onCreate fills the fields,
 * loads the country list from the ShopifyStore preferences cache or from the view model, and wires
 * the country and state spinners, whose listeners keep selectedCountry, selectedState and states
 * in step with the visible choice. The save button runs one of two matching validation passes and
 * then hands a Storefront.MailingAddressInput and the stored customer access token to
 * AddNewAddress or UpdateAddress. Those helpers report back through the listener callbacks below,
 * which toggle the loading state, clear the isRunning guard, and either close the screen or show a
 * snackbar.
 */
package com.store.shopifydemostore.ui.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import com.store.R
import com.store.databinding.ActivityAddressBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.adapter.CountryAdapter
import com.store.shopifydemostore.adapter.StateAdapter
import com.store.shopifydemostore.analytics.FirebaseAnalyticsLogger
import com.store.shopifydemostore.api.Status
import com.store.shopifydemostore.api.response.Country
import com.store.shopifydemostore.api.response.State
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.mutation.AddNewAddress
import com.store.shopifydemostore.graphql_helper.mutation.UpdateAddress
import com.store.shopifydemostore.helper.ButtonBackground
import com.store.shopifydemostore.helper.KeyboardHelper
import com.store.shopifydemostore.helper.TextInputBackground
import com.store.shopifydemostore.ui.splash.view.SplashActivity
import com.store.shopifydemostore.utils.setStatusBarColor
import com.store.shopifydemostore.utils.setToolbarColor
import com.store.shopifydemostore.utils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressActivity : BaseActivity(), AddNewAddress.AddNewAddressListener, UpdateAddress.UpdateAddressListener {
    private lateinit var binding: ActivityAddressBinding
    /**
     * Read from the ShopifyStore preferences in onCreate. It is an empty string when no token has
     * been stored, and it is passed unchanged to both mutation helpers.
     */
    private var customerAccessToken: String? = null
    /**
     * Set just before a mutation is sent and cleared in every complete and error callback. While
     * it is true, saveAddress and updateAddress return at once, so repeated taps cannot send a
     * second request.
     */
    private var isRunning: Boolean = false
    private var countries: List<Country> = java.util.ArrayList()
    /**
     * States of the currently selected country. The state spinner's positions are offset by one
     * against this list, and validation only demands a state when this list is non-empty.
     */
    private var states: List<State> = java.util.ArrayList()
    /**
     * Holds the chosen country name or the select-country placeholder text. Validation detects
     * that no country is chosen by comparing against that same string.
     */
    private lateinit var selectedCountry: String
    /**
     * Holds the chosen state name, the select-state placeholder text, or an empty string when the
     * chosen country has no states. Its value is sent as the province.
     */
    private lateinit var selectedState: String
    /**
     * True when the IsAddressUpdate extra is set. It picks update or add on save, picks the
     * analytics screen name, and decides whether setCountries preselects the saved country.
     */
    private var isUpdateAddress: Boolean = false

    private val viewModel: AddressViewModel by viewModel()

    /**
     * Identifier of the address being edited, taken from AppDataHolder.address. updateAddress
     * unwraps it with !!, so it must be set before an update is sent.
     */
    private var id: ID? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address)
        setToolbarColor(this, binding.toolbar.toolbar, getString(R.string.title_shipping)) { finish() }

        // The custom button and input styling is applied only when both theme colours are
        // something other than black. Otherwise the splash screen is started, and this setup still
        // continues below.
        if (AppDataHolder.themeColor != android.R.color.black && AppDataHolder.themeTextColor != android.R.color.black) {
            ButtonBackground.setButtonStyle(binding.saveAddress)

            TextInputBackground.setTextInputLayoutStyle(binding.inputPhoneNumber)
            TextInputBackground.setTextInputLayoutStyle(binding.inputFirstName)
            TextInputBackground.setTextInputLayoutStyle(binding.inputLastName)
            TextInputBackground.setTextInputLayoutStyle(binding.inputAddress)
            TextInputBackground.setTextInputLayoutStyle(binding.inputCity)
            TextInputBackground.setTextInputLayoutStyle(binding.inputZipcode)

        } else {
            val splashIntent = Intent(this, SplashActivity::class.java)
            startActivity(splashIntent)
        }

        val extras = intent.extras

        // Any extras at all cause the form to be prefilled from AppDataHolder.address. Through the
        // safe calls, a null address leaves every field empty.
        if (extras != null) {
            isUpdateAddress = intent.getBooleanExtra("IsAddressUpdate", false)
            binding.phoneNumber.setText(AppDataHolder.address?.phone)
            binding.firstName.setText(AppDataHolder.address?.firstName)
            binding.lastName.setText(AppDataHolder.address?.lastName)
            binding.address.setText(AppDataHolder.address?.address1)
            binding.city.setText(AppDataHolder.address?.city)
            binding.zipCode.setText(AppDataHolder.address?.zip)
            id = AppDataHolder.address?.id
        }

        val sharedPref = getSharedPreferences(
            "ShopifyStore", Context.MODE_PRIVATE
        )

        if (sharedPref != null) {
            customerAccessToken = sharedPref.getString("CustomerAccessToken", "")
        }

        // Both selections start at their placeholder text, so saving fails the country check until
        // a real country is picked.
        selectedCountry = getString(R.string.placeholder_select_country)
        selectedState = getString(R.string.placeholder_select_state)

        // Add button click
        binding.saveAddress.setOnClickListener {
            if (isUpdateAddress) {
                updateAddress(id)
            } else {
                saveAddress()

            }
        }

        // Country select from the list.
        binding.country.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            // Position 0 is treated as the placeholder row, so country i of
            // AppDataHolder.countries sits at position i + 1. For example, picking position 3
            // selects countries[2].
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position <= 0) {
                    selectedCountry = getString(R.string.placeholder_select_country)
                } else {
                    selectedCountry = AppDataHolder.countries[position - 1].name
                    states = AppDataHolder.countries[position - 1].states

                    // The state is reset on every country change. With no states, it is left empty
                    // and the state check in validation is skipped.
                    selectedState = if (states.isNotEmpty()) getString(R.string.placeholder_select_state) else ""
                    // A fresh state adapter is built for each country. settingState then
                    // preselects the state that matches AppDataHolder.address.province, if there
                    // is one.
                    binding.state.adapter = StateAdapter(this@AddressActivity, states)
                    settingState()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })

        // State select from the list.
        binding.state.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            // Uses the same one-position offset as the country spinner, so position 2 maps to
            // states[1].
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position <= 0) {
                    selectedState = getString(R.string.placeholder_select_state)
                } else {
                    selectedState = states[position - 1].name
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })

        // Every touch event hides the keyboard and then calls performClick, which opens the
        // spinner. Returning that result, normally true, consumes the event.
        binding.country.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Hide keyboard when user click on country.
                KeyboardHelper.hideKeyboard(this@AddressActivity)
                return v?.performClick() ?: false
            }
        })

        binding.state.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Hide keyboard when user click on state.
                KeyboardHelper.hideKeyboard(this@AddressActivity)
                return v?.performClick() ?: false
            }
        })

        // Use the saved countries, or fetch them when none are saved.
        val savedPreferences = getSharedPreferences(
            "ShopifyStore", Context.MODE_PRIVATE
        )
        if (savedPreferences != null) {
            // An empty cached string means no country list has been stored yet, so the list is
            // fetched. Otherwise the stored JSON array is parsed into AppDataHolder.countries and
            // shown without a network call.
            val countryResponse = savedPreferences.getString("CountriesResponse", "")
            if (countryResponse != null) {
                if (countryResponse.isEmpty()) {
                    getCountries()
                } else {
                    AppDataHolder.countries = Gson().fromJson(countryResponse, Array<Country>::class.java).toMutableList()
                    setCountries()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a different analytics screen name for update mode and add mode on every resume.
        if (isUpdateAddress) {
            FirebaseAnalyticsLogger.trackScreen("Update address", "AddressActivity")
        } else {
            FirebaseAnalyticsLogger.trackScreen("Add new address", "AddressActivity")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button closes the screen without saving. Other items fall through to
        // the base implementation.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Disabling the save button while loading is the visible counterpart of the isRunning guard.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.saveAddress.isEnabled = false
    }

    private fun hideLoading() {
        binding.loading.visibility = View.GONE
        binding.saveAddress.isEnabled = true
    }

    /**
     * Validates the form and sends a create-address mutation. The checks run in the order listed,
     * and only the first failing one shows its toast. isFieldsEmpty becomes true only when every
     * check passes, so true means the form is ready to send.
     */
    private fun saveAddress() {
        KeyboardHelper.hideKeyboard(this)
        var isFieldsEmpty = false

        // A request is already in flight. The keyboard is still hidden, but nothing else happens.
        if (isRunning) {
            return
        }

        // The phone number is kept untrimmed. Surrounding spaces pass the trimmed emptiness check
        // but then fail isValidPhoneNumber.
        val phoneNumber = binding.phoneNumber.text.toString()
        val firstName = binding.firstName.text.toString().trim()
        val lastName = binding.lastName.text.toString().trim()
        val address = binding.address.text.toString().trim()
        val city = binding.city.text.toString().trim()
        val zipCode = binding.zipCode.text.toString().trim()

        when {
            phoneNumber.trim().isEmpty() -> // Phone number is empty
                showToast(this, getString(R.string.alert_phone_number))
            !isValidPhoneNumber(phoneNumber) -> // Phone number is not valid
                showToast(this, getString(R.string.alert_invalid_phone_number))
            firstName.isEmpty() -> // First name is empty
                showToast(this, getString(R.string.alert_first_name))
            lastName.isEmpty() -> // Last name is empty
                showToast(this, getString(R.string.alert_last_name))
            address.isEmpty() -> // Address is empty
                showToast(this, getString(R.string.alert_address))
            city.isEmpty() -> // City is empty
                showToast(this, getString(R.string.alert_city))
            zipCode.isEmpty() -> // Zipcode is empty
                showToast(this, getString(R.string.alert_zip_code))
            selectedCountry == getString(R.string.placeholder_select_country) -> // Country not selected
                showToast(this, getString(R.string.alert_country))
            // A state is required only when the chosen country has states. For a country without
            // states, selectedState is an empty string and this check is skipped.
            states.isNotEmpty() && selectedState == getString(R.string.placeholder_select_state) -> // State not selected
                showToast(this, getString(R.string.alert_state))
            else -> isFieldsEmpty = true
        }
        if (!isFieldsEmpty) {
            return
        }

        val mailingAddressInput = Storefront.MailingAddressInput()
        mailingAddressInput.setPhone(phoneNumber)
        mailingAddressInput.setLastName(lastName)
        mailingAddressInput.setFirstName(firstName)
        mailingAddressInput.setAddress1(address)
        mailingAddressInput.setCity(city)
        mailingAddressInput.setZip(zipCode)
        mailingAddressInput.setCountry(selectedCountry)
        // If the country has no states, this sends an empty province.
        mailingAddressInput.setProvince(selectedState)

        // Set before the call so that a second tap is ignored. Only onAddNewAddressComplete or
        // onAddNewAddressError clears it again.
        isRunning = true
        AddNewAddress(this).addNewAddress(this, customerAccessToken, mailingAddressInput)
    }

    /**
     * Runs the same validation and input building as saveAddress, but sends the result to
     * UpdateAddress together with the id of the edited address.
     */
    private fun updateAddress(id: ID?) {
        var isFieldsEmpty = false
        KeyboardHelper.hideKeyboard(this)
        if (isRunning) {
            return
        }
        val phoneNumber = binding.phoneNumber.text.toString()
        val firstName = binding.firstName.text.toString().trim()
        val lastName = binding.lastName.text.toString().trim()
        val address = binding.address.text.toString().trim()
        val city = binding.city.text.toString().trim()
        val zipCode = binding.zipCode.text.toString().trim()

        when {
            phoneNumber.trim().isEmpty() -> // Phone number is empty
                showToast(this, getString(R.string.alert_phone_number))
            !isValidPhoneNumber(phoneNumber) -> // Phone number is not valid
                showToast(this, getString(R.string.alert_invalid_phone_number))
            firstName.isEmpty() -> // First name is empty
                showToast(this, getString(R.string.alert_first_name))
            lastName.isEmpty() -> // Last name is empty
                showToast(this, getString(R.string.alert_last_name))
            address.isEmpty() -> // Address is empty
                showToast(this, getString(R.string.alert_address))
            city.isEmpty() -> // City is empty
                showToast(this, getString(R.string.alert_city))
            zipCode.isEmpty() -> // Zipcode is empty
                showToast(this, getString(R.string.alert_zip_code))
            selectedCountry == getString(R.string.placeholder_select_country) -> // Country not selected
                showToast(this, getString(R.string.alert_country))
            states.isNotEmpty() && selectedState == getString(R.string.placeholder_select_state) -> // State not selected
                showToast(this, getString(R.string.alert_state))
            else -> isFieldsEmpty = true
        }
        if (!isFieldsEmpty) {
            return
        }

        val mailingAddressInput = Storefront.MailingAddressInput()
        mailingAddressInput.setPhone(phoneNumber)
        mailingAddressInput.setLastName(lastName)
        mailingAddressInput.setFirstName(firstName)
        mailingAddressInput.setAddress1(address)
        mailingAddressInput.setCity(city)
        mailingAddressInput.setZip(zipCode)
        mailingAddressInput.setCountry(selectedCountry)
        mailingAddressInput.setProvince(selectedState)

        isRunning = true
        // The !! unwrap needs id to have been filled from AppDataHolder.address in onCreate.
        UpdateAddress(this).updateAddress(this, id!!, customerAccessToken, mailingAddressInput)
    }

    override fun onUpdateAddressStart() {
        showLoading()
    }

    override fun onUpdateAddressComplete() {
        // Hiding the loader is posted to the main thread, while finish is called directly, so the
        // screen closes after a successful update.
        isRunning = false
        GlobalScope.launch(Dispatchers.Main) {
            hideLoading()
        }
        finish()
    }

    /**
     * On an update error the screen stays open and errorMessage is shown.
     */
    override fun onUpdateAddressError(errorMessage: String) {
        // The loader and the snackbar are both changed inside a main-thread coroutine, so that
        // view work runs on the main thread whichever thread calls this method.
        isRunning = false
        GlobalScope.launch(Dispatchers.Main) {
            hideLoading()
            showError(errorMessage)
        }
    }

    /**
     * This method is used to check valid PhoneNumber.
     */
    private fun isValidPhoneNumber(phoneNo: String): Boolean {
        // Accepts exactly ten characters, all of them digits. For example, "0123456789" passes,
        // "+123456789" has ten characters but fails the digit check, and "01234567890" fails on
        // length.
        return when {
            TextUtils.isEmpty(phoneNo) || phoneNo.length != 10 -> false
            TextUtils.isDigitsOnly(phoneNo) -> true
            else -> false
        }
    }

    /**
     * Returns true when the email address is not valid.
     */
    private fun verifyEmailId(emailId: String): Boolean {

        return !Patterns.EMAIL_ADDRESS.matcher(emailId).matches()
    }

    override fun onAddNewAddressStart() {
        showLoading()
    }

    override fun onAddNewAddressComplete(addressId: ID) {
        // Stores the new address id and closes the screen. As in onUpdateAddressComplete, the
        // loader is hidden on the main thread.
        id = addressId
        isRunning = false
        GlobalScope.launch(Dispatchers.Main) {
            hideLoading()
        }
        finish()
    }

    override fun onAddNewAddressError(errorMessage: String) {
        // Clears the guard so the user can try again. The loader is hidden in a main-thread
        // coroutine, but the snackbar is shown directly from this callback.
        isRunning = false
        GlobalScope.launch(Dispatchers.Main) {
            hideLoading()
        }
        showError(errorMessage)
    }

    /**
     * To get countries from server.
     */
    private fun getCountries() {
        // LOADING disables the save button, and ERROR only re-enables it, leaving the country
        // spinner without an adapter. SUCCESS with data caches the list as JSON under
        // CountriesResponse, so later opens of this screen read it from preferences instead.
        // SUCCESS with null data just hides the loader.
        viewModel.getCountries().observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    Status.LOADING -> {
                        showLoading()
                    }

                    Status.SUCCESS -> {
                        hideLoading()
                        it.data?.let { response ->
                            val sharedPreferences = getSharedPreferences(
                                "ShopifyStore",
                                Context.MODE_PRIVATE
                            )
                            val editor = sharedPreferences.edit()
                            editor.putString("CountriesResponse", Gson().toJson(response))
                            editor.apply()
                            editor.apply()
                            AppDataHolder.countries = response
                            setCountries()
                        }
                    }

                    Status.ERROR -> {
                        hideLoading()
                    }
                }
            }
        })
    }

    private fun setCountries() {
        // Binds all countries to the country spinner. In update mode it also preselects the saved
        // address's country.
        binding.country.adapter = CountryAdapter(this@AddressActivity, AppDataHolder.countries)

        if (isUpdateAddress == true) {
            Log.e("CountryResponce", "in if conditio")
            getStateAndCountryName()
        } else {
            Log.e("CountryResponce", "in else conditio")

        }

    }

    private fun getStateAndCountryName() {
        // Looks for the country whose name equals the saved address's country. On a match it
        // selects position index + 1, which accounts for the placeholder row, and loads that
        // country's states. The country listener then runs for the new position, and through
        // settingState it selects the saved province. With no match, the spinner and
        // selectedCountry keep their placeholder.
        for (let in (0 until AppDataHolder.countries.size)) {

            if (AppDataHolder.address?.country == AppDataHolder.countries[let].name) {
                Log.e("CountryName", AppDataHolder.countries[let].name)
                binding.country.setSelection(let + 1)
                states = AppDataHolder.countries[let].states
                binding.state.adapter = StateAdapter(this@AddressActivity, states)
            }
        }
    }

    private fun settingState() {
        // Selects the state whose name equals the saved address's province, again at index + 1,
        // and records it in selectedState. With no saved address or no match nothing changes, and
        // selectedState keeps the value the country listener gave it.
        for (let1 in (0 until states.size)) {

            if (AppDataHolder.address?.province == states[let1].name) {
                selectedState = states[let1].name
                binding.state.setSelection(let1 + 1)
            }
        }
    }


    /**
     * To showing snack bar message
     */
    private fun showError(error: Int) {
        // Shows the message from a string resource id with a Close action that only dismisses the
        // snackbar, tinted with the theme colour.
        Snackbar.make(binding.coordinatorLayout, error, Snackbar.LENGTH_SHORT).setAction(R.string.close, {
            // do nothing
        }).setActionTextColor(AppDataHolder.themeColor).show()
    }

    /**
     * To showing snack bar message
     */
    private fun showError(error: String) {
        // Shows the same snackbar for plain message text, such as the error strings passed to the
        // mutation callbacks.
        Snackbar.make(binding.coordinatorLayout, error, Snackbar.LENGTH_SHORT).setAction(R.string.close, {
            // do nothing
        }).setActionTextColor(AppDataHolder.themeColor).show()
    }
}
