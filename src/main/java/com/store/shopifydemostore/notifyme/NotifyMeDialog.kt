/*
 * Builds and shows a back-in-stock sign-up dialog for one product. It offers a spinner of the
 * variants that are not for sale, checks the typed email, then sends the subscription as a GET
 * query string on an IO coroutine. The local selectedVariantID is shared by the preselection step,
 * the spinner listener and the click handler, so the request carries whichever of them set it
 * last. The JSON reply becomes a BackInStockResponse, and its message or first error is shown on
 * the main thread. A private suspend method sends the email and a JSON product list through the
 * Swym service and toasts its message.
 */
package com.store.shopifydemostore.notifyme

import android.content.Context
import android.content.DialogInterface
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.shopify.buy3.Storefront
import com.store.R
import com.store.shopifydemostore.adapter.CountryAdapter
import com.store.shopifydemostore.data_models.BackInStockResponse
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.StoreProperties
import com.store.shopifydemostore.swym.SwymProductRequest
import com.store.shopifydemostore.swym.SwymRetrofitBuilder
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.showToast
import com.store.shopifydemostore.utils.visible
import java.net.URL
import java.net.URLEncoder
import kotlin.io.readBytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * variantTitleForMakeSelected names the variant to preselect; null or empty skips preselection,
 * and it is only used when more than one variant is unavailable.
 */
class NotifyMeDialog(val context: Context, val product: Storefront.Product, val variantTitleForMakeSelected: String? = "") {

    fun showNotifyMeDialog() {
        // Stays empty when nothing below assigns it, and then the request's variant_no parameter
        // is sent empty.
        var selectedVariantID = ""
        val builder = MaterialAlertDialogBuilder(context, R.style.AlertDialogTheme)

        val vInflater = LayoutInflater.from(context)
        val dialogContainer =
            vInflater.inflate(R.layout.dialog_notify_me, null, false)
        val tvProductName = dialogContainer.findViewById<AppCompatTextView>(R.id.tvProductName)
        val tvVariantName = dialogContainer.findViewById<AppCompatTextView>(R.id.tvVariantName)
        val tvResponse = dialogContainer.findViewById<AppCompatTextView>(R.id.tvResponse)
        val button = dialogContainer.findViewById<Button>(R.id.btnSubmit)
        val edtEmail = dialogContainer.findViewById<TextInputEditText>(R.id.edtEmail)
        val spinnerCountry = dialogContainer.findViewById<AppCompatSpinner>(R.id.spinnerCountry)
        spinnerCountry.adapter = CountryAdapter(context, AppDataHolder.countries)
        val edtMobile = dialogContainer.findViewById<AppCompatEditText>(R.id.edtMobile)

        val tvSelectVariantTitle = dialogContainer.findViewById<AppCompatTextView>(R.id.tvSelectVariantTitle)
        val llSpinner = dialogContainer.findViewById<LinearLayout>(R.id.llSpinner)
        val variantSpinner = dialogContainer.findViewById<AppCompatSpinner>(R.id.spinnerVariant)
        // Holds only variants with availableForSale false; the same list backs the variant
        // spinner, so spinner positions index straight into it.
        val filteredList = product.variants.edges.filter { !it.node.availableForSale }
        // With exactly one unavailable variant, the product's first variant, not filteredList[0],
        // is tested: a "Default Title" there hides the picker and takes that ID directly. With no
        // unavailable variants neither branch runs, so the picker keeps its layout visibility and
        // gets no adapter.
        if (filteredList.size == 1) {
            if (product.variants.edges[0].node.title == "Default Title") {
                selectedVariantID =
                    AppDataHolder.getProductId(product.variants.edges[0].node.id.toString())
                tvSelectVariantTitle.gone()
                llSpinner.gone()
                variantSpinner.gone()
            } else {
                tvSelectVariantTitle.visible()
                variantSpinner.visible()
                llSpinner.visible()
                variantSpinner.adapter =
                    NotifyProductVariantAdapter(context, filteredList.toMutableList())
            }
        } else if (filteredList.size > 1) {
            // Two or more unavailable variants always show the picker.
            tvSelectVariantTitle.visible()
            llSpinner.visible()
            variantSpinner.visible()
            variantSpinner.adapter =
                NotifyProductVariantAdapter(context, filteredList.toMutableList())
        }

        // Preselect the variant whose title was passed in
        if (filteredList.isNotEmpty() && filteredList.size > 1) {
            // Titles are compared exactly and the first match wins; for example, "Blue" at index 2
            // selects position 2 and stores that variant's ID, while no match leaves the spinner
            // at position 0.
            variantTitleForMakeSelected?.let {
                if (it.isNotEmpty()) {
                    for (i in filteredList.indices) {
                        val currentInitEdge = filteredList[i]
                        if (currentInitEdge.node.title == variantTitleForMakeSelected) {
                            variantSpinner.setSelection(i)
                            selectedVariantID =
                                AppDataHolder.getProductId(filteredList[i].node.id.toString())
                            break
                        }
                    }
                }
            }
        }

        // When spinner item is selected
        variantSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Overwrites any ID set by preselection or by the "Default Title" branch.
                selectedVariantID =
                    AppDataHolder.getProductId(filteredList[position].node.id.toString())
            }

