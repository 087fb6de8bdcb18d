/*
 * Runs the product page. onCreate shows a loader and asks Storefront for the product.
 * onProductDetailsQueryComplete stores the product and then fills the description, the variant
 * chips, the stock, the recently viewed list, the reviews, the offers and the recent-order count.
 * Variant chips change selectedVariant, and showVariant redraws price, cart button and stock from
 * it. Review calls pick Judge.me, Yotpo or Stamped from the config, run on IO through reviewCall
 * and switch to Main to draw. Adding an offer first finds or creates its helper product, keeps at
 * most 100 variants on it, then creates a priced variant and puts that variant in the local cart.
 * The functions at the end forward notify-me results to the activity.
 */
package com.store.shopifydemostore.ui.product_detail

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.ActivityProductDetailNewDesignBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.adapter.ImageSliderAdapter
import com.store.shopifydemostore.adapter.PDPRatingReviewAdapter
import com.store.shopifydemostore.adapter.PaymentMethodAdapter
import com.store.shopifydemostore.adapter.RecentProductAdapter
import com.store.shopifydemostore.adapter.VariantMainAdapter
import com.store.shopifydemostore.analytics.FirebaseAnalyticsLogger
import com.store.shopifydemostore.api.ShopifyAdminRetrofitBuilder
import com.store.shopifydemostore.api.paramater.ParamAddReview
import com.store.shopifydemostore.api.response.ThirdPartyReviewSetting
import com.store.shopifydemostore.data_models.CustomProductOption
import com.store.shopifydemostore.data_models.PaymentMethod
import com.store.shopifydemostore.data_models.ProductDetailResponse
import com.store.shopifydemostore.db.Cart
import com.store.shopifydemostore.db.CartDao
import com.store.shopifydemostore.db.RecentProducts
import com.store.shopifydemostore.db.StoreDatabase
import com.store.shopifydemostore.db.WishList
import com.store.shopifydemostore.db.WishListDao
import com.store.shopifydemostore.enums.CustomerAccountType
import com.store.shopifydemostore.fbt.AddProductRequest
import com.store.shopifydemostore.fbt.AddProductVariant
import com.store.shopifydemostore.fbt.BundleMainAdapter
import com.store.shopifydemostore.fbt.BundleProductData
import com.store.shopifydemostore.fbt.DiscountRulesData
import com.store.shopifydemostore.fbt.FBTMainAdapter
import com.store.shopifydemostore.fbt.FBTProductData
import com.store.shopifydemostore.fbt.ProductAPI
import com.store.shopifydemostore.fbt.VolumeDiscountMainAdapter
import com.store.shopifydemostore.fbt.VolumeDiscountProductData
import com.store.shopifydemostore.fbt.VolumeDiscountRulesResponse
import com.store.shopifydemostore.fbt.VolumeDiscountVariant
import com.store.shopifydemostore.fbt.checkIsDateInBetween
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.StoreProperties
import com.store.shopifydemostore.graphql_helper.query.storefront.GetProductDetailByProductId
import com.store.shopifydemostore.helper.BadgeBackground
import com.store.shopifydemostore.helper.ButtonBackground
import com.store.shopifydemostore.helper.CurrencyHelper
import com.store.shopifydemostore.notifyme.NotifyMeDialog
import com.store.shopifydemostore.reviews.judgeme.JudgeMeHelper
import com.store.shopifydemostore.reviews.judgeme.JudgeMeRepository
import com.store.shopifydemostore.reviews.judgeme.model.JudgeMeReview
import com.store.shopifydemostore.reviews.judgeme.service.JudgeMeRetrofitBuilder
import com.store.shopifydemostore.reviews.stamped.StampedHelper
import com.store.shopifydemostore.reviews.stamped.StampedRepository
import com.store.shopifydemostore.reviews.stamped.model.StampedProductReviewResponse
import com.store.shopifydemostore.reviews.stamped.model.StampedReviewSummaryRequest
import com.store.shopifydemostore.reviews.stamped.service.StampedRetrofitBuilder
import com.store.shopifydemostore.reviews.yotpo.YotpoHelper
import com.store.shopifydemostore.reviews.yotpo.YotpoRepository
import com.store.shopifydemostore.reviews.yotpo.model.YotpoCreateReviewRequest
import com.store.shopifydemostore.reviews.yotpo.model.YotpoReviewListResponse
import com.store.shopifydemostore.reviews.yotpo.service.YotpoRetrofitBuilder
import com.store.shopifydemostore.ui.add_product_review.ShowProductReview
import com.store.shopifydemostore.ui.cart.CartActivity
import com.store.shopifydemostore.ui.dashboard.WishlistFragment
import com.store.shopifydemostore.ui.register.LoginRegisterActivity
import com.store.shopifydemostore.utils.fetchVariantWiseStock
import com.store.shopifydemostore.utils.getDigitsOnly
import com.store.shopifydemostore.utils.getTodayDatesAndLastDateFromDaysCount
import com.store.shopifydemostore.utils.getVariantStock
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.setStatusBarColor
import com.store.shopifydemostore.utils.showToast
import com.store.shopifydemostore.utils.visible
import java.io.File
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.jsoup.Jsoup

/**
 * The product page (extras ProductId, productTitle, productImage): the Storefront product with its
 * images, options, stock, description, reviews and payment icons; add to cart, wishlist, share,
 * notify me, and the FBT, bundle and volume-discount offers the config enables. The offers are
 * added to the cart as a variant of a helper product ("fbt", "product-bundle", "volume-discount")
 * made through the Admin REST API and priced at the offer's total.
 */
class ProductDetailActivity : BaseActivity(), GetProductDetailByProductId.ProductDetailsQueryListener {

    /**
     * These fields belong to the class, not to an instance, so other screens can read and set
     * them. They keep their values for the whole process.
     */
    companion object {
        /** Read by the dashboards before their app-update check. */
        var checkUpdate = true
        /** Raised when a review was written here or on ShowProductReview. */
        var update = false
        /**
         * Checked in onResume. When it is set and the product has loaded, it is cleared and the
         * reviews are fetched again.
         */
        var reviewUpdate = false
        @JvmField var isUpdate = false
        /**
         * Length of the window, in days, that loadOrderCount searches for orders.
         */
        private const val ORDER_COUNT_DAYS = 7
        /**
         * The most rows the recent-products table keeps. Going one row over drops a row through
         * removeLast.
         */
        private const val RECENT_LIMIT = 10
    }

