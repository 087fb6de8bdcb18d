/*
 * Shows a bottom-sheet quick view of one product: title, description, first image, vendor, price
 * with a struck-through compare-at price, review rating and a variant spinner. The product and the
 * listener sit in companion-object fields that every instance reads, and display assigns them
 * after calling show, so onCreateView finds them set when the transaction runs. Choosing a variant
 * refreshes selectedVariant, selectedVariantID, the price line and the add-to-cart button.
 * Add-to-cart and the favorite toggle write to Room on background coroutines and then update the
 * UI on the main thread. onDestroy clears the shared listener unless the activity is only being
 * recreated.
 */
package com.store.shopifydemostore.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.DialogQuickViewBinding
import com.store.shopifydemostore.analytics.FirebaseAnalyticsLogger
import com.store.shopifydemostore.api.CustomProductResponse
import com.store.shopifydemostore.db.Cart
import com.store.shopifydemostore.db.StoreDatabase
import com.store.shopifydemostore.db.WishList
import com.store.shopifydemostore.db.WishListDao
import com.store.shopifydemostore.enums.CustomerAccountType
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.helper.CurrencyHelper
import com.store.shopifydemostore.notifyme.NotifyProductVariantAdapter
import com.store.shopifydemostore.ui.dashboard.WishlistFragment
import com.store.shopifydemostore.ui.register.LoginRegisterActivity
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.showToast
import com.store.shopifydemostore.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuickViewDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Shared by all instances: each call to display replaces it, and onDestroy does not clear
         * it.
         */
        private var product: CustomProductResponse? = null
        var quickViewDialogListener: QuickViewDialogListener? = null
        /**
         * Holds the most recently shown instance, so onDestroy can tell whether the instance being
         * destroyed still owns the shared listener.
         */
        private var shownDialog: QuickViewDialog? = null
        fun display(
            fragmentManager: FragmentManager,
            product: CustomProductResponse?,
            quickViewDialogListener: QuickViewDialogListener
        ): QuickViewDialog {

            val quickViewDialog = QuickViewDialog()
            // show commits the fragment transaction asynchronously, so the product and listener
            // assigned just below are already in place when onCreateView runs.
            quickViewDialog.show(fragmentManager, "BOTTOM-QUICK-VIEW")
            this.product = product
            this.quickViewDialogListener = quickViewDialogListener
            shownDialog = quickViewDialog
            return quickViewDialog
        }
    }

    /**
     * Assigned in onCreateView; the background coroutines below also reach it through
     * withContext(Main).
     */
    lateinit var binding: DialogQuickViewBinding
    /**
     * Null until emailJob reads it from shared preferences; the wishlist icon check and
     * addToFavorite depend on it.
     */
    private var emailId: String? = null
    private lateinit var wishListDao: WishListDao
    var selectedVariant: Storefront.ProductVariant? = null
    /**
     * Empty until a variant is chosen; then it holds the value AppDataHolder.getProductId derives
     * from the variant id.
     */
    var selectedVariantID = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog restored from saved state becomes the current instance, so its own onDestroy is
        // the one allowed to clear the listener.
        if (savedInstanceState != null) shownDialog = this
        setStyle(DialogFragment.STYLE_NORMAL, R.style.QuickViewBottomSheetDialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the current instance clears the listener, and not during a configuration change, so
        // an older dialog destroyed later does not remove a newer dialog's callback.
        if (shownDialog === this && activity?.isChangingConfigurations != true) {
            shownDialog = null
            quickViewDialogListener = null
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Forces the sheet fully open when shown, instead of stopping at the peek height.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal =
                d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // The non-null assertion throws if the Material bottom-sheet container view is not
            // found.
            BottomSheetBehavior.from<FrameLayout?>(bottomSheetInternal!!).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogQuickViewBinding.inflate(inflater, container, false)

        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }

        product?.mainProduct?.title?.let {
            binding.productTitle.text = it
        }

        product?.mainProduct?.description?.let {
            binding.productDescription.text = it
        }

        // Reads the saved email off the main thread; the icon coroutine below joins this job
        // before reading emailId.
        val emailJob = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Default) {
            val editor = requireContext().getSharedPreferences(
                "ShopifyStore", Context.MODE_PRIVATE
            )
            editor.getString("Email", null)?.let { emailId = it }
        }

        wishListDao =
            StoreDatabase.getDatabase(requireContext()).wishListDao()



        // Loads the first image when there is one; an empty or missing image list shows the
        // placeholder.
        product?.mainProduct?.images?.edges?.let { imageEdge ->
            if (imageEdge.isNotEmpty()) {
                Glide.with(requireContext()).load(imageEdge[0].node.url)
                    .placeholder(R.drawable.placeholder).into(binding.productImage)
            } else {
                Glide.with(requireContext()).load(R.drawable.placeholder)
                    .into(binding.productImage)
            }
        } ?: Glide.with(requireContext()).load(R.drawable.placeholder)
            .into(binding.productImage)

        // A null or empty vendor hides the whole vendor row.
        product?.mainProduct?.vendor?.let {
            if (it.isNotEmpty()) {
                visible(binding.llVendor)
                binding.tvVendor.text = it
            } else {
                gone(binding.llVendor)
            }
        } ?: gone(binding.llVendor)

        // Empty amounts fall back to "0.0"; mainProduct is asserted non-null here and throws if it
        // is missing.
        product?.let { productResponse ->
            val minPriceAmount = productResponse.mainProduct!!.priceRange.minVariantPrice?.amount
                ?.takeIf { it.isNotEmpty() } ?: "0.0"

            val compareAtPriceAmount = productResponse.mainProduct!!.compareAtPriceRange.minVariantPrice?.amount
                ?.takeIf { it.isNotEmpty() } ?: "0.0"
            // This first render uses the product-wide minimum prices; setVariantAdapter may
            // overwrite it with the selected variant's prices through setAddToCartButtonText.
            setPriceAndCompareAtPrice(minPriceAmount, compareAtPriceAmount)
            setRating(productResponse)

            setVariantAdapter(productResponse)
        }

        binding.addToCart.setOnClickListener {
            product?.mainProduct?.let {
                addToCart(it)
            }
        }
        binding.addToFavorite.setOnClickListener {
            product?.let {
                addToFavorite(it)
            }
        }
        // Dismisses first and then notifies, so the listener receives onDismiss through onDismiss
        // before onProductDetailsClick.
        binding.btnProductDetails.setOnClickListener {
            dismiss()
            QuickViewDialog.quickViewDialogListener?.onProductDetailsClick()
        }
        // Waits for emailJob so emailId is settled, then sets the heart icon from the wishlist
        // table; with no email or an empty id the icon stays as laid out.
        GlobalScope.launch(Dispatchers.Default) {
            emailJob.join()
            product?.mainProduct?.let { mainProduct ->
                val id = mainProduct.id ?: return@launch
                emailId?.let { emailId ->
                    if (id.toString().isNotEmpty() && emailId.isNotEmpty()) {
                        if (wishListDao.checkIsProductAddedInWishList(
                                emailId, id.toString()
                            )
                        ) withContext(Dispatchers.Main) {
                            binding.addToFavorite.setImageResource(R.drawable.ic_favorite_filled)
                        }
                        else withContext(Dispatchers.Main) {
                            binding.addToFavorite.setImageResource(R.drawable.ic_favorite_outlined)
                        }
                    }
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the one after a successful add-to-cart.
        QuickViewDialog.quickViewDialogListener?.onDismiss()
    }

    /**
     * Formats the price from the raw amount string, but formats the compare-at price from its
     * parsed double.
     */
    private fun setPriceAndCompareAtPrice(product: CustomProductResponse) {
        val priceAmount =
            product.mainProduct!!.priceRange.minVariantPrice?.amount?.takeIf { it.isNotEmpty() }?.toDouble()
                ?: 0.0

        binding.price.text = CurrencyHelper.getCurrency(product.mainProduct!!.priceRange.minVariantPrice.currencyCode.toString()
            ) + CurrencyHelper.getFormattedAmount(
            product.mainProduct!!.priceRange.minVariantPrice.amount
        )

        //compare at price
        val compareAtPriceAmount =
            product.mainProduct!!.compareAtPriceRange.minVariantPrice?.amount?.takeIf { it.isNotEmpty() }?.toDouble()
                ?: 0.0

        // The compare-at price shows only when it is strictly greater: price 20.0 with compare
        // 25.0 shows a struck-through 25.0, while 20.0 and 20.0 hide it.
        if (compareAtPriceAmount > priceAmount) {
            binding.compareAtPrice.visibility = View.VISIBLE
            binding.compareAtPrice.paintFlags =
                binding.compareAtPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.compareAtPrice.text = CurrencyHelper.getCurrency(
                product.mainProduct!!.compareAtPriceRange.minVariantPrice.currencyCode.toString()
            ) +
                    CurrencyHelper.getFormattedAmount(compareAtPriceAmount.toString())
        } else {
            binding.compareAtPrice.visibility = View.GONE
        }
    }

    private fun setPriceAndCompareAtPrice(
        priceAmount: String?, compareAtPriceAmount: String?,
    ) {
        val placeholderPriceAmount = priceAmount?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0

        val compareAtPriceAmount =
            compareAtPriceAmount?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0

        // The currency code always comes from the product's price range, even when the amounts
        // come from a variant; product is asserted non-null through mainProduct!!.
        binding.price.text = CurrencyHelper.getCurrency(product?.mainProduct!!.priceRange.minVariantPrice.currencyCode.toString()
            ) +
                CurrencyHelper.getFormattedAmount(placeholderPriceAmount.toString())


        if (compareAtPriceAmount > placeholderPriceAmount) {
            binding.compareAtPrice.visibility = View.VISIBLE

            binding.compareAtPrice.paintFlags =
                binding.compareAtPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            binding.compareAtPrice.text = CurrencyHelper.getCurrency(
                product?.mainProduct!!.compareAtPriceRange.minVariantPrice.currencyCode.toString(
                )
            ) + CurrencyHelper.getFormattedAmount(compareAtPriceAmount.toString())
        } else {
            binding.compareAtPrice.visibility = View.GONE
        }
    }

    private fun setRating(product: CustomProductResponse) {
        // Rating and count appear only when third-party reviews are enabled in the config, reviews
        // have been fetched and the count is above zero; every other path hides both views.
        if (AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.app_status == true) {
            if (product.isReviewFetched) {
                if (product.totalCounts > 0) {
                    binding.rbRating.visibility = View.VISIBLE
                    binding.countReview.visibility = View.VISIBLE
                    binding.rbRating.rating = product.ratings
                    // For example, totalCounts 3 gives "3 reviews".
                    binding.countReview.text = "${product.totalCounts} reviews"
                } else {
                    binding.rbRating.visibility = View.GONE
                    binding.countReview.visibility = View.GONE
                }
            } else {
                binding.rbRating.visibility = View.GONE
                binding.countReview.visibility = View.GONE
            }
        } else {
            binding.rbRating.visibility = View.GONE
            binding.countReview.visibility = View.GONE
        }
    }

    private fun setVariantAdapter(product: CustomProductResponse) {
        val variants = product.mainProduct?.variants?.edges

        // A single variant titled "Default Title" is treated as having no options: it is selected
        // directly and the spinner row stays hidden. A single variant with another title still
        // gets the spinner.
        if (variants?.size == 1) {
            if (product.mainProduct?.variants?.edges!![0].node.title == "Default Title") {
                selectedVariant = product.mainProduct?.variants?.edges!![0].node
                selectedVariantID =
                    AppDataHolder.getProductId(product.mainProduct?.variants?.edges!![0].node.id.toString())
                // Renders that variant's price and stock state at once, because no spinner event
                // will do it.
                setAddToCartButtonText()
                gone(binding.llSpinner)
            } else {
                visible(binding.llSpinner)
                binding.spinnerVariant.adapter =
                    NotifyProductVariantAdapter(requireContext(), variants.toMutableList())
            }
        } else if (variants?.size!! > 1) {
            visible(binding.llSpinner)
            visible(binding.spinnerVariant)
            binding.spinnerVariant.adapter =
                NotifyProductVariantAdapter(requireContext(), variants.toMutableList())
        } else {
            gone(binding.llSpinner)
        }
        // Set in every case; the spinner also reports its initial selection, so the first variant
        // becomes selected without any user action.
        binding.spinnerVariant.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long,
            ) {
                selectedVariant = product.mainProduct?.variants?.edges!![position].node
                // The position indexes the same edge list the adapter was built from, so
                // variants[position] matches the item shown.
                selectedVariantID = AppDataHolder.getProductId(variants[position].node.id.toString())
                setAddToCartButtonText()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    private fun addToCart(product: Storefront.Product?) {
        // Nothing happens either when no variant is selected, because the body runs only for a
        // non-null selectedVariant.
        if (product == null) return
        selectedVariant?.let { variant ->
            val cart = Cart(
                variant.id.toString(),
                product.title,
                "",
                if (variant.title != "Default Title") variant.title else "",
                variant.price.amount,
                product.priceRange.minVariantPrice.currencyCode.toString(),
                1,
                variant.image?.url?.takeIf { it.isNotEmpty() } ?: ""
            )
            // Captured before the coroutine starts, so the callback still fires if onDestroy
            // clears the shared field while the write is running.
            val listener = quickViewDialogListener
            kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Default) {
                // requireContext throws if the fragment is already detached when this runs; the
                // main-thread block below uses context?.let instead.
                val cartDao = StoreDatabase.getDatabase(requireContext()).cartDao()
                // An existing row for this variant id has its quantity raised by one, for example
                // from 2 to 3; otherwise the new row is inserted with quantity 1.
                val cartItem = cartDao.getCartItemByVariantId(variant.id.toString())
                if (cartItem != null) {
                    cartItem.quantity += 1
                    cartDao.updateCartItem(cartItem)
                } else {
                    cartDao.addCartItem(cart)
                }
                withContext(Dispatchers.Main) {
                    context?.let { showToast(it, it.getString(R.string.product_added_to_cart)) }
                    listener?.onAddToCartSuccess()
                    dismiss()
                }
            }

            // Logged right away on the calling thread, before the background cart write finishes.
            FirebaseAnalyticsLogger.logCartEvent(
                variant.id.toString(),
                product.title,
                variant.title,
                variant.price.amount
            )
        }
    }

    /**
     * Besides the button, this re-renders the price line from the selected variant, with "0.0" for
     * missing amounts; a variant priced 18.00 with no compare-at price hides the struck-through
     * text.
     */
    private fun setAddToCartButtonText() {
        val priceAmount = selectedVariant?.price?.amount?.takeIf { it.isNotEmpty() }
            ?: "0.0"
        val compareAtPriceAmount = selectedVariant?.compareAtPrice?.amount?.takeIf {
            it.isNotEmpty()
        }
            ?: "0.0"
        setPriceAndCompareAtPrice(priceAmount, compareAtPriceAmount)
        val available = selectedVariant?.availableForSale ?: false
        val notInStock =
            selectedVariant?.currentlyNotInStock ?: false

        // These branches cover all four flag combinations. A variant that is available for sale
        // can be added even when marked currentlyNotInStock. With no selected variant both flags default to false,
        // so the button is disabled and shows out of stock.
        if (!available && notInStock) {
            binding.addToCart.isEnabled = false
            binding.addToCart.alpha = 0.5f
            binding.addToCart.text = getString(R.string.out_of_stock)
        } else if (available) {
            binding.addToCart.isEnabled = true
            binding.addToCart.alpha = 1f
            binding.addToCart.text = getString(R.string.add_to_cart)
        } else if (!available && !notInStock) {
            binding.addToCart.isEnabled = false
            binding.addToCart.alpha = 0.5f
            binding.addToCart.text = getString(R.string.out_of_stock)
        }
    }

    private fun addToFavorite(product: CustomProductResponse) {
        // A disabled account gets only the alert; the wishlist is left untouched.
        if (AppDataHolder.customerAccountType == CustomerAccountType.DISABLED) {
            showAccountDisabledAlert()
            return
        }
        // With no stored email the login screen opens instead, and nothing is toggled.
        if (emailId.isNullOrEmpty()) requireContext().startActivity(
            Intent(
                requireContext(), LoginRegisterActivity::class.java
            )
        )
        else {
            kotlinx.coroutines.GlobalScope.launch(Dispatchers.Default) {
                product.mainProduct?.let { mainProduct ->
                    val id = mainProduct.id ?: return@launch
                    emailId?.let { email ->
                        if (id.toString().isNotEmpty() && email.isNotEmpty()) {
                            // Toggles the wishlist row: an existing entry is removed, otherwise
                            // one is added. In both cases the icon is updated and
                            // WishlistFragment.handler receives message 1 on the main thread.
                            if (wishListDao.checkIsProductAddedInWishList(
                                    email, id.toString()
                                )
                            ) {
                                wishListDao.removeWishListItem(emailId!!, id.toString())
                                withContext(Dispatchers.Main) {
                                    binding.addToFavorite.setImageResource(R.drawable.ic_favorite_outlined)
                                    WishlistFragment.handler?.sendEmptyMessage(1)
                                }
                            } else {
                                // Stores the product-level minimum price, the first image URL and
                                // the vendor; a missing image or vendor becomes an empty string.
                                val list = WishList(
                                    emailId!!,
                                    mainProduct.id.toString(),
                                    mainProduct.title,
                                    mainProduct.priceRange.minVariantPrice.amount,
                                    mainProduct.priceRange.minVariantPrice.currencyCode.toString(),
                                    mainProduct.images?.edges?.firstOrNull()?.node?.url ?: "",
                                    mainProduct.vendor ?: ""
                                )
                                wishListDao.addWishListItem(list)
                                withContext(Dispatchers.Main) {
                                    binding.addToFavorite.setImageResource(R.drawable.ic_favorite_filled)
                                    WishlistFragment.handler?.sendEmptyMessage(1)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a plain message with an OK button that only closes the alert.
     */
    fun showAccountDisabledAlert() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.alert_account_disabled)
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                dialog.dismiss()
            }

        val dialog = builder.create()
        dialog.show()
    }
}