            // Leaves the last chosen ID in place.
            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }

        product.title?.let { tvProductName.text = it }

        // Only the Close button dismisses automatically; the submit button lives in the custom
        // view, so its listener is attached separately and a click does not close the dialog.
        val dialog = builder.setView(dialogContainer)
            .setTitle(context.getString(R.string.notify_me))
            .setMessage(context.getString(R.string.notify_me_description))
            .setNegativeButton("Close") { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }.create()

        dialog.show()

        button.setOnClickListener {
            var email = edtEmail.text.toString().trim()

            // The blank check comes first, so an empty field gets its own toast instead of the
            // invalid-format one; either failure blocks the request.
            val isValidData = when {
                email.isEmpty() -> {
                    val message = context.getString(R.string.alert_email_blank)
                    showToast(context, message)
                    false
                }
                !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                    val message = context.getString(R.string.alert_invalid_email)
                    showToast(context, message)
                    false
                }
                else -> true
            }

            if (isValidData) {
                // Back-in-stock subscription request
                val storeDomain = "https://backinstock.example/stock_notification/create.json?shop=" + StoreProperties.shopDomain
                val productSubscriptionUrl = storeDomain + "&notification[email]=${URLEncoder.encode(email, "UTF-8")}&notification[product_no]=${
                    AppDataHolder.getProductId(product?.id.toString())
                }&notification[quantity_required]=1&notification[accepts_marketing]=true&notification[customer_utc_offset]=10800&variant[variant_no]=${selectedVariantID}"
                // Clears any earlier reply before a new attempt.
                tvResponse.text = ""
                // The network read runs on the IO dispatcher, and every view change below switches
                // to Dispatchers.Main because views may only be touched on the main thread.
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        val responseInString =
                            URL(productSubscriptionUrl).readBytes().toString(charset = Charsets.UTF_8)
                        // An empty body parses to null, so nothing is shown.
                        Gson().fromJson(responseInString, BackInStockResponse::class.java)?.let {
                            // The status is matched exactly: "OK" and "Error" show text, a null
                            // status leaves the cleared text, and any other value hides the
                            // response view.
                            when (it.status) {
                                "OK" -> {
                                    // A missing or empty message leaves the dialog open with blank
                                    // response text.
                                    it.message?.let { message ->
                                        if (message.isNotEmpty()) {
                                            withContext(Dispatchers.Main) {
                                                tvResponse.visible()
                                                tvResponse.setTextColor(
                                                    ContextCompat.getColor(
                                                        context,
                                                        R.color.green
                                                    )
                                                )
                                                tvResponse.text = message
                                                // On success the dialog closes after the green
                                                // message is set.
                                                dialog.dismiss()
                                            }
                                        }
                                    }
                                }
                                "Error" -> {
                                    it.errors?.let { error ->
                                        val base = error.base
                                        if (base != null && base.isNotEmpty()) {
                                            withContext(Dispatchers.Main) {
                                                tvResponse.visible()
                                                tvResponse.setTextColor(
                                                    ContextCompat.getColor(
                                                        context,
                                                        R.color.red
                                                    )
                                                )
                                                // Only the first entry of errors.base is shown, in
                                                // red, and the dialog stays open so the email can be
                                                // corrected and sent again.
                                                tvResponse.text = base[0].toString()
                                            }
                                        }
                                    }
                                }
                                null -> {}
                                else -> withContext(Dispatchers.Main) { tvResponse.gone() }
                            }
                        }
                    } catch (ex: Exception) {
                        // A failed read or parse hides the response text instead of showing a
                        // partial result.
                        ex.printStackTrace()
                        withContext(Dispatchers.Main) { tvResponse.gone() }
                    }
                }
            }
        }
    }

    /**
     * Sends the contact type "email", the address, the product list serialized to JSON and a
     * one-element JSON topic array. A non-empty reply message is toasted on the main thread and
     * closes the given dialog, while failures are only logged.
     */
    private suspend fun subscribeToStockAlert(email: String, swymProductList: List<SwymProductRequest>, alertDialog: AlertDialog) {
        try {
            val response = SwymRetrofitBuilder.getSwymService().subscribeToSwymStockAlert(
                "email",
                email,
                Gson().toJson(swymProductList),
                "[\"backinstock\"]"
            )

            response?.message?.let { message ->
                if (message.isNotEmpty()) {
                    withContext(Dispatchers.Main) {
                        showToast(context, message)
                        alertDialog.dismiss()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