    lateinit var binding: ActivityProductDetailNewDesignBinding
    /**
     * Assigned only by writeReview. Reading it before a review form has opened throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog
    /**
     * Built in onCreate over the three review lists below. The fetchers refill those lists in
     * place, so the adapter keeps seeing the same list objects.
     */
    lateinit var ratingReviewAdaptar: PDPRatingReviewAdapter
    /**
     * Built on first access by the provider passed to lazy as its initializer. The same result is
     * then kept for this activity.
     */
    val productDetailViewModel by lazy(ProductDetailViewModelProvider(this, null, null, null))
    /**
     * Null until the Storefront query completes. The click handlers for cart, wishlist, share and
     * reviews return early while it is null.
     */
    var product: Storefront.Product? = null
    private var previewImage: String? = null
    /**
     * The variant matching the checked chips. It is null when the picked combination matches no
     * variant, and showVariant then shows "unavailable" with add to cart disabled.
     */
    private var selectedVariant: Storefront.ProductVariant? = null
    /**
     * One entry per product option, holding its values and which one is checked.
     * VariantMainAdapter and OptionSelectionListener share this same list.
     */
    private val listOption = mutableListOf<CustomProductOption>()
    /**
     * Product ids on the signed-in user's wishlist, replaced by setFavoriteIds. It is empty when
     * no email is stored.
     */
    var wishListProductIds: List<String> = arrayListOf()
    /**
     * Read from the "ShopifyStore" preferences on each resume. Null or empty makes toggleWishList
     * send the user to login.
     */
    private var emailId: String? = null
    /**
     * The sum of quantities over all cart rows, not the number of rows.
     */
    var cartItemsCount = 0
    /**
     * totalReviews and averageReviews are passed to ShowProductReview as extras by openAllReviews.
     */
    var totalReviews = 0
    var averageReviews = 0f
    private val judgeMeReviews = ArrayList<JudgeMeReview>()
    private val yotpoReviews = mutableListOf<YotpoReviewListResponse.Response.Review>()
    private val stampedReviews = mutableListOf<StampedProductReviewResponse.Data>()
    private lateinit var cartDao: CartDao
    private lateinit var wishListDao: WishListDao
    /**
     * Admin REST client created in onCreate. Every use goes through ?., so a null client yields
     * null results rather than a crash.
     */
    private var productAPI: ProductAPI? = null

    val listMainFBT = mutableListOf<FBTProductData>()
    var fbtMainAdapter: FBTMainAdapter? = null
    /**
     * Set from outside through setSelectedFBTDataForAddToCart. addFBTVariant prices the cart line
     * from it.
     */
    private var selectedFBTDataForAddToCart: FBTProductData? = null
    /**
     * Id of the shop's "fbt" helper product. It is filled by checkISFBTProductAvailable or
     * addFBTProduct and read by getAllVariants and addFBTVariant.
     */
    private var fbtProductID: Long? = null
    val listMainBundle = mutableListOf<BundleProductData>()
    var bundleMainAdapter: BundleMainAdapter? = null
    private var selectedBundleDataForAddToCart: BundleProductData? = null
    var bundleProductID: Long? = null
    val listMainVolumeDiscount = mutableListOf<VolumeDiscountProductData>()
    var volumeDiscountMainAdapter: VolumeDiscountMainAdapter? = null
    /**
     * Index of the chosen volume-discount offer. addVolumeDiscountVariant passes it to the
     * adapter's price and discount lookups.
     */
    var selectedVolumeDiscountPos = 0
    var selectedVolumeDiscountDataForAddCart: VolumeDiscountProductData? = null
    var volumeDiscountProductID: Long? = null

