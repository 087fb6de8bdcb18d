/*
 * Shows a product's reviews from whichever review service the loaded configuration names (judgeme,
 * yotpo or stamped), and lets the user post a new review. onCreate reads the product details from
 * the intent extras and fills the header. It then wires a paging RecyclerView to one adapter that
 * holds three review lists, and starts the first fetch. Each fetch appends a page to the list for
 * the configured service, updates the shared page state and refreshes the UI on the main thread,
 * while paginationCallback repeats that fetch as the user scrolls. addReview opens a form dialog
 * whose fields must exist before sendReviewButtonClick and checkDetails run, and a valid form is
 * sent to the same service chosen by app_name.
 */
package com.store.shopifydemostore.ui.add_product_review

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.paginate.Paginate
import com.store.R
import com.store.databinding.ActivityShowProductReviewBinding
import com.store.shopifydemostore.adapter.PDPRatingReviewAdapter
import com.store.shopifydemostore.api.paramater.ParamAddReview
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.graphql_helper.StoreProperties
import com.store.shopifydemostore.helper.ButtonBackground
import com.store.shopifydemostore.helper.KeyboardHelper
import com.store.shopifydemostore.reviews.judgeme.JudgeMeHelper
import com.store.shopifydemostore.reviews.judgeme.JudgeMeRepository
import com.store.shopifydemostore.reviews.judgeme.model.JudgeMeReview
import com.store.shopifydemostore.reviews.judgeme.service.JudgeMeRetrofitBuilder
import com.store.shopifydemostore.reviews.stamped.StampedHelper
import com.store.shopifydemostore.reviews.stamped.StampedRepository
import com.store.shopifydemostore.reviews.stamped.model.StampedProductReviewResponse
import com.store.shopifydemostore.reviews.stamped.service.StampedRetrofitBuilder
import com.store.shopifydemostore.reviews.yotpo.YotpoHelper
import com.store.shopifydemostore.reviews.yotpo.YotpoRepository
import com.store.shopifydemostore.reviews.yotpo.model.YotpoCreateReviewRequest
import com.store.shopifydemostore.reviews.yotpo.model.YotpoReviewListResponse
import com.store.shopifydemostore.reviews.yotpo.service.YotpoRetrofitBuilder
import com.store.shopifydemostore.ui.product_detail.ProductDetailActivity
import com.store.shopifydemostore.utils.setStatusBarColor
import com.store.shopifydemostore.utils.setToolbarColor
import com.store.shopifydemostore.utils.showToast
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Expects the extras productTitle, productPrise, ProductId, productImage, averageReview and
 * totalReviews; productTitle and ProductId are dereferenced with !!, so starting the activity
 * without them throws.
 */
class ShowProductReview : AppCompatActivity() {
    private var productId: String? = null
    private var product_Image: String? = null
    private var title: String? = null
    /**
     * Holds the latest form dialog; it is assigned only in addReview, so reading it before the
     * form has been opened throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: Dialog
    lateinit var binding: ActivityShowProductReviewBinding
    /**
     * These form fields are bound by addReview from the dialog layout, and checkDetails and
     * sendReviewButtonClick read them, so they can only be used after the dialog has been opened
     * once.
     */
    lateinit var writeRate: RatingBar
    lateinit var name: EditText
    lateinit var email: EditText
    lateinit var comment: EditText
    lateinit var titleReview: EditText
    /**
     * The service's own product id, which getJudgeMeId resolves from the store product id; it
     * stays 0 until that lookup returns.
     */
    private var judgeMeId = 0L
    private var productPrise: String? = null
    /**
     * Set true by onLoadMore and set back to false only after a page arrives successfully;
     * Paginate reads it through isLoading.
     */
    var isPageLoading = false
    /**
     * All three lists go to the same adapter instance, so fetches append to them in place and
     * never replace them; only the list of the configured service is filled.
     */
    var perProductJudgeMeReview = ArrayList<JudgeMeReview>()
    var productReviewsYotpo = mutableListOf<YotpoReviewListResponse.Response.Review>()
    var productReviewsStamped = mutableListOf<StampedProductReviewResponse.Data>()
    /**
     * Stays false until the first page comes back non-empty, which keeps onLoadMore idle during
     * the initial load.
     */
    var hasNextPage = false
    /**
     * A 1-based page number; onLoadMore increments it before fetching, so the second request asks
     * for page 2.
     */
    var page = 1
    lateinit var ratingReviewAdaptar: PDPRatingReviewAdapter

