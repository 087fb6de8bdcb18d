/*
 * Shows the signed-in customer's saved mailing addresses and lets them choose a default, edit,
 * delete or add one. onCreate reads the customer access token from shared preferences and wires
 * both add buttons, and onResume runs AddressQuery, whose callbacks build the list with
 * AddressListAdapter. Taps in the adapter start SetDefaultAddress or DeleteAddress with the same
 * token. Each request reports through start, success and error callbacks that show or hide the
 * loading view, switch to the main dispatcher before touching views, and then close the screen,
 * recreate it or show a Snackbar.
 */
package com.store.shopifydemostore.ui.address_list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.shopify.buy3.GraphError
import com.shopify.buy3.GraphResponse
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.ActivityAddressListBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.adapter.AddressListAdapter
import com.store.shopifydemostore.analytics.FirebaseAnalyticsLogger
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.mutation.DeleteAddress
import com.store.shopifydemostore.graphql_helper.mutation.SetDefaultAddress
import com.store.shopifydemostore.graphql_helper.query.storefront.AddressQuery
import com.store.shopifydemostore.helper.ButtonBackground
import com.store.shopifydemostore.ui.address.AddressActivity
import com.store.shopifydemostore.ui.address.AddressViewModel
import com.store.shopifydemostore.ui.splash.view.SplashActivity
import com.store.shopifydemostore.utils.setStatusBarColor
import com.store.shopifydemostore.utils.setToolbarColor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddressListActivity : BaseActivity(),
    AddressQuery.QueryAddressListener,
    AddressListAdapter.AddressListener,
    SetDefaultAddress.SetDefaultAddressListener,
    DeleteAddress.DeleteAddressListener {

    private lateinit var binding: ActivityAddressListBinding
    /**
     * Read once in onCreate and passed unchanged to every request; if the key is missing it
     * becomes an empty string rather than null.
     */
    private var customerAccessToken: String? = null
    private var viewModel: AddressViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this@AddressListActivity)
        binding = DataBindingUtil.setContentView(this@AddressListActivity, R.layout.activity_address_list)
        val toolbar = binding.toolbar.toolbar
        setToolbarColor(
            activity = this@AddressListActivity,
            toolbar = toolbar,
            title = getString(R.string.title_address_list)
        ) {
            finish()
        }
        // If either theme colour still equals black, the splash screen is started instead of
        // styling the button, and this activity is not finished, so it stays on the back stack.
        if (AppDataHolder.themeColor != android.R.color.black
            && AppDataHolder.themeTextColor != android.R.color.black
        ) {
            ButtonBackground.setButtonStyle(binding.addNewAddress)
        } else {
            startActivity(Intent(this@AddressListActivity, SplashActivity::class.java))
        }

        val sharedPreferences = getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        if (sharedPreferences != null) {
            customerAccessToken = sharedPreferences.getString("CustomerAccessToken", "")
        }

        binding.addNewAddress.setOnClickListener {
            addNewAddress()
        }

        // The toolbar action is made visible and does the same thing as the bottom button.
        binding.toolbar.llAddAction.visibility = View.VISIBLE
        binding.toolbar.llAddAction.setOnClickListener {
            addNewAddress()
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsLogger.trackScreen("Address list", "AddressListActivity")
        // Reloading on every resume makes the list show changes made in AddressActivity after an
        // add or edit.
        getAddresses()
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loading.visibility = View.GONE
    }

    private fun getAddresses() {
        val query = AddressQuery(this@AddressListActivity)
        query.getAddresses(this@AddressListActivity, customerAccessToken)
    }

    override fun onAddressStart() {
        showLoading()
    }

    override fun onAddressComplete(response: GraphResponse<Storefront.QueryRoot>) {
        // The callback's views are only touched inside this main-dispatcher coroutine.
        GlobalScope.launch(Dispatchers.Main) {
            hideLoading()
            val mailingAddresses = mutableListOf<Storefront.MailingAddress>()
            // If data, customer, addresses or edges is null, no adapter is set and the list is
            // left empty. For example, a response with no customer leaves mailingAddresses empty,
            // so the no-data label below becomes visible.
            response.data?.customer?.addresses?.edges?.let { edges ->
                edges.forEach { edge ->
                    val mailingAddress = edge.node
                    mailingAddresses.add(mailingAddress)
                }
                // A fresh adapter replaces any previous one on each load, so old rows never linger
                // after a reload.
                val adapter = AddressListAdapter(this@AddressListActivity, mailingAddresses)
                with(binding) {
                    addressList.adapter = adapter
                    addressList.layoutManager = LinearLayoutManager(this@AddressListActivity)
                }
                // The default address's id is matched as a string, and with no default nothing is
                // marked checked.
                response.data?.customer?.defaultAddress?.let {
                    adapter.setCheckedId(it.id.toString())
                }
            }
            binding.noDataFound.visibility = if(mailingAddresses.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onAddressError(error: GraphError) {
        GlobalScope.launch(Dispatchers.Main) {
            hideLoading()
            error.message?.let { Log.e("Address", it) }
        }
        // The Snackbar is posted straight away, while hideLoading waits for the main dispatcher,
        // so the two can run in either order.
        showError(error = R.string.try_again_later)
    }

    override fun logout() {
        restartApp()
    }

    /**
     * Tapping a row makes it the default, and success closes this screen.
     */
    override fun onAddressClick(address: Storefront.MailingAddress) {
        val setDefaultAddress = SetDefaultAddress(this@AddressListActivity)
        setDefaultAddress.setDefaultAddress(
            context = this@AddressListActivity,
            accessToken = customerAccessToken,
            addressId = address.id
        )
    }

    override fun onUpdateAddress(address: Storefront.MailingAddress) {
        // The address is handed over through the shared AppDataHolder rather than the intent, and
        // the IsAddressUpdate extra marks the launch as an edit.
        AppDataHolder.address = address
        getCountry()
    }

    private fun getCountry() {
        val intent = Intent(this@AddressListActivity, AddressActivity::class.java)
        intent.putExtra("IsAddressUpdate", true)
        startActivity(intent)
    }

    override fun onDeleteAddress(address: Storefront.MailingAddress) {
        // The delete payload asks only for the deleted address id. The response is not read here,
        // because completion just reloads the screen.
        val addressPayload = Storefront.CustomerAddressDeletePayloadQueryDefinition { query ->
            query.deletedCustomerAddressId()
        }
        val deleteAddress =
            DeleteAddress(this@AddressListActivity)
        deleteAddress.deleteAddress(
            context = this@AddressListActivity,
            id = address.id,
            accessToken = customerAccessToken,
            addressInput = addressPayload
        )
    }

    override fun onSetDefaultAddressStart() {
        showLoading()
    }

    /**
     * Once the default is saved, finishing returns the user to the screen that opened this list.
     */
    override fun onSetDefaultAddressSuccess() {
        GlobalScope.launch(Dispatchers.Main) {
            hideLoading()
            finish()
        }
    }

    override fun onSetDefaultAddressError(error: GraphError) {
        GlobalScope.launch(Dispatchers.Main) {
            hideLoading()
        }
        showError(error = R.string.try_again_later)
    }

    private fun addNewAddress() {
        val intent = Intent(this@AddressListActivity, AddressActivity::class.java)
        startActivity(intent)
    }

    private fun showError(error: Int) {
        // The close action has an empty handler, so tapping it only dismisses the Snackbar.
        Snackbar
            .make(binding.coordinatorLayout, error, Snackbar.LENGTH_SHORT)
            .setAction(R.string.close) {
            }
            .setActionTextColor(ContextCompat.getColor(this, android.R.color.white))
            .show()
    }

    override fun onDeleteAddressStart() {
        showLoading()
    }

    override fun onDeleteAddressComplete() {
        GlobalScope.launch(Dispatchers.Main) {
            hideLoading()
            // After the delete request completes, this screen is replaced by a new instance, which
            // reloads addresses in onResume.
            startActivity(Intent(this@AddressListActivity, AddressListActivity::class.java))
            finish()
        }

    }

    /**
     * Unlike the other error callbacks, the Snackbar here is shown inside the main-dispatcher
     * coroutine, after the loading view is hidden.
     */
    override fun onDeleteAddressError(errorMessage: String) {
        GlobalScope.launch(Dispatchers.Main) {
            hideLoading()
            Log.e("Address", errorMessage)
            showError(error = R.string.try_again_later)
        }
    }
}