    /**
     * The three repositories are built lazily, on the first review call for their service.
     */
    private val judgeMeRepository by lazy { JudgeMeRepository(JudgeMeHelper(JudgeMeRetrofitBuilder.judgeMeService, JudgeMeRetrofitBuilder.judgeMeAddReviewService)) }
    private val yotpoRepository by lazy { YotpoRepository(YotpoHelper(YotpoRetrofitBuilder.yotpoService, YotpoRetrofitBuilder.yotpoCDNService)) }
    private val stampedRepository by lazy { StampedRepository(StampedHelper(StampedRetrofitBuilder.stampedMeService)) }
    /**
     * A getter, so every access reads whatever config AppDataHolder holds at that moment. It is
     * null when the config has no review settings.
     */
    private val reviewSettings get() = AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings
    /** The product's numeric id, as the review services and Admin REST know it. */
    private val numericId get() = AppDataHolder.getProductId(product?.id.toString())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this)
        // The DAOs and the Admin client must be set before any click handler or callback can use
        // them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail_new_design)
        cartDao = StoreDatabase.getDatabase(applicationContext).cartDao()
        wishListDao = StoreDatabase.getDatabase(applicationContext).wishListDao()
        productAPI = ShopifyAdminRetrofitBuilder.getInstance(this).create(ProductAPI::class.java)
        ButtonBackground.setButtonStyle(binding.addToCart)
        ButtonBackground.setButtonStyle(binding.btnNotifyMe)
        BadgeBackground.setBadgeStyle(binding.tvCartCounts)
        // These sections stay hidden until data arrives to fill them.
        gone(binding.llRelatedProducts)
        gone(binding.llSizeChart)
        gone(binding.webViewBoldOptions)
        gone(binding.btnNotifyMe)
        gone(binding.llStockCount)
        gone(binding.constraintsReview)
        // The title and image passed in the extras show at once. The title is replaced when the
        // query returns, and the image stays as the fallback in imageUrl.
        binding.productTitle.text = intent.getStringExtra("productTitle")
        previewImage = intent.getStringExtra("productImage")

        binding.ivBack.setOnClickListener { finish() }
        binding.frameCart.setOnClickListener { startActivity(Intent(this, CartActivity::class.java)) }
        binding.addToCart.setOnClickListener { addToCart() }
        binding.addToFavorite.setOnClickListener { toggleWishList() }
        binding.btnNotifyMe.setOnClickListener {
            product?.let { NotifyMeDialog(this, it, selectedVariant?.title).showNotifyMeDialog() }
        }
        binding.shareProduct.setOnClickListener { shareProduct() }
        binding.shareWhatsapp.setOnClickListener {
            // Nothing happens without an image URL. The share runs in an IO coroutine tied to the
            // activity's lifecycle.
            imageUrl()?.let { lifecycleScope.launch(Dispatchers.IO) { shareOnWhatsappImage(it, "com.whatsapp") } }
        }
        binding.ratingLayout.setOnClickListener { writeReview() }
        binding.tvWriteReview.setOnClickListener { writeReview() }
        binding.tvViewAllReview.setOnClickListener { openAllReviews() }

        ratingReviewAdaptar = PDPRatingReviewAdapter(this, yotpoReviews, judgeMeReviews, stampedReviews, "pdp")
        binding.rvReviewPdp.adapter = ratingReviewAdaptar
        // A fixed set of five payment icons, the same for every product.
        binding.rvPaymentMethod.adapter = PaymentMethodAdapter(
            this, listOf(
                PaymentMethod(R.drawable.ic_visa, "Visa"), PaymentMethod(R.drawable.ic_mastercard, "Mastercard"),
                PaymentMethod(R.drawable.ic_maestro, "Maestro"), PaymentMethod(R.drawable.ic_paypal, "PayPal"),
                PaymentMethod(R.drawable.ic_apple_pay, "Apple Pay")
            ), PaymentIconCallback
        )

        // Ids from deep links and pushes are numeric; the Storefront node query needs the gid.
        val id = intent.getStringExtra("ProductId") ?: ""
        visible(binding.loading.root)
        GetProductDetailByProductId(this).getProductDetail(
            this, if (id.contains("/")) id else "gid://shopify/Product/$id", 0, 0
        )
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsLogger.trackScreen("Product detail", ProductDetailActivity::class.java.simpleName)
        // Cart count and wishlist ids are reloaded on every return to the screen, for example
        // after the cart or login screens change them.
        setCartItems()
        setFavoriteIds()
        // product must be non-null because the review calls need its numeric id.
        if (reviewUpdate && product != null) {
            reviewUpdate = false
            loadReviews()
        }
    }

    /**
     * No work here; the loader is already visible from onCreate.
     */
    override fun onProductDetailsQueryStart() {}

    /**
     * Ignored here; this screen takes its images from the full product in
     * onProductDetailsQueryComplete.
     */
    override fun onProductImagesQueryComplete(products: MutableList<Storefront.Product>) {}

    /**
     * product stays null, so the action buttons keep returning early.
     */
    override fun onProductDetailsQueryError(graphError: GraphError?) {
        gone(binding.loading.root)
        showToast(getString(R.string.try_again_later))
    }

    override fun onProductDetailsQueryComplete(
        product: Storefront.Product,
        relatedProducts: MutableList<Storefront.Product>
    ) {
        // Stored first, because imageUrl, numericId and the helpers called below all read
        // this.product.
        this.product = product
        gone(binding.loading.root)
        binding.productTitle.text = product.title
        binding.imageSlider.setSliderAdapter(
            ImageSliderAdapter(this, supportFragmentManager, product.images.edges.map { it.node }, NoOpImagesCallback, true)
        )
        setDescription(product)
        setVariants(product)
        FavoriteIconAction(this).run()
        // Stock is drawn again once the variant-wise stock job ends, back on the UI thread. If no
        // job is returned, that redraw is skipped.
        fetchVariantWiseStock(product.handle, productDetailViewModel)?.invokeOnCompletion { runOnUiThread { showStock() } }
        saveRecentProduct(product)
        loadReviews()
        loadOffers(product)
        loadOrderCount()
    }

    /**
     * Uses the first product image, then the image from the launch extras, and returns null when
     * there is neither.
     */
    private fun imageUrl() = product?.images?.edges?.firstOrNull()?.node?.url ?: previewImage

    private fun setDescription(product: Storefront.Product) {
        val html = product.descriptionHtml
        if (html.isNullOrEmpty()) return gone(binding.llDescription)
        // The product's store URL is boxed in a Ref for ExternalLinkWebViewClient. An empty string
        // is used when the product has no online store URL.
        val link = Ref.ObjectRef<String>().apply { element = product.onlineStoreUrl ?: "" }
        binding.description.webViewClient = ExternalLinkWebViewClient(link)
        // With a null base URL, relative links in the description do not resolve against the
        // shop's domain.
        binding.description.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    /** Options become chips (VariantMainAdapter); the first variant for sale starts selected. */
    private fun setVariants(product: Storefront.Product) {
        val variants = product.variants.edges.map { it.node }
        // For variants [A sold out, B for sale], B is selected. If all are sold out, A is
        // selected. If there are no variants, the selection is null.
        selectedVariant = variants.firstOrNull { it.availableForSale == true } ?: variants.firstOrNull()
        listOption.clear()
        // A single variant titled "Default Title" means the product has no real options, so the
        // chips are hidden.
        if (variants.size == 1 && variants[0].title == "Default Title") {
            gone(binding.rvVariant)
        } else {
            // A value starts checked when the selected variant has an option with that name and
            // value. Every value is passed true as its third flag.
            product.options.forEach { option ->
                listOption.add(CustomProductOption(option.name, option.values.map { value ->
                    CustomProductOption.Value(value, selectedVariant?.selectedOptions?.any { it.name == option.name && it.value == value } == true, true)
                }.toMutableList()))
            }
            binding.rvVariant.adapter = VariantMainAdapter(this, variants, listOption, OptionSelectionListener(this, listOption))
        }
        showVariant()
    }

    /** The values picked for every option name one variant; no match leaves nothing to add. */
    fun selectedOptionClick(value: String, options: List<CustomProductOption>, i: Int) {
        // The checked value of each option, in option order, is compared with each variant's
        // option values in that same order. Options [Size: M checked, Color: Red checked] give [M,
        // Red] and match the variant whose values are [M, Red]. An option with nothing checked
        // puts null in the list, so no variant matches.
        val picked = options.map { option -> option.values.firstOrNull { it.isChecked }?.value }
        selectedVariant = product?.variants?.edges?.map { it.node }?.firstOrNull { variant ->
            variant.selectedOptions.map { it.value } == picked
        }
        showVariant()
    }

    private fun showVariant() {
        val variant = selectedVariant
        // Without a variant, the product's lowest price is shown.
        val price = variant?.price ?: product?.priceRange?.minVariantPrice
        binding.price.text = price?.let { CurrencyHelper.getCurrency(it.currencyCode.toString()) + CurrencyHelper.getFormattedAmount(it.amount) }
        val compareAt = variant?.compareAtPrice
        // The crossed-out price shows only when it is higher than the price. For example, 20 with
        // a compare-at of 25 shows it, and 20 with 20 hides it. A value that is not a number
        // counts as 0.0.
        if (compareAt != null && (compareAt.amount.toDoubleOrNull() ?: 0.0) > (price?.amount?.toDoubleOrNull() ?: 0.0)) {
            visible(binding.compareAtPrice)
            binding.compareAtPrice.paintFlags = binding.compareAtPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.compareAtPrice.text = CurrencyHelper.getCurrency(compareAt.currencyCode.toString()) + CurrencyHelper.getFormattedAmount(compareAt.amount)
        } else gone(binding.compareAtPrice)
        val available = variant?.availableForSale == true
        binding.addToCart.isEnabled = available
        binding.addToCart.alpha = if (available) 1f else 0.5f
        // The button text is add_to_cart when the variant is for sale, unavailable when no variant
        // matches, and out_of_stock otherwise.
        binding.addToCart.text = getString(
            if (available) R.string.add_to_cart else if (variant == null) R.string.unavailable else R.string.out_of_stock
        )
        // Notify me is offered only for a real variant that is not for sale.
        binding.btnNotifyMe.visibility = if (variant != null && !available) View.VISIBLE else View.GONE
        showStock()
    }

    /** Stock from the shop's load-reviews page: ten or fewer units show "Only N left!". */
    private fun showStock() {
        // Keeps only the digits of the stock text for the variant's numeric id. No variant gives
        // null, which hides the row.
        val stock = selectedVariant?.let { getVariantStock(AppDataHolder.getProductId(it.id.toString())).getDigitsOnly() }
        // A stock of "3" shows "Only 3 left!", while "12" or an empty value hides the row.
        if (!stock.isNullOrEmpty() && stock.toInt() <= 10) {
            visible(binding.llStockCount)
            binding.tvStockCount.text = "Only $stock left!"
        } else gone(binding.llStockCount)
    }

    private fun addToCart() {
        val product = product ?: return
        val variant = selectedVariant ?: return
        // The cart stores an empty variant title for "Default Title", and falls back from the
        // variant image to the product image.
        val cart = Cart(
            variant.id.toString(), product.title, "",
            if (variant.title != "Default Title") variant.title else "",
            variant.price.amount, variant.price.currencyCode.toString(), 1,
            variant.image?.url ?: imageUrl() ?: ""
        )
        // The Room calls run on IO, and only the toast and badge go back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            // One row per variant: adding it again raises the quantity.
            val cartItem: Cart? = cartDao.getCartItemByVariantId(variant.id.toString())
            if (cartItem != null) {
                cartItem.quantity += 1
                cartDao.updateCartItem(cartItem)
            } else cartDao.addCartItem(cart)
            withContext(Dispatchers.Main) {
                showAddToCartToast()
                setCartItems()
            }
        }
        // Analytics is logged at once, without waiting for the database write to finish.
        FirebaseAnalyticsLogger.logCartEvent(variant.id.toString(), product.title, variant.title, variant.price.amount)
    }

    private fun setCartItems() {
        lifecycleScope.launch(Dispatchers.IO) {
            // For example, rows with quantities 2 and 3 give a badge count of 5.
            cartItemsCount = cartDao.getCartItems().sumOf { it.quantity }
            withContext(Dispatchers.Main) { CartCountUpdateCoroutine(this@ProductDetailActivity).run() }
        }
    }

    private fun setFavoriteIds() {
        lifecycleScope.launch(Dispatchers.IO) {
            emailId = getSharedPreferences("ShopifyStore", MODE_PRIVATE).getString("Email", null)
            // Without a stored email, the list is empty and the heart shows as not favourite.
            wishListProductIds = emailId?.let { wishListDao.getWishListItemProductIdsByEmailId(it) } ?: arrayListOf()
            withContext(Dispatchers.Main) { FavoriteIconAction(this@ProductDetailActivity).run() }
        }
    }

    /** Signed-out users go to login; a disabled account only sees an alert. */
    private fun toggleWishList() {
        val product = product ?: return
        // The checks run in order: no product, then a disabled account, then no email.
        if (AppDataHolder.customerAccountType == CustomerAccountType.DISABLED) return showAccountDisabledAlert()
        val email = emailId
        if (email.isNullOrEmpty()) return startActivity(Intent(this, LoginRegisterActivity::class.java))
        val id = product.id.toString()
        lifecycleScope.launch(Dispatchers.IO) {
            // Checks first, then adds or removes, so each tap flips the product's state on this
            // email's wishlist.
            if (wishListDao.checkIsProductAddedInWishList(email, id)) wishListDao.removeWishListItem(email, id)
            else wishListDao.addWishListItem(
                WishList(
                    email, id, product.title, product.priceRange.minVariantPrice.amount,
                    product.priceRange.minVariantPrice.currencyCode.toString(), imageUrl() ?: "", product.vendor ?: ""
                )
            )
            // When the wishlist tab's handler exists, it is sent message 1.
            WishlistFragment.handler?.sendEmptyMessage(1)
            // Starts a new load of the ids and redraws the heart from it.
            setFavoriteIds()
        }
    }

    /** Stores this product (up to the last ten) and lists the others viewed before it. */
    private fun saveRecentProduct(product: Storefront.Product) {
        val dao = StoreDatabase.getDatabase(applicationContext).recentProductsDao()
        val id = product.id.toString()
        lifecycleScope.launch(Dispatchers.IO) {
            // Read before the insert and without the current product, so the list shows only the
            // other products.
            val recent = dao.getAllProducts().filter { it.productId != id }.reversed()
            // A product already stored is not inserted again and keeps its row.
            if (dao.getRecordFromProductId(id).isEmpty()) {
                val price = product.priceRange.minVariantPrice
                dao.addItemForRecentProduct(RecentProducts(id, product.title, price.amount, price.currencyCode.toString(), imageUrl() ?: ""))
                // With 11 rows after the insert, one row is removed through removeLast, leaving
                // 10.
                if (dao.getCount() > RECENT_LIMIT) dao.removeLast()
            }
            withContext(Dispatchers.Main) {
                if (recent.isEmpty()) gone(binding.llRecentlyViewed) else {
                    visible(binding.llRecentlyViewed)
                    binding.rvRecent.adapter = RecentProductAdapter(this@ProductDetailActivity, recent, RecentProductClick(this@ProductDetailActivity))
                }
            }
        }
    }

    private fun shareProduct() {
        val product = product ?: return
        // The chooser opens only once the short link succeeds. On failure nothing is shown.
        Firebase.dynamicLinks.shortLinkAsync(ProductShareLinkConfigurer(product)).addOnSuccessListener { link ->
            val text = "${product.title}\n${link.shortLink}"
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), getString(R.string.menu_share)))
        }
    }

    /** Shares the image (through the app's FileProvider) and link with the app [packageName]. */
    fun prepareShareIntent(image: Bitmap?, packageName: String) {
        try {
            // Text-only by default. A bitmap turns it into an image share that carries the same
            // text.
            val intent = Intent(Intent.ACTION_SEND).setPackage(packageName).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "${product?.title}\n${product?.onlineStoreUrl}")
            image?.let { bitmap ->
                val file = File(File(cacheDir, "images").apply { mkdirs() }, "product.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                // The read grant lets the target app open the content URI. The authority must
                // match the app's declared FileProvider.
                intent.setType("image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "${this.packageName}.provider", file))
            }
            // Throws when the named app is not installed, and the catch below shows a toast
            // instead.
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // runOnUiThread lets the toast appear even when this runs off the main thread.
            runOnUiThread { showToast(getString(R.string.try_again_later)) }
        }
    }

    private fun loadOrderCount() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The helper's pair is read as end date first, then start date.
                val (endDate, startDate) = getTodayDatesAndLastDateFromDaysCount(ORDER_COUNT_DAYS.toLong())
                // A non-numeric id throws here, and the catch silently skips the snack bar.
                val id = numericId.toLong()
                // Every order line for this product adds one entry. Three matching lines give
                // three entries, and showOrderCountSnackBar receives that list.
                val ids = productAPI?.getOrders(endDate, startDate, "250")?.body()?.orders.orEmpty()
                    .flatMap { it?.line_items.orEmpty() }.filter { it?.product_id == id }.map { id.toString() }
                if (ids.isNotEmpty()) withContext(Dispatchers.Main) { showOrderCountSnackBar(ids, ORDER_COUNT_DAYS) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Reviews, from the service the config names.

    private fun loadReviews() {
        val settings = reviewSettings
        // Reviews load only when app_status is exactly true. An app_name other than the three
        // below loads nothing and leaves the rating row as it is.
        if (settings?.app_status != true) return gone(binding.ratingLayout)
        when (settings.app_name) {
            "judgeme" -> fetchReviewAndCountJudgeMe()
            "yotpo" -> fetchReviewAndCountYotpo()
            "stamped" -> fetchReviewAndCountStamped()
        }
    }

    /**
     * Runs the block on IO in the activity's scope and only prints any exception. It returns the
     * launched Job.
     */
    private fun reviewCall(block: suspend CoroutineScope.() -> Unit) =
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * The Yotpo-named visible and hidden actions are used for all three review services.
     */
    private suspend fun showReviews(reviewsFound: Boolean, scope: CoroutineScope) =
        if (reviewsFound) YotpoReviewVisible(this)(scope) else YotpoReviewHidden(this)(scope)

    fun fetchReviewAndCountJudgeMe() = reviewCall {
        // Judge.me returns the rating badge as HTML. A missing badge hides the count, and
        // otherwise its elements with class jdgm-prev-badge are handed on.
        val badge = judgeMeRepository.fetchReviewForProductList(reviewSettings?.api_token ?: "", StoreProperties.shopDomain, numericId.toLong()).body()?.badge
        withContext(Dispatchers.Main) {
            if (badge == null) hideJudgeMeReviewCount()
            else fetchReviewAndCountJudgeMeResult(Jsoup.parse(badge).getElementsByClass("jdgm-prev-badge"))
        }
    }

    fun getJudgeMeId() = reviewCall {
        // Needs the private key. Without it the call ends quietly.
        val key = reviewSettings?.private_key ?: return@reviewCall
        // Judge.me has its own id for the product, so the shop's numeric id is first mapped to it,
        // then page 1 with 5 reviews is fetched.
        val judgeMeId = judgeMeRepository.getJudgeMeIdFromProductId(key, StoreProperties.shopDomain, numericId.toLong()).product.id.toLong()
        val reviews = judgeMeRepository.fetchReviewFromJudgeMeId(key, StoreProperties.shopDomain, 1, 5, judgeMeId).body()?.reviews.orEmpty()
            .filter { !it.hidden && (it.curated == "ok" || it.curated == "not-yet") }
        withContext(Dispatchers.Main) {
            // Cleared and refilled in place, because the adapter holds this same list.
            judgeMeReviews.clear()
            judgeMeReviews.addAll(reviews)
            showReviews(reviews.isNotEmpty(), this)
            notifyRatingReviewAdapterChanged()
        }
    }

    fun fetchReviewAndCountYotpo() = reviewCall {
        val bottomline = yotpoRepository.getYotpoRatingAndCountForProduct(reviewSettings?.public_key ?: "", numericId).body()?.response?.bottomline
        // A missing bottom line shows as rating 0 with 0 reviews.
        withContext(Dispatchers.Main) { fetchReviewAndCountYotpoResult(bottomline?.average_score ?: 0f, bottomline?.total_reviews ?: 0) }
    }

    fun fetchReviewForYotpo() = reviewCall {
        // Replaces yotpoReviews in place with the returned reviews, then shows or hides the
        // section and refreshes the adapter.
        val reviews = yotpoRepository.getYotpoReviewsListForProduct(reviewSettings?.public_key ?: "", numericId, "5", "1").body()?.response?.reviews.orEmpty()
        withContext(Dispatchers.Main) {
            yotpoReviews.clear()
            yotpoReviews.addAll(reviews)
            showReviews(reviews.isNotEmpty(), this)
            YotpoReviewAdapterRefresh(this@ProductDetailActivity)(this)
        }
    }

    fun fetchReviewAndCountStamped() = reviewCall {
        // The summary request names just this one product, so the first entry of the reply is its
        // summary.
        val request = StampedReviewSummaryRequest(reviewSettings?.public_key ?: "", listOf(StampedReviewSummaryRequest.ProductId(numericId)), StoreProperties.shopDomain)
        val summary = stampedRepository.getReviewSummaryForProductList(request).body()?.firstOrNull()
        withContext(Dispatchers.Main) { fetchReviewAndCountStampedResult(summary?.rating?.toFloat() ?: 0f, summary?.count ?: 0) }
    }

    fun fetchReviewForStamped() = reviewCall {
        // Stamped reviews follow the same replace, show-or-hide and refresh steps as Yotpo.
        val reviews = stampedRepository.getProductReviews(StoreProperties.shopDomain, reviewSettings?.public_key ?: "", numericId, 1, 5).body()?.data.orEmpty()
        withContext(Dispatchers.Main) {
            stampedReviews.clear()
            stampedReviews.addAll(reviews)
            showReviews(reviews.isNotEmpty(), this)
            ReviewForStampedUpdate(this@ProductDetailActivity)(this)
        }
    }

    private fun openAllReviews() {
        val product = product ?: return
        // The price passed on is the text currently on screen, which already includes the
        // currency.
        startActivity(
            Intent(this, ShowProductReview::class.java).putExtra("productTitle", product.title)
                .putExtra("productPrise", binding.price.text.toString()).putExtra("ProductId", product.id.toString())
                .putExtra("productImage", imageUrl()).putExtra("averageReview", averageReviews).putExtra("totalReviews", totalReviews)
        )
    }

    /** The rating row and "write a review" open this form; the row is enabled again once it closes. */
    private fun writeReview() {
        val settings = reviewSettings ?: return
        val product = product ?: return
        // Disabling the row stops a second form from opening while one is shown.
        binding.ratingLayout.isEnabled = false
        dialog = Dialog(this, R.style.AppTheme_FullScreenDialog)
        dialog.setContentView(R.layout.activity_write_product_review)
        dialog.setOnDismissListener { binding.ratingLayout.isEnabled = true }
        dialog.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.write_review)
        dialog.findViewById<View>(R.id.ivAction)?.visibility = View.GONE
        dialog.findViewById<View>(R.id.ivBack)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.tvCancel)?.setOnClickListener { dialog.dismiss() }
        val btnPost = dialog.findViewById<Button>(R.id.btnPost)
        ButtonBackground.setButtonStyle(btnPost)
        btnPost.setOnClickListener {
            val text = { id: Int -> dialog.findViewById<EditText>(id).text.toString().trim() }
            val rating = dialog.findViewById<RatingBar>(R.id.writeRate).rating
            val (name, email, title, comment) = listOf(text(R.id.edName), text(R.id.edEmail), text(R.id.edTitle), text(R.id.edComment))
            // Only the first failing rule is shown. A zero rating with every field empty shows
            // just alert_rating.
            val alert = when {
                rating == 0f -> R.string.alert_rating
                name.isEmpty() -> R.string.alert_name
                email.isEmpty() -> R.string.alert_email_blank
                !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> R.string.alert_invalid_email
                title.isEmpty() -> R.string.alert_title
                comment.isEmpty() -> R.string.alert_comment
                else -> null
            }
            if (alert != null) return@setOnClickListener showToast(getString(alert))
            // The inner catch adds a toast on failure, which reviewCall alone would not show.
            reviewCall {
                try {
                    sendReview(settings, product, name, email, rating, title, comment)
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) { showToast(getString(R.string.try_again_later)) }
                }
            }
        }
        dialog.show()
    }

    private suspend fun sendReview(
        settings: ThirdPartyReviewSetting, product: Storefront.Product, name: String, email: String,
        rating: Float, title: String, comment: String
    ) {
        // The same numeric id serves as the product id for every service.
        val id = numericId
        when (settings.app_name) {
            "judgeme" -> {
                // Judge.me and Stamped get a whole-number rating, so 4.5 stars is sent as 4.
                val response = judgeMeRepository.addNewReview(
                    ParamAddReview(StoreProperties.shopDomain, "shopify", name, email, rating.toInt(), comment, title, id.toLong())
                )
                if (response.isSuccessful) withContext(Dispatchers.Main) { ReviewJudgeMeSuccessAction(this@ProductDetailActivity).run() }
                else withContext(Dispatchers.Main) { showToast(getString(R.string.try_again_later)) }
            }
            "yotpo" -> ReviewYotpoAction(
                YotpoCreateReviewRequest(
                    settings.public_key ?: "", StoreProperties.shopDomain, id, product.title, product.description ?: "",
                    "", "", name, email, false, comment, title, rating
                ), this
            ).run()
            "stamped" -> {
                // The numeric id is passed twice, in two separate positions of the call.
                val response = stampedRepository.addProductReview(
                    settings.store_hash ?: "", settings.public_key ?: "", id, name, email, rating.toInt(),
                    title, comment, product.title, id, true, "api"
                )
                if (response.isSuccessful) withContext(Dispatchers.Main) { ReviewStampedSuccessAction(response, this@ProductDetailActivity).run() }
                else withContext(Dispatchers.Main) { showToast(getString(R.string.try_again_later)) }
            }
        }
    }

    // FBT, bundle and volume-discount offers.

    private fun jsonList(json: String?): List<String> =
        runCatching { JSONArray(json).let { array -> List(array.length()) { array.getString(it) } } }.getOrDefault(emptyList())

    /** The shop's products/{handle}.json, or null when it can't be read. */
    private fun productJson(handle: String) = runCatching {
        // readText is a blocking network read, so callers run it on IO or in suspend code launched
        // there. Any failure gives null.
        Gson().fromJson(URL("https://${StoreProperties.shopDomain}/products/$handle.json").readText(), ProductDetailResponse::class.java)
    }.getOrNull()

    /** products/{handle}.json with its first variant selected, as the offer adapters show it. */
    private fun loadHandles(handles: List<String>) = handles.mapNotNull { handle ->
        productJson(handle)?.apply {
            val variant = product?.variants?.firstOrNull()
            isCheckedForFBT = true
            fbtSelectedVariantPos = 0
            fbtSelectedVariantId = variant?.id.toString()
            fbtSelectedVariantName = variant?.title
            fbtSelectedVariantPrice = variant?.price ?: "0.0"
            fbtSelectedVariantCompareAtPrice = variant?.compare_at_price ?: "0.0"
        }
    }

    /** The offers whose dates include today and whose triggers name this product or one of its collections. */
    private fun loadOffers(product: Storefront.Product) {
        val collections = product.collections?.edges?.map { it.node.handle }.orEmpty()
        // An offer applies only when its date check succeeds, and either this product's handle is
        // among its trigger products or one of its trigger collections holds the product. A date
        // check that throws counts as not offered.
        fun offered(start: String?, end: String?, products: String?, collectionList: String?) =
            runCatching { checkIsDateInBetween(start.toString(), end.toString()) }.getOrDefault(false) &&
                    (product.handle in jsonList(products) || jsonList(collectionList).any { it in collections })
        lifecycleScope.launch(Dispatchers.IO) {
            // isFBTEnable returns a nullable value, so only true enables the offer. An FBT offer
            // lists this product first, followed by its bundle products.
            val fbt = if (AppDataHolder.isFBTEnable() == true) AppDataHolder.listFBT.filter {
                offered(it.start_date, it.end_date, it.selected_triggered_products, it.selected_triggered_collections)
            }.map {
                FBTProductData(
                    title = it.frequently_bt_title, short_description = it.short_description,
                    addToCartText = it.button_text ?: "Add To Cart", frequently_bt_id = it.frequently_bt_id,
                    discount_type = it.discount_type, discount_amount = it.discount_amount,
                    productDetails = loadHandles(listOf(product.handle) + jsonList(it.selected_Bundle_products)).toMutableList()
                )
            } else emptyList()
            val bundles = if (AppDataHolder.isProductBundleEnable() == true) AppDataHolder.listProductBundle.filter {
                // Bundles meant for the cart page are skipped on this screen.
                it.bundle_page_type != "display_on_cart_page" &&
                        offered(it.start_date, it.end_date, it.selected_triggered_products, it.selected_triggered_collections)
            }.map {
                BundleProductData(
                    it.bundle_title, it.short_description, it.button_text ?: "Add To Cart", it.bundle_id,
                    it.discount_type, it.discount_amount, it.trigger_cart_rules, loadHandles(jsonList(it.selected_Bundle_products)).toMutableList()
                )
            } else emptyList()
            val volume = if (AppDataHolder.isVolumeDiscountEnable() == true) AppDataHolder.listVolumeDiscount.filter {
                offered(it.start_date, it.end_date, it.selected_triggered_products, it.selected_triggered_collections)
            }.map { volumeDiscount(it.volume_title, it.volume_name, it.volume_description, it.volume_id, it.volume_discount_rules, product.handle) }
            else emptyList()
            // The three lists are replaced together on Main, after all the network reads have
            // finished.
            withContext(Dispatchers.Main) {
                listMainFBT.clear()
                listMainFBT.addAll(fbt)
                updateFbtSection()
                listMainBundle.clear()
                listMainBundle.addAll(bundles)
                updateBundleSection()
                listMainVolumeDiscount.clear()
                listMainVolumeDiscount.addAll(volume)
                VolumeDiscountListCoroutine(this@ProductDetailActivity).run()
            }
        }
    }

    /** One tier per rule; each tier starts with its required number of items in the first variant. */
    private fun volumeDiscount(title: String?, name: String?, description: String?, id: String?, rulesJson: String?, handle: String): VolumeDiscountProductData {
        // Malformed rules JSON gives null rules and an offer with no tiers.
        val rules: VolumeDiscountRulesResponse? = runCatching { Gson().fromJson<VolumeDiscountRulesResponse?>(rulesJson, VolumeDiscountTypeToken1().type) }.getOrNull()
        val details = loadHandles(listOf(handle)).firstOrNull()
        val first = details?.product?.variants?.firstOrNull()
        // The rule arrays are matched by index, and a missing entry becomes null. The first tier
        // starts checked. With required_items ["2","3"], tier 0 holds 2 copies of the first
        // variant and tier 1 holds 3. A value that is not a number gives 1 copy.
        val tiers = rules?.required_items.orEmpty().mapIndexed { i, required ->
            DiscountRulesData(
                required, rules?.dicount_type?.getOrNull(i), rules?.discount_value?.getOrNull(i), rules?.discount_text?.getOrNull(i), i == 0, id,
                MutableList(required?.toIntOrNull() ?: 1) { VolumeDiscountVariant(first?.title, first?.id.toString(), first?.price, id) }
            )
        }
        return VolumeDiscountProductData(title, name, description, id, false, rules, details, tiers.toMutableList())
    }

    fun setSelectedFBTDataForAddToCart(data: FBTProductData?) {
        selectedFBTDataForAddToCart = data
    }

    fun setSelectedBundleDataForAddToCart(data: BundleProductData?) {
        selectedBundleDataForAddToCart = data
    }

    /** The id of the helper product with this handle, or null when the shop has none yet. */
    private fun helperProductId(handle: String) = productJson(handle)?.product?.id

    /**
     * Stores the helper's id as a side effect and reports whether the shop already has the
     * product. The two checks below work the same way.
     */
    suspend fun checkISFBTProductAvailable() = helperProductId("fbt")?.also { fbtProductID = it } != null

    suspend fun checkISBundleProductAvailable() = helperProductId("product-bundle")?.also { bundleProductID = it } != null

    suspend fun checkIsVolumeProductAdded() = helperProductId("volume-discount")?.also { volumeDiscountProductID = it } != null

    private suspend fun createHelperProduct(handle: String) = runCatching {
        // The helper product uses its handle for three of its text fields and is created active.
        // Any failure gives null.
        productAPI?.addProduct(AddProductRequest(AddProductRequest.Product("", handle, handle, handle, "active")))?.body()?.product?.id
    }.getOrNull()

    suspend fun addFBTProduct() {
        // If creation fails, the loader is hidden and no variant is added.
        fbtProductID = createHelperProduct("fbt") ?: return withContext(Dispatchers.Main) { hideFbtProductLoading() }
        addFBTVariant()
    }

    suspend fun addBundleProduct() {
        bundleProductID = createHelperProduct("product-bundle") ?: return withContext(Dispatchers.Main) { hideBundleProductLoading(this@ProductDetailActivity) }
        // A new bundle helper is published before any variant is added.
        publishBundleProduct(this)
    }

    suspend fun addVolumeDiscountProduct() {
        volumeDiscountProductID = createHelperProduct("volume-discount") ?: return withContext(Dispatchers.Main) { hideLoadingForProduct1() }
        publishVolumeDiscountProduct()
    }

    /** A helper product holds at most 100 variants: the oldest goes before a new one is added. */
    suspend fun getAllVariants(kind: String) {
        // Any kind other than "fbt" or "product-bundle" uses the volume-discount helper. A missing
        // id only hides the loader.
        val id = when (kind) {
            "fbt" -> fbtProductID
            "product-bundle" -> bundleProductID
            else -> volumeDiscountProductID
        } ?: return withContext(Dispatchers.Main) { HideLoadingAction(this@ProductDetailActivity).run() }
        try {
            val variants = productAPI?.getAllVariantsFromProduct(id)?.body()?.variants
                ?: return withContext(Dispatchers.Main) { VariantsLoadingHider(this@ProductDetailActivity)(this) }
            // Below 100 variants, the new variant is added directly. At 100, variants[0] is
            // deleted first, so the count stays at 100.
            if (variants.size < 100) return addOfferVariant(kind)
            if (productAPI?.removeVariant(id, variants[0]?.id ?: 0)?.isSuccessful == true) return addOfferVariant(kind)
            // A failed delete adds nothing and only hides the loader.
            withContext(Dispatchers.Main) {
                when (kind) {
                    "fbt" -> RemoveFBTVariantHideLoadingFirst(this@ProductDetailActivity).run()
                    "product-bundle" -> RemoveBundleVariantHideLoadingFirst(this@ProductDetailActivity).run()
                    else -> RemoveVolumeDiscountVariantHideLoadingFirst(this@ProductDetailActivity).run()
                }
            }
        } catch (e: Exception) {
            // Any error hides the loader for that kind.
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                when (kind) {
                    "fbt" -> RemoveFBTVariantHideLoadingSecond(this@ProductDetailActivity).run()
                    "product-bundle" -> RemoveBundleVariantHideLoadingSecond(this@ProductDetailActivity).run()
                    else -> VariantsLoadingHiderAlt(this@ProductDetailActivity)(this)
                }
            }
        }
    }

    private suspend fun addOfferVariant(kind: String) = when (kind) {
        "fbt" -> addFBTVariant()
        "product-bundle" -> addBundleVariant()
        else -> addVolumeDiscountVariant()
    }

    /**
     * Adds a variant priced [price] (was [compareAt]) to the helper product and puts it in the cart
     * as one line titled [title], listing [products].
     */
    private suspend fun addHelperVariant(helperId: Long?, price: Double, compareAt: Double, title: String, products: String, image: String?) =
        runCatching {
            // The SKU is "<current millis>-<product number>", and it fills two fields of the new
            // variant.
            val sku = "${System.currentTimeMillis()}-${AppDataHolder.getProductId(product?.id.toString())}"
            // A null reply makes !! throw. runCatching turns that into false, and no cart row is
            // written.
            val variant = productAPI?.addVariant(
                helperId!!, AddProductVariant(AddProductVariant.Variant(compareAt.toString(), sku, price.toString(), sku, title = title))
            )?.body()?.variant!!
            // Each added offer becomes a new cart row at the offer's price, in the app's currency
            // code, with quantity 1.
            cartDao.addCartItem(
                Cart("gid://shopify/ProductVariant/${variant.id}", title, "", products, price.toString(), AppDataHolder.currencyCode, 1, image ?: imageUrl() ?: "")
            )
        }.isSuccess

    private suspend fun offerAdded(added: Boolean, hideLoading: suspend () -> Unit) = withContext(Dispatchers.Main) {
        // The loader is hidden on both success and failure, before the toast.
        hideLoading()
        if (added) {
            showAddToCartToast()
            setCartItems()
        } else showToast(getString(R.string.try_again_later))
    }

    suspend fun addFBTVariant() {
        val data = selectedFBTDataForAddToCart
        val adapter = fbtMainAdapter
        // Requires both a selection and an adapter. The compare-at price is the sum of the checked
        // items' selected prices, so checked prices 10.0 and 15.0 give 25.0.
        val added = data != null && adapter != null && addHelperVariant(
            fbtProductID, adapter.getTotalPriceFromFBTData(data),
            data.productDetails.filter { it.isCheckedForFBT == true }.sumOf { it.fbtSelectedVariantPrice?.toDoubleOrNull() ?: 0.0 },
            adapter.getFBTVariantTitle(data), adapter.getFBTProductsTitle(data), data.productDetails.firstOrNull()?.product?.image?.src
        )
        offerAdded(added) { hideFbtVariantLoading() }
    }

    suspend fun addBundleVariant() {
        val data = selectedBundleDataForAddToCart
        val adapter = bundleMainAdapter
        // A total of 50 with a discount of 5 is added at 45, with a compare-at of 50.
        val added = data != null && adapter != null && adapter.getTotalPriceFromFBTData(data).let { total ->
            addHelperVariant(
                bundleProductID, total - adapter.getDiscount(listMainBundle.indexOf(data)), total,
                adapter.getFBTVariantTitle(data), adapter.getFBTProductsTitle(data), data.productDetails.firstOrNull()?.product?.image?.src
            )
        }
        offerAdded(added) { hideBundleVariantLoading1(this) }
    }

    suspend fun addVolumeDiscountVariant() {
        val data = selectedVolumeDiscountDataForAddCart
        val adapter = volumeDiscountMainAdapter
        val pos = selectedVolumeDiscountPos
        // The offer must have a checked tier. Its discount_text makes up the line title, as in
        // "Title: Save 10%".
        val tier = data?.listRules?.firstOrNull { it.isChecked }
        val added = data != null && adapter != null && tier != null && adapter.getTotalPrice(pos).let { total ->
            addHelperVariant(
                volumeDiscountProductID, total - adapter.getDiscount(pos), total, "${data.volume_title}: ${tier.discount_text}",
                tier.listVariants.joinToString { it.variantTitle ?: "" }, data.productDetails?.product?.image?.src
            )
        }
        // Success and failure hide different loaders.
        offerAdded(added) { if (added) hideAddVolumeDiscountLoading() else hideLoadingForVariant1() }
    }
}

// The notify-me answer (BackInStockRequest) shown under the form.

internal fun showSuccessMessage(tvResponse: AppCompatTextView, activity: ProductDetailActivity, message: String) =
    activity.showNotifyMeResponse(tvResponse, message)

/**
 * The error list is passed as is, and the activity decides how to show it.
 */
internal fun showErrorMessages(tvResponse: AppCompatTextView, activity: ProductDetailActivity, errorMessages: List<String>) =
    activity.showNotifyMeError(tvResponse, errorMessages)

/**
 * An unknown status and a failure both just hide the response view.
 */
internal fun showUnknownStatus(tvResponse: AppCompatTextView) = hideNotifyMeResponse(tvResponse)

internal fun showFailure(tvResponse: AppCompatTextView) = hideNotifyMeResponse(tvResponse)