    /**
     * These repositories are built once per activity and shared by the fetch methods; the Judge.me
     * and Stamped send methods build their own instances.
     */
    private val judgeMeRepository =
        JudgeMeRepository(JudgeMeHelper(JudgeMeRetrofitBuilder.judgeMeService, JudgeMeRetrofitBuilder.judgeMeAddReviewService))

    private val yotpoRepository =
        YotpoRepository(YotpoHelper(YotpoRetrofitBuilder.yotpoService, YotpoRetrofitBuilder.yotpoCDNService))

    private val stampedRepository =
        StampedRepository(StampedHelper(StampedRetrofitBuilder.stampedMeService))

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_product_review)

        // An extra that is absent stays null; the later !! uses make productTitle and ProductId
        // mandatory.
        if (intent.extras != null) {
            title = intent.getStringExtra("productTitle")
            productPrise = intent.getStringExtra("productPrise")
            productId = intent.getStringExtra("ProductId")
            product_Image = intent.getStringExtra("productImage")
        }

        val mToolbar = binding.toolbar.toolbar
        // The toolbar's navigation finishes the activity, and the action area on the right opens
        // the review form in place of the usual icon.
        setToolbarColor(this, mToolbar, "Reviews") { finish() }
        binding.toolbar.ivAction.visibility = View.GONE

        binding.toolbar.llAddAction.visibility = View.VISIBLE
        binding.toolbar.llAddAction.setOnClickListener {
            addReview()
        }

        // averageReview defaults to 0f when it is missing, which produces a 0.0/5 label.
        val averageReview = intent.getFloatExtra("averageReview", 0f)
        binding.productReview.rating = averageReview

        try {
            // Formats with one decimal in the default locale, so 3.66f shows as 3.7/5, or 3,7/5
            // where a comma is the decimal mark; any formatting exception falls back to 0/5.
            var formattedValue = String.format("%.1f", averageReview)
            binding.tvReview.text = "$formattedValue/5"
        } catch (e: Exception) {
            e.printStackTrace()
            binding.tvReview.text = "0/5"
        }

        binding.productName.text = title
        binding.productName.tooltipText = title
        binding.tvProductRate.text = productPrise
        // totalReviews defaults to 0, which gives "Based on 0 User Reviews".
        binding.tvTotalUser.text = "Based on " + intent.getIntExtra(
            "totalReviews",
            0
        ) + " User Reviews"
        val placeholder = R.drawable.placeholder
        val requestOptions = Glide.with(this).load(product_Image).placeholder(placeholder)
        requestOptions.into(binding.productImage)

        // The adapter gets all three lists by reference plus the title; the !! throws if
        // productTitle was not supplied.
        ratingReviewAdaptar = PDPRatingReviewAdapter(this,
            productReviewsYotpo,
            perProductJudgeMeReview,
            productReviewsStamped,
            title!!)

        binding.rvShowReview.layoutManager = LinearLayoutManager(this@ShowProductReview)
        ProductDetailActivity.isUpdate

        binding.rvShowReview.adapter = ratingReviewAdaptar


        // Paginate drives loading from the scroll position through paginationCallback; because
        // hasNextPage is still false, those calls do nothing until the first page arrives.
        Paginate.with(binding.rvShowReview, paginationCallback)
            .build()

        // Requests the first page for the configured service; any other name, or a missing
        // configuration, leaves the list empty. Judge.me first looks up its product id and only
        // then fetches.
        when(AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.app_name) {
            "judgeme" -> {
                getJudgeMeId()
            }
            "yotpo" -> {
                fetchReviewForYotpo()
            }
            "stamped" -> {
                fetchReviewForStamped()
            }
        }
    }

    // A failed review read (no network, a timeout) is printed instead of ending the app.
    private val fetchErrorHandler = CoroutineExceptionHandler { _, e -> e.printStackTrace() }

    /**
     * Requests one page of 10 reviews for judgeMeId, so getJudgeMeId must have set that id first;
     * nothing happens when no private key is configured.
     */
    fun fetchReviewForJudgeMe() {
        AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.private_key?.let { privateKey ->
            GlobalScope.launch(Dispatchers.Main + fetchErrorHandler) {
                val response = judgeMeRepository.fetchReviewFromJudgeMeId(
                    privateKey,
                    StoreProperties.shopDomain, page, 10, judgeMeId)
                if (response.isSuccessful) {
                    // A successful response with no body throws at this !!, and fetchErrorHandler
                    // prints the exception.
                    val body = response.body()!!

                    // Keeps only reviews whose curated value is "ok" or "not-yet" and that are not
                    // hidden; a hidden review with "ok", or any review with another curated value,
                    // is dropped.
                    val filteredReviews = body.reviews.filter { review ->
                        val isCuratedCorrectly = review.curated == "ok" || review.curated == "not-yet"
                        val isVisible = !review.hidden
                        isCuratedCorrectly && isVisible
                    }

                    perProductJudgeMeReview.addAll(filteredReviews)
                    isPageLoading = false
                    // hasNextPage follows the filtered count, so a page in which every review is
                    // filtered out stops further paging.
                    hasNextPage = filteredReviews.isNotEmpty()

                    withContext(Dispatchers.Main) {
                        updateJudgeMeReviewsUi()
                    }
                }
            }
        }
    }

    /**
     * Runs on IO and asks for 10 reviews of the current page, passing both numbers as strings; the
     * reviews are appended unfiltered, and the call needs a public key and a non-null productId.
     */
    fun fetchReviewForYotpo() {
        AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.public_key?.let { publicKey ->
            GlobalScope.launch(Dispatchers.IO + fetchErrorHandler) {
                val response = yotpoRepository.getYotpoReviewsListForProduct(
                    publicKey, AppDataHolder.getProductId(productId!!), "10", "$page")
                if (response.isSuccessful) {
                    val body = response.body()!!

                    val reviews = body.response.reviews

                    productReviewsYotpo.addAll(reviews)
                    isPageLoading = false
                    // An empty page marks the end of the list.
                    hasNextPage = reviews.isNotEmpty()

                    withContext(Dispatchers.Main) {
                        updateYotpoReviewsUi()
                    }
                }
            }
        }
    }

    /**
     * Uses the shop domain and public key to request pages of 10; reviews are appended unfiltered,
     * and an empty page ends paging.
     */
    fun fetchReviewForStamped() {
        AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.public_key?.let { publicKey ->
            GlobalScope.launch(Dispatchers.IO + fetchErrorHandler) {
                val response = stampedRepository.getProductReviews(
                    StoreProperties.shopDomain, publicKey,
                    AppDataHolder.getProductId(productId!!), page, 10)
                if (response.isSuccessful) {
                    val body = response.body()!!

                    val reviews = body.data

                    productReviewsStamped.addAll(reviews)
                    isPageLoading = false
                    hasNextPage = reviews.isNotEmpty()

                    withContext(Dispatchers.Main) {
                        updateStampedReviewsUi()
                    }
                }
            }
        }
    }

    /**
     * Paginate uses this callback for the life of the activity; it reads and writes the same page
     * state as the fetch methods.
     */
    val paginationCallback: Paginate.Callbacks = object : Paginate.Callbacks {
        override fun onLoadMore() {
            // The guard blocks a second request while one is running; isPageLoading is set before
            // page++, so a repeated call during this load is ignored.
            if (hasNextPage && !isLoading()) {
                isPageLoading = true
                page++

                when(AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.app_name) {
                    "judgeme" -> {
                        // Judge.me looks up its product id again before every page, so each page
                        // needs two requests.
                        getJudgeMeId()
                    }
                    "yotpo" -> {
                        fetchReviewForYotpo()
                    }
                    "stamped" -> {
                        fetchReviewForStamped()
                    }
                }
            }
        }

        override fun isLoading(): Boolean {
            return isPageLoading
        }

        // Reports that all items are loaded until a successful non-empty page sets hasNextPage.
        override fun hasLoadedAllItems(): Boolean {
            return !hasNextPage
        }
    }

    /**
     * The home arrow behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    @SuppressLint("MissingInflatedId")
    private fun addReview() {
        val dialog = Dialog(this, R.style.AppTheme_FullScreenDialog)
        dialog.setContentView(R.layout.activity_write_product_review)
        this.dialog = dialog
        val toolbar = dialog.findViewById<Toolbar>(R.id.toolbar)
        val backButton = toolbar.findViewById<AppCompatImageView>(R.id.ivBack)
        val cancelTV = dialog.findViewById<AppCompatTextView>(R.id.tvCancel)
        // below line is to set the text color of our toolbar
        val tvTitle = toolbar.findViewById<AppCompatTextView>(R.id.tvTitle)
        tvTitle.text = getString(R.string.write_review)
        tvTitle.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                android.R.color.black
            )
        )
        toolbar.findViewById<AppCompatImageView>(R.id.ivAction).visibility = View.GONE
        backButton.setColorFilter(ContextCompat.getColor(this, android.R.color.black),
            PorterDuff.Mode.SRC_IN)

        name = dialog.findViewById(R.id.edName)
        email = dialog.findViewById(R.id.edEmail)
        titleReview = dialog.findViewById(R.id.edTitle)
        comment = dialog.findViewById(R.id.edComment)
        // With IME_ACTION_GO, the keyboard's Go key on the comment field submits through the same
        // path as the Post button.
        comment.imeOptions = EditorInfo.IME_ACTION_GO

        writeRate = dialog.findViewById(R.id.writeRate)

        val btnPost = dialog.findViewById<Button>(R.id.btnPost)
        ButtonBackground.setButtonStyle(btnPost)

        // Cancel and back both only dismiss the dialog; nothing typed is sent.
        cancelTV?.setOnClickListener {
            dialog.dismiss()
        }

        backButton?.setOnClickListener {
            dialog.dismiss()
        }

        btnPost.setOnClickListener {
            sendReviewButtonClick(btnPost)
        }
        // Returns true only for the Go action, so other editor actions keep their default
        // handling.
        comment.setOnEditorActionListener { _, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_GO) {
                sendReviewButtonClick(btnPost)
                handled = true
            }
            handled
        }
        dialog.show()
    }

    /**
     * The button is disabled first and re-enabled one second later whether or not the form was
     * valid, which blocks double taps without waiting for the request.
     */
    private fun sendReviewButtonClick(btnPost: Button) {
        btnPost.isEnabled = false
        // checkDetails must pass before anything is sent or the progress bar is shown.
        if (checkDetails()) {
            KeyboardHelper.hideKeyboard(this)
            binding.progressBar.visibility = View.VISIBLE

            when(AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.app_name) {
                "judgeme" -> {
                    // The rating is truncated to an Int, so 4.5 stars is sent as 4; the converted
                    // product id must be numeric for toLong.
                    val paramAddReview = ParamAddReview(
                        StoreProperties.shopDomain,
                        "shopify",
                        name.text.toString().trim(),
                        email.text.toString().trim(),
                        writeRate.rating.toInt(),
                        comment.text.toString().trim(),
                        titleReview.text.toString().trim(),
                        AppDataHolder.getProductId(productId!!).toLong()
                    )
                    // The parameters are read on the main thread before launch; the send itself
                    // runs on GlobalScope's default dispatcher.
                    GlobalScope.launch {
                        sendReviewJudgeMe(paramAddReview)
                    }
                }
                "yotpo" -> {
                    // Yotpo receives the rating as an unchanged Float; this branch is skipped when
                    // no public key is configured.
                    AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.public_key?.let { appKey ->
                        val request = YotpoCreateReviewRequest(
                            appKey, StoreProperties.shopDomain, AppDataHolder.getProductId(productId!!), title!!,
                            "product!!.description", "", "", name.text.toString().trim(),
                            email.text.toString().trim(), false, comment.text.toString().trim(),
                            titleReview.text.toString().trim(), writeRate.rating)
                        GlobalScope.launch {
                            sendReviewYotpo(request)
                        }
                    }
                }
                "stamped" -> {
                    // Both store_hash and public_key must be configured, or no request is made.
                    AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.store_hash?.let { storeHash ->
                        AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.public_key?.let { publicKey ->
                            // Form values are read on the main thread before the request is launched
                            val author = name.text.toString().trim()
                            val authorEmail = email.text.toString().trim()
                            val rating = writeRate.rating
                            val reviewTitle = titleReview.text.toString().trim()
                            val reviewMessage = comment.text.toString().trim()
                            val productName = title!!
                            // The same converted id is sent both as the product id and as the SKU.
                            val productSKU = AppDataHolder.getProductId(productId!!)
                            GlobalScope.launch {
                                sendReviewStamped(
                                    storeHash,
                                    publicKey,
                                    AppDataHolder.getProductId(productId!!),
                                    author,
                                    authorEmail,
                                    rating.toInt(),
                                    reviewTitle,
                                    reviewMessage,
                                    productName,
                                    productSKU,
                                    true,
                                    "api")
                            }
                        }
                    }
                }
            }
        }
        // Posted to the main looper so that the re-enable runs on the UI thread after 1000 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            btnPost.isEnabled = true
        }, 1000)
    }

    /**
     * Moves the request to IO; only on success does it hide the progress bar and call
     * reviewSubmitted on the main thread.
     */
    private suspend fun sendReviewYotpo(yotpoCreateReviewRequest: YotpoCreateReviewRequest) {
        withContext(Dispatchers.IO) {
            val response = yotpoRepository.createYotpoReview(yotpoCreateReviewRequest)
            if (response.isSuccessful) {
                withContext(Dispatchers.Main) {
                    binding.progressBar.visibility = View.GONE
                    reviewSubmitted()
                }
            }
        }
    }

    fun reviewSubmitted() = onYotpoReviewSubmitted()

    /**
     * Runs in the caller's context, which is the default dispatcher when called from
     * sendReviewButtonClick, and switches to Main only for the success UI.
     */
    private suspend fun sendReviewJudgeMe(paramAddReview: ParamAddReview) {
        JudgeMeRepository(JudgeMeHelper(JudgeMeRetrofitBuilder.judgeMeService, JudgeMeRetrofitBuilder.judgeMeAddReviewService)).addNewReview(paramAddReview).run {
            if (isSuccessful) {
                withContext(Dispatchers.Main) {
                    binding.progressBar.visibility = View.GONE
                    onJudgeMeReviewSubmitted()
                }
            }
        }
    }

    private suspend fun sendReviewStamped(
        storeHash: String,
        apiKey: String,
        productId: String,
        author: String,
        email: String,
        reviewRating: Int,
        reviewTitle: String,
        reviewMessage: String,
        productName: String,
        productSKU: String,
        reviewRecommendProduct: Boolean,
        reviewSource: String
    ) {
        // On success the response itself is passed to onStampedReviewSubmitted on the main thread;
        // a failed response changes nothing.
        StampedRepository(StampedHelper(StampedRetrofitBuilder.stampedMeService)).addProductReview(
            storeHash, apiKey, productId, author, email, reviewRating, reviewTitle,
            reviewMessage, productName, productSKU, reviewRecommendProduct, reviewSource).run {
            if (isSuccessful) {
                withContext(Dispatchers.Main) {
                    binding.progressBar.visibility = View.GONE
                    onStampedReviewSubmitted(this@run)
                }
            }
        }
    }

    /**
     * The first step of every Judge.me page load: looks up the service's product id for the store
     * product id on IO, stores it in judgeMeId, then starts fetchReviewForJudgeMe for the current
     * page.
     */
    private fun getJudgeMeId() {
        AppDataHolder.configResponse?.global_settings?.thirdparty_reviews_settings?.private_key?.let { privateKey ->
            GlobalScope.launch(Dispatchers.IO + fetchErrorHandler) {
                val response = judgeMeRepository.getJudgeMeIdFromProductId(
                    privateKey, StoreProperties.shopDomain, AppDataHolder.getProductId(productId!!).toLong())
                // judgeMeId is written before the fetch is launched, so the fetch sees the new
                // value; if the lookup fails, fetchErrorHandler prints the exception and no page
                // is requested.
                judgeMeId = response.product.id.toLong()
                fetchReviewForJudgeMe()
            }
        }
    }

    // Validates the review form and shows a toast for the first missing or invalid field
    fun checkDetails(): Boolean {
        // Checks run in the order rating, name, blank email, email pattern, title, comment, and
        // only the first failure shows a toast; a 0-star form with an empty name shows only the
        // rating alert.
        return if (writeRate.rating == 0f) {
            val alertRating = getString(R.string.alert_rating)
            showToast(alertRating)
            false
        } else if (name.text.toString().trim().isEmpty()) {
            val alertName = getString(R.string.alert_name)
            showToast(alertName)
            false
        } else if (email.text.toString().trim().isEmpty()) {
            val alertName = getString(R.string.alert_email_blank)
            showToast(alertName)
            false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email.text.toString().trim())
                .matches()
        ) {
            // Reached when the trimmed email is not empty but does not match
            // Patterns.EMAIL_ADDRESS, so spaces around a valid address still pass.
            val alertInvalidEmail = getString(R.string.alert_invalid_email)
            showToast(alertInvalidEmail)
            false
        } else if (titleReview.text.toString().trim().isEmpty()) {
            val alertTitle = getString(R.string.alert_title)
            showToast(alertTitle)
            false
        } else if (comment.text.toString().trim().isEmpty()) {
            val alertComment = getString(R.string.alert_comment)
            showToast(alertComment)
            false
        } else {
            true
        }
    }
}
