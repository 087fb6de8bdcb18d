/*
 * Builds the home screen at runtime from the shared config in AppDataHolder and opens other
 * screens from taps on it. onViewCreated creates the product grid and slider helpers and reads the
 * language flag; setLayouts then walks home_screen_settings in order and appends one inflated view
 * per recognized layout_type to containerView, then the social media row. Helpers that load data
 * later call back through the listener interfaces this class implements, and those callbacks fill
 * or refresh views that are already added. Taps on banners, sliders, collections and products
 * build intents with string extras for the list, detail or search screens. The "ShopifyStore"
 * preferences file supplies login state and the language choice, and productAPI from onCreate
 * feeds the recent-order snackbar.
 */
package com.store.shopifydemostore.ui.home

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.shopify.buy3.Storefront
import com.smarteist.autoimageslider.SliderView
import com.store.R
import com.store.databinding.FragmentHomeBinding
import com.store.shopifydemostore.adapter.HomeImageSliderAdapter
import com.store.shopifydemostore.adapter.ReviewCarouselAdapter
import com.store.shopifydemostore.adapter.SocialMediaAdapter
import com.store.shopifydemostore.adapter.VideoAdapterAdapter
import com.store.shopifydemostore.analytics.FirebaseAnalyticsLogger
import com.store.shopifydemostore.api.CustomProductResponse
import com.store.shopifydemostore.api.ShopifyAdminRetrofitBuilder
import com.store.shopifydemostore.api.response.Collection
import com.store.shopifydemostore.api.response.ConfigResponse
import com.store.shopifydemostore.api.response.GlobalSettings
import com.store.shopifydemostore.api.response.HomeScreenSettings
import com.store.shopifydemostore.api.response.ImageBanner
import com.store.shopifydemostore.api.response.ImageSlider
import com.store.shopifydemostore.api.response.SocialMediaSettings
import com.store.shopifydemostore.data_models.GoogleReviewResponse
import com.store.shopifydemostore.data_models.RecentOrderData
import com.store.shopifydemostore.fbt.OrderListOnlyProductId
import com.store.shopifydemostore.fbt.ProductAPI
import com.store.shopifydemostore.global.AppDataHolder
import com.store.shopifydemostore.helper.KeyboardHelper
import com.store.shopifydemostore.klaviyo.KlaviyoDialog
import com.store.shopifydemostore.ui.blog.BlogListActivity
import com.store.shopifydemostore.ui.home.ui_helper.HomeCollectionSliderLayoutHelper
import com.store.shopifydemostore.ui.home.ui_helper.HomeImageSliderLayoutHelper
import com.store.shopifydemostore.ui.home.ui_helper.HomeProductGridLayoutHelper
import com.store.shopifydemostore.ui.home.ui_helper.HomeProductSliderLayoutHelper
import com.store.shopifydemostore.ui.product_detail.ProductDetailActivity
import com.store.shopifydemostore.ui.product_list.ProductListActivity
import com.store.shopifydemostore.ui.search_result.SearchResultActivity
import com.store.shopifydemostore.utils.isNetworkConnected
import com.store.shopifydemostore.utils.isValidGlideContext
import com.store.shopifydemostore.utils.setClickedCollectionHandle
import com.store.shopifydemostore.utils.showCustomSnackBar
import io.github.vejei.carouselview.CarouselView
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the five listener interfaces so the layout helpers and the slider adapter can report
 * loaded data and item taps back to this fragment.
 */
class HomeFragment : Fragment(), HomeCollectionSliderLayoutHelper.HomeCollectionSliderListener,
    HomeImageSliderLayoutHelper.ImageSliderHelperListener,
    HomeImageSliderAdapter.ImageSliderAdapterListener, HomeProductSliderLayoutHelper.HomeProductSliderLayoutHelperListener,
    HomeProductGridLayoutHelper.HomeProductGridLayoutHelperListener {

    private val TAG = HomeFragment::class.java.simpleName
    /**
     * Defaults to true until onViewCreated reads the saved value. When true, a non-empty custom
     * collection title wins over the store title, and the value is also passed to the product
     * helpers.
     */
    private var isPrimaryLanguageSelected: Boolean = true
    lateinit var binding: FragmentHomeBinding
    /**
     * Set only when a rotating slider component is present, and each slider component overwrites
     * it, so it holds the last adapter created.
     */
    private lateinit var homeImageSliderAdapter: HomeImageSliderAdapter
    /**
     * Holds every slider adapter created for the current view so that onImageSliderUpdate can
     * refresh all of them, not only the last one.
     */
    private val imageSliderAdapters = mutableListOf<HomeImageSliderAdapter>()
    /**
     * Both helpers are lateinit and are created in onViewCreated before setLayouts runs.
     * setProductGrid and setProductSlider would throw UninitializedPropertyAccessException if the
     * order were reversed.
     */
    private lateinit var homeProductGridGridLayoutHelper: HomeProductGridLayoutHelper
    private lateinit var homeProductSliderLayoutHelper: HomeProductSliderLayoutHelper
    private lateinit var preferences: SharedPreferences
    /**
     * Nullable and built once in onCreate. Callers use ?. so a null value skips the request
     * without an error.
     */
    var productAPI: ProductAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Created in onCreate rather than with the view, so the same API instance outlives view
        // recreation while the fragment instance lives.
        productAPI =
            ShopifyAdminRetrofitBuilder.getInstance(requireContext()).create(ProductAPI::class.java)
    }

    /**
     * Returns true only when both the customer access token and the email are non-empty. A missing
     * key falls back to "", which counts as logged out.
     */
    private fun isLoggedIn(): Boolean {
        var isLogin: Boolean = false // Check if user is logged in
        val sharedPreference: SharedPreferences? =
            requireContext().getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        if (sharedPreference != null) {
            val accessToken = sharedPreference.getString("CustomerAccessToken", "")
            val email = sharedPreference.getString("Email", "")
            isLogin = !accessToken.isNullOrEmpty() && !email.isNullOrEmpty()
        }
        return isLogin
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters: the helpers, preferences and language flag must exist before setLayouts,
     * which uses all of them while building each component.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeProductGridGridLayoutHelper =
            HomeProductGridLayoutHelper(requireActivity(), this, childFragmentManager)
        homeProductSliderLayoutHelper = HomeProductSliderLayoutHelper(requireActivity(), this)
        preferences = requireContext().getSharedPreferences("ShopifyStore", Context.MODE_PRIVATE)
        isPrimaryLanguageSelected =
            preferences.getBoolean("IS_PRIMARY_LANGUAGE_SELECTED", true)
        // Each new view is rebuilt from scratch, so adapters tied to an earlier, destroyed view
        // are dropped before the new sliders register theirs.
        imageSliderAdapters.clear()
        setLayouts()
        setSearchView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so each visit logs a screen view, not only the
        // first.
        FirebaseAnalyticsLogger.trackScreen("Home", "HomeFragment")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // For the cart item, only the keyboard is hidden. Returning false leaves the item
        // unconsumed so another handler can still act on it.
        if (item.itemId == R.id.action_cart) {
            hideKeyboard()
            return false
        }
        return super.onOptionsItemSelected(item)
    }

    private fun hideKeyboard() {
        // Moving focus to rootView takes it away from the search field after the keyboard is
        // closed.
        KeyboardHelper.hideKeyboard(requireActivity())
        binding.rootView.requestFocus()
    }

    /**
     * Each component's view is appended, so the screen order follows the list. For example,
     * [ANNOUNCEMENT_BAR, PRODUCT_GRID] puts the bar above the grid. Unknown layout_type values are
     * ignored, and a null config adds nothing at all, not even the social media row.
     */
    private fun setLayouts() {
        if (AppDataHolder.configResponse != null) {
            val configResponse: ConfigResponse? = AppDataHolder.configResponse
            val homeScreenSettings: List<HomeScreenSettings>? =
                configResponse?.home_screen_settings
            if (homeScreenSettings != null) {
                for (component in homeScreenSettings) {
                    when (component.layout_type) {
                        "ROTATING_IMAGE_SLIDER" -> setImageSlider(component)
                        "PRODUCT_GRID" -> setProductGrid(component)
                        "COLLECTION_SLIDER" -> setCollectionSlider(component)
                        "ANNOUNCEMENT_BAR" -> setAnnouncementBar(component)
                        "PRODUCT_SLIDER" -> setProductSlider(component)
                        "IMAGE_BANNER" -> setImageBanner(component)
                    }
                }
            }
            setSocicalMediaIcons()
        }
    }

    /**
     * Adds the empty review layout right away, then reads the place details on the IO dispatcher
     * and parses them with Gson. The carousel is bound on the main thread only when status is
     * "OK", result is present and reviews is non-empty; otherwise the layout stays empty.
     */
    private fun setGoogleReviewLayout() {
        val layout = layoutInflater.inflate(R.layout.layout_google_review, null)
        val carouselView = layout.findViewById<CarouselView>(R.id.reviewCarouselView)
        binding.containerView.addView(layout)
        var reviewsList: ArrayList<GoogleReviewResponse.Result.Review> =
            java.util.ArrayList<GoogleReviewResponse.Result.Review>()
        if (isAdded) {
            val isNetworkConnected = isNetworkConnected(requireContext())
            if (isNetworkConnected) {
                lifecycleScope.launch(Dispatchers.IO) {
                    val url =
                        "https://maps.googleapis.com/maps/api/place/details/json?place_id=YOUR_PLACE_ID&fields=reviews&key=YOUR_GOOGLE_PLACES_API_KEY"
                    // readText is a blocking network read, which is why this runs inside the
                    // IO-dispatched coroutine.
                    val result = URL(url).readText()
                    val response: GoogleReviewResponse? =
                        Gson().fromJson(result, GoogleReviewResponse::class.java)
                    if (response != null) {
                        if (response.status == "OK") {
                            if (response.result != null) {
                                val reviews = response.result.reviews

                                if (!reviews.isNullOrEmpty()) {
                                    reviewsList.addAll(reviews)
                                    // The adapter and view calls must happen on the main thread,
                                    // so only this part switches back from IO.
                                    withContext(Dispatchers.Main) {
                                        val reviewCarouselAdapter = ReviewCarouselAdapter { review, position ->
                                        }
                                        carouselView.setAdapter(reviewCarouselAdapter)
                                        reviewCarouselAdapter.setData(reviewsList, requireContext())
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Collections without a custom_image_url are gathered by id. If there are any, the helper
     * loads them and later calls onSetCollections with the full list. Otherwise every item already
     * has an image, and the row is drawn at once. For example, with three collections and one
     * lacking a custom image, the helper gets that single id plus all three items.
     */
    private fun setCollectionSlider(component: HomeScreenSettings) {
        val data = component.data
        val title = component.title
        if (data.collections != null) {
            Log.e("sliderImages", data.collections.toString())
            // The layout is inflated with no parent, so its root's XML layout parameters are not
            // applied; addView then gives it the container's defaults.
            val layout = layoutInflater.inflate(R.layout.collection_silder_layout, null)
            val collectionsIds: MutableList<String> = mutableListOf()
            for (item in data.collections) {
                if (item.custom_image_url.isNullOrEmpty()) {
                    collectionsIds.add(item.platform_collection_id)
                }
            }
            if (collectionsIds.isNotEmpty()) {
                HomeCollectionSliderLayoutHelper(this).setCollectionsByIds(
                    requireContext(),
                    title,
                    collectionsIds,
                    data.collections,
                    layout
                )
            } else {
                setCollections(title, data.collections, layout)
            }
            // Added after rendering is started in both branches. setCollections only looks up
            // children of layout, so filling it works whether or not it is attached yet.
            binding.containerView.addView(layout)
        }
    }

    /**
     * Called by HomeCollectionSliderLayoutHelper once the collection data is ready. It forwards to
     * the same renderer used when no loading is needed.
     */
    override fun onSetCollections(title: String?, collections: List<Collection>, layout: View?) {
        setCollections(title, collections, layout)
    }

    private fun setCollections(
        title: String?,
        collections: List<Collection>,
        layout: View?
    ) {
        // runOnUiThread runs the block at once on the main thread or posts it from any other
        // thread, so helper callbacks from background threads can touch views.
        requireActivity().runOnUiThread {
            if (layout != null) {
                val linearLayout = layout.findViewById<LinearLayout>(R.id.container)
                val textView = layout.findViewById<TextView>(R.id.title)
                textView.text =
                    if (!title.isNullOrEmpty()) title else getString(R.string.title_collections)
                // One item view is inflated per collection and appended in list order, so
                // duplicates in the list show up twice.
                for (item in collections) {
                    val collectionItemLayout = requireActivity().layoutInflater.inflate(
                        R.layout.collection_slider_item_layout,
                        null
                    )
                    val overlay = collectionItemLayout.findViewById<View>(R.id.overlay)
                    overlay.visibility = if (item.is_show_overlay) View.VISIBLE else View.GONE
                    var imageUrl: String? = ""
                    // A custom image always wins. The store image is used only when the custom URL
                    // is null or empty, and if both are missing Glide is not called, so no
                    // placeholder is set either.
                    imageUrl = if (item.custom_image_url.isNullOrEmpty()) {
                        item.shopify_image_url
                    } else {
                        item.custom_image_url
                    }
                    if (imageUrl != null && isValidGlideContext(requireContext())) {
                        Glide.with(requireActivity())
                            .load(imageUrl)
                            .placeholder(R.drawable.placeholder)
                            .into(
                                collectionItemLayout.findViewById(R.id.collectionImage)
                            )
                    }
                    val tvCollectionTitle = collectionItemLayout.findViewById<TextView>(R.id.collectionTitle)
                    if (item.is_show_custom_title) {
                        tvCollectionTitle.visibility = View.VISIBLE
                        // A custom title is used only when the primary language is selected and
                        // the title is non-empty. For example, with a secondary language and a
                        // custom title of "Sale", the trimmed store title is shown instead.
                        val collectionTitle =
                            if (isPrimaryLanguageSelected && !item.custom_title.isNullOrEmpty()) {
                                item.custom_title
                            } else {
                                item.shopify_collection_title?.trim()
                            }
                        tvCollectionTitle.text = collectionTitle
                    } else {
                        tvCollectionTitle.visibility = View.GONE
                    }
                    collectionItemLayout.setOnClickListener {
                        navigateToProductList(item)
                    }
                    linearLayout.addView(collectionItemLayout)
                }
            }
        }
    }

    /**
     * The handle extra is added only when non-empty. The title extra prefers custom_title whenever
     * it is non-empty, regardless of isPrimaryLanguageSelected, unlike the title shown on the
     * tile.
     */
    private fun navigateToProductList(item: Collection) {
        hideKeyboard()
        val intent = Intent(requireContext(), ProductListActivity::class.java)
        intent.putExtra("CollectionData", item.platform_collection_id)
        if (!item.platform_collection_handle.isNullOrEmpty()) {
            intent.putExtra("CollectionHandle", item.platform_collection_handle)
        }
        if (item.custom_title.isNullOrEmpty()) {
            intent.putExtra("CollectionTitle", item.shopify_collection_title)
        } else {
            intent.putExtra("CollectionTitle", item.custom_title)
        }
        startActivity(intent)
    }

    /**
     * The bar is added only when the current time lies between the parsed start and end. The
     * "yyyy-MM-dd" pattern turns each date into midnight local time, so on the end day itself
     * currentDate.after(endDate) is already true after midnight and the bar is skipped. parse
     * reads only the leading date, so trailing text such as a time is ignored.
     */
    private fun setAnnouncementBar(component: HomeScreenSettings) {
        val data = component.data
        if (data.announcement != null) {
            // Both dates must be present, and both are compared below.
            if (!data.announcement.start_date_time.isNullOrEmpty() && !data.announcement.end_date_time.isNullOrEmpty()) {
                try {
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val endDate = sdf.parse(data.announcement.end_date_time)
                    val startDate = sdf.parse(data.announcement.start_date_time)
                    val currentDate = Date()
                    if (currentDate.before(startDate)) {
                        return
                    }
                    if (currentDate.after(endDate)) {
                        return
                    }
                    // addView is the last step in the try block. A parse failure or an invalid
                    // color string thrown by parseColor is caught before anything is added, so a
                    // half-built bar never appears.
                    val layout = layoutInflater.inflate(R.layout.announce_bar_layout, null)
                    val textView = layout.findViewById<TextView>(R.id.announcement)
                    textView.text = data.announcement.announcement_title
                    textView.setTextColor(Color.parseColor(data.announcement.text_color))
                    textView.setBackgroundColor(Color.parseColor(data.announcement.background_color))
                    binding.containerView.addView(layout)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * The click listener is attached only when is_clickable is true, so a non-clickable banner is
     * display-only.
     */
    private fun setImageBanner(component: HomeScreenSettings) {
        val data = component.data
        if (data.image_banner != null) {
            Log.e("imageData", data.image_banner.toString())
            val layout = layoutInflater.inflate(R.layout.image_banner_layout, null)
            val imageView = layout.findViewById<ImageView>(R.id.imageBanner)
            if (data.image_banner.is_clickable) {
                layout.setOnClickListener {
                    handleImageBannerClick(data.image_banner)
                }
            }
            if (isValidGlideContext(requireContext())) {
                Glide.with(requireContext())
                    .load(data.image_banner.banner_image_url)
                    .placeholder(R.drawable.placeholder)
                    .into(imageView)
            }
            binding.containerView.addView(layout)
        }
    }

    /**
     * Only entries whose status is exactly true are kept, so null or false entries are dropped.
     * The row is added only when at least one entry remains.
     */
    private fun setSocicalMediaIcons() {
        if (AppDataHolder.configResponse != null) {
            val configResponse: ConfigResponse? = AppDataHolder.configResponse
            val globalSettings: GlobalSettings? = configResponse?.global_settings
            if (globalSettings != null) {
                var mediaSettings: List<SocialMediaSettings> =
                    globalSettings.socialmedia_settings ?: emptyList()
                if (mediaSettings.isNotEmpty()) {
                    val list = ArrayList<SocialMediaSettings>()
                    for (item in mediaSettings) {
                        if (item.status == true) {
                            list.add(item)
                        }
                    }
                    if (list.isNotEmpty()) {
                        val layout = layoutInflater.inflate(R.layout.social_media_layout, null)
                        val carouselView = layout.findViewById<RecyclerView>(R.id.rvSocialMedia)
                        carouselView.adapter =
                            SocialMediaAdapter(requireContext(), list) { mediaData, position ->
                                if (!mediaData.value.isNullOrEmpty()) {
                                    try {
                                        val intent =
                                            Intent(Intent.ACTION_VIEW, Uri.parse(mediaData.value))
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        binding.containerView.addView(layout)
                    }
                }
            }
        }
    }

    /**
     * Appends a tappable blog entry row that opens BlogListActivity.
     */
    private fun setBlogLayout() {
        val layout = layoutInflater.inflate(R.layout.blog_layout, null)
        layout.setOnClickListener {
            startActivity(Intent(requireActivity(), BlogListActivity::class.java))
        }
        binding.containerView.addView(layout)
    }

    private fun identifyKlaviyoProfile() {

    }

    /**
     * A new dialog object is built on every call.
     */
    private fun showKlaviyoDiv() {
        val klaviyoDialog = KlaviyoDialog(requireContext())
        klaviyoDialog.showDialog()
    }

    /**
     * Shows the given HTML string as plain dialog text with an OK button. setCancelable(false)
     * means back presses and outside taps do not dismiss it; only OK does.
     */
    open class MyJavaScriptInterface(private val ctx: Context) {
        fun showHTML(html: String?) {
            AlertDialog.Builder(ctx).setTitle("HTML").setMessage(html)
                .setPositiveButton(android.R.string.ok, null).setCancelable(false).create().show()
        }
    }

    /**
     * Runs only while the fragment is attached and the network is up. JavaScript is enabled
     * because the inline page consists only of a script tag and a container element the script
     * fills.
     */
    private fun loadHextomAnnouncementBar() {
        if (isAdded) {
            val isNetworkConnected = isNetworkConnected(requireContext())
            if (isNetworkConnected) {
                val layout = layoutInflater.inflate(R.layout.layout_hextom, null)
                val webView = layout.findViewById<WebView>(R.id.webViewHextom)
                webView.settings.javaScriptEnabled = true
                webView.settings.javaScriptCanOpenWindowsAutomatically = true
                binding.containerView.addView(layout)
                val html =
                    "<!DOCTYPE html><html><body><scriptasynctype='text/javascript'src='https://cdn.hextom.com/js/quickannouncementbar.js?shop=demo-store.example'></script>" + "<divclass='qab_container'></div></body></html>"
                webView.loadData(html, "text/html", "UTF-8")
            }
        }
    }

    /**
     * Shows a fixed list of three image URLs in the rvVideo list through VideoAdapterAdapter.
     */
    private fun setGif() {
        val layout = layoutInflater.inflate(R.layout.layout_video, null)
        val carouselView = layout.findViewById<RecyclerView>(R.id.rvVideo)
        val list = ArrayList<String>()
        list.add("https://i.giphy.com/media/CkYl1qlzkxPRbklfXx/200.webp")
        list.add("https://i.giphy.com/media/32916fQ8GD1QcPK8wJ/giphy.webp")
        list.add("https://i.giphy.com/media/6pnhed4tm1WyPfuEed/200.webp")
        carouselView.adapter = VideoAdapterAdapter(requireContext(), list)
        binding.containerView.addView(layout)
    }

    /**
     * The collection flag is checked first, so a banner with both flags set opens the product
     * list. With neither flag set, only the keyboard is hidden. CollectionTitle is sent as an
     * empty string.
     */
    private fun handleImageBannerClick(data: ImageBanner) {
        hideKeyboard()
        if (data.is_collection) {
            val intent = Intent(requireContext(), ProductListActivity::class.java)
            if (!data.platform_collection_handle.isNullOrEmpty()) {
                intent.putExtra("CollectionHandle", data.platform_collection_handle)
            }
            intent.putExtra("CollectionData", data.platform_collection_id)
            intent.putExtra("CollectionTitle", "")
            requireContext().startActivity(intent)
        } else if (data.is_product) {
            val intent = Intent(requireContext(), ProductDetailActivity::class.java)
            intent.putExtra("ProductId", data.platform_product_id)
            requireContext().startActivity(intent)
        }
    }

    /**
     * The layout is added before loading starts, and the helper then fills it with products from
     * platform_collection_id. show_total_products is passed along as the count setting. "View all"
     * opens that same collection with the component title.
     */
    private fun setProductGrid(item: HomeScreenSettings) {
        val data = item.data
        if (data.product != null) {
            val layout = layoutInflater.inflate(R.layout.product_grid_layout, null)
            val tvViewAll = layout.findViewById<TextView>(R.id.viewAll)
            tvViewAll.setOnClickListener {
                hideKeyboard()
                val intent = Intent(requireContext(), ProductListActivity::class.java)
                intent.putExtra("CollectionData", data.product.platform_collection_id)
                intent.putExtra("CollectionTitle", item.title)
                startActivity(intent)
            }
            binding.containerView.addView(layout)
            homeProductGridGridLayoutHelper.setProductsByCollectionId(
                requireContext(),
                item.title,
                data.product.platform_collection_id,
                data.product.show_total_products,
                layout,
                isPrimaryLanguageSelected
            )
        }
    }

    /**
     * mainProduct must be non-null, since !! throws otherwise. The productImage extra is added
     * only when the product has at least one image; the first one is used.
     */
    override fun onProductGridItemClick(data: CustomProductResponse) {
        hideKeyboard()
        val item = data.mainProduct!!
        val imageList = item.images.edges
        val intent = Intent(requireContext(), ProductDetailActivity::class.java)
        intent.putExtra("ProductId", item.id.toString())
        intent.putExtra("productTitle", item.title.toString())
        if (!imageList.isNullOrEmpty()) {
            intent.putExtra("productImage", imageList[0].node.url.toString())
        }
        requireContext().startActivity(intent)
    }

    /**
     * Each slider component gets its own adapter over its own list, registered in
     * imageSliderAdapters before the view is added.
     */
    private fun setImageSlider(component: HomeScreenSettings) {
        val data = component.data
        if (data.image_slider != null) {
            Log.e("sliderImages", data.image_slider.toString())
            val layout = layoutInflater.inflate(R.layout.rotating_image_slider_layout, null)
            val carouselView = layout.findViewById<SliderView>(R.id.imageSlider)
            // The field is reassigned for every slider component. onImageSliderUpdate refreshes
            // every adapter created for this view.
            homeImageSliderAdapter =
                HomeImageSliderAdapter(requireContext(), this, data.image_slider)
            imageSliderAdapters.add(homeImageSliderAdapter)
            carouselView.sliderAdapter = homeImageSliderAdapter
            binding.containerView.addView(layout)
            // Image urls are loaded separately when any slide is missing one
            for (item in data.image_slider) {
                if (item.image_url.isNullOrEmpty()) {
                    HomeImageSliderLayoutHelper(this).setImageSliders(
                        requireContext(),
                        data.image_slider
                    )
                    // One helper call covers the whole list, so the loop stops at the first slide
                    // lacking an image URL rather than starting one load per slide.
                    break
                }
            }
        }
    }

    /**
     * Called by HomeImageSliderLayoutHelper after it loads missing image URLs. The refresh is
     * launched on Dispatchers.Main because notifyDataSetChanged must run on the main thread.
     */
    override fun onImageSliderUpdate() {
        GlobalScope.launch(Dispatchers.Main) {
            imageSliderAdapters.forEach { it.notifyDataSetChanged() }
        }
    }

    /**
     * Nothing opens unless is_clickable is true. When both flags are set, the collection branch
     * wins, the same as banner clicks.
     */
    override fun onImageSliderClick(data: ImageSlider) {
        hideKeyboard()
        if (data.is_clickable) {
            if (data.is_collection) {
                val intent = Intent(requireContext(), ProductListActivity::class.java)
                intent.putExtra("CollectionData", data.platform_collection_id)
                if (!data.platform_collection_handle.isNullOrEmpty()) {
                    intent.putExtra("CollectionHandle", data.platform_collection_handle)
                }
                intent.putExtra("CollectionTitle", "")
                requireContext().startActivity(intent)
            } else if (data.is_product) {
                val intent = Intent(requireContext(), ProductDetailActivity::class.java)
                intent.putExtra("ProductId", data.platform_product_id)
                requireContext().startActivity(intent)
            }
        }
    }

    /**
     * Mirrors setProductGrid but uses the horizontal slider layout and
     * homeProductSliderLayoutHelper.
     */
    private fun setProductSlider(component: HomeScreenSettings) {
        val data = component.data
        if (data.product != null) {
            val layout = layoutInflater.inflate(R.layout.product_slider_layout, null)
            val tvViewAll = layout.findViewById<TextView>(R.id.viewAll)
            tvViewAll.setOnClickListener {
                hideKeyboard()
                val intent = Intent(requireContext(), ProductListActivity::class.java)
                intent.putExtra("CollectionData", data.product.platform_collection_id)
                intent.putExtra("CollectionTitle", component.title)
                startActivity(intent)
            }
            binding.containerView.addView(layout)
            homeProductSliderLayoutHelper.setProductsByCollectionId(
                requireContext(),
                component.title,
                data.product.platform_collection_id,
                data.product.show_total_products,
                layout,
                isPrimaryLanguageSelected
            )
        }
    }

    /**
     * Passes the Storefront product id, title and first image URL. The image extra is left out
     * when the product has no images.
     */
    override fun navigateToProductDetailFromProductSlider(item: Storefront.Product) {
        hideKeyboard()
        val imageList = item.images.edges
        val intent = Intent(requireActivity(), ProductDetailActivity::class.java)
        intent.putExtra("ProductId", item.id.toString())
        intent.putExtra("productTitle", item.title.toString())
        if (!imageList.isNullOrEmpty()) {
            intent.putExtra("productImage", imageList[0].node.url.toString())
        }
        requireActivity().startActivity(intent)
    }

    /**
     * The collection handle is stored through setClickedCollectionHandle before the list screen
     * starts, and the Storefront id string is passed as CollectionData.
     */
    override fun navigateToProductListFromProductSlider(item: Storefront.Collection) {
        hideKeyboard()
        requireContext().setClickedCollectionHandle(item.handle)
        val intent = Intent(requireActivity(), ProductListActivity::class.java)
        intent.putExtra("CollectionData", item.id.toString())
        intent.putExtra("CollectionTitle", item.title)
        requireActivity().startActivity(intent)
    }

    /**
     * The search view is hidden with GONE, but the listener is still attached. Submitting a
     * non-empty query clears the field and focus, waits 500 ms and then opens the results screen.
     */
    private fun setSearchView() {
        binding.searchView.visibility = View.GONE
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (!query.isNullOrEmpty()) {
                    GlobalScope.launch(Dispatchers.Main) {
                        KeyboardHelper.hideKeyboard(requireActivity())
                        // The query was captured as the callback argument, so clearing the field
                        // here does not change what searchKeyword receives.
                        binding.searchView.setQuery("", false)
                        binding.searchView.isIconified = false
                        binding.searchView.clearFocus()
                        binding.rootView.requestFocus()
                        delay(500)
                        searchKeyword(query)
                    }
                }
                // Returning false leaves the submit unhandled, so SearchView may also run its
                // default search action.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
    }

    /**
     * Surrounding whitespace is trimmed before sending. For example, "  shoes " is sent as
     * "shoes".
     */
    fun searchKeyword(query: String) {
        val intent = Intent(requireContext(), SearchResultActivity::class.java)
        intent.putExtra("Keyword", query.trim())
        startActivity(intent)
    }

    /**
     * On a successful response, listRecentOrders is cleared and refilled with one entry per line
     * item, each carrying the order's created_at and the customer's first name. Null orders are
     * skipped. For example, two orders with three and one line items give four entries. A failed
     * response or an exception leaves the earlier list untouched.
     */
    private fun getOrderCounts() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = productAPI?.getOrders("", "", "5")
                if (response != null) {
                    if (response.isSuccessful) {
                        AppDataHolder.listRecentOrders.clear()
                        if (response.body() != null) {
                            // The !! follows the null check just above, so it cannot throw here
                            // unless body() returns a different value on the second call.
                            val orders: List<OrderListOnlyProductId.Order?>? = response.body()!!.orders
                            if (orders != null) {
                                for (item in orders) {
                                    if (item == null) continue
                                    if (item.line_items != null) {
                                        for (i in item.line_items) {
                                            AppDataHolder.listRecentOrders.add(
                                                RecentOrderData(
                                                    item.created_at,
                                                    i?.name,
                                                    productImage = null,
                                                    i?.product_id?.toString(),
                                                    item.customer?.first_name
                                                )
                                            )
                                        }
                                    }
                                }
                                // Called on the IO coroutine, so the sleep at the start of
                                // showRandomOrderSnackBar blocks that background thread, not the
                                // main thread.
                                showRandomOrderSnackBar()
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) {

                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {

                }
            }
        }
    }

    /**
     * After a 2 second pause on the calling thread, one recent order line is picked at random. The
     * snackbar appears only if that entry has a product id and the image request succeeds with a
     * non-null image list.
     */
    private fun showRandomOrderSnackBar() {
        Thread.sleep(2000);
        var productID = ""
        var productName = ""
        var buyerName = ""
        if (!AppDataHolder.listRecentOrders.isEmpty()) {
            // Generate a random index between 0 and the last index of the list
            val randomIndex = Random.nextInt(0, AppDataHolder.listRecentOrders.size)

            // Access the random item and its property
            productID = AppDataHolder.listRecentOrders[randomIndex].productID ?: ""
            // Null fields become "", so the message and the span offsets below always work on
            // non-null strings.
            productName = AppDataHolder.listRecentOrders[randomIndex].productName ?: ""
            buyerName = AppDataHolder.listRecentOrders[randomIndex].customerName ?: ""
            if (productID.isNotEmpty()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        val response = productAPI?.getProductImages(productID)
                        if (response != null && response.isSuccessful) {
                            if (response.body() != null) {
                                val images = response.body()!!.images
                                if (images != null) {
                                    withContext(Dispatchers.Main) {
                                        // firstOrNull yields null when the image list is empty.
                                        // The snackbar is still shown, just with a null image URL.
                                        val url = images.firstOrNull()?.src

                                        var compundWord =
                                            "$buyerName bought $productName recently"
                                        // Apply SpannableString for styling
                                        val spannableString = SpannableString(compundWord)

                                        // Set color for the buyer name
                                        val firstWordColor = Color.parseColor("#3F51B5") // Blue
                                        // Colors the buyer name. When the name is empty, the span
                                        // covers zero characters.
                                        spannableString.setSpan(
                                            ForegroundColorSpan(firstWordColor),
                                            0,
                                            buyerName.length,
                                            0
                                        )

                                        // Set color for the product name (excluding "recently")
                                        val productNameColor = Color.parseColor("#F56F6C") // Red
                                        val startIndex =
                                            buyerName.length + 8 // Start after the buyer name and " bought "
                                        val endIndex =
                                            compundWord.length - 9 // End before " recently"
                                        // Worked example: a 3-character buyer name with the
                                        // product "Mug" gives a 23-character message (3 + 8 + 3 +
                                        // 9), so startIndex is 11 and endIndex is 14, which covers
                                        // exactly "Mug".
                                        spannableString.setSpan(
                                            ForegroundColorSpan(productNameColor),
                                            startIndex,
                                            endIndex, 0
                                        )
                                        // Shown against binding.root through the activity's
                                        // showCustomSnackBar, with the plain text, the optional
                                        // image URL and the styled text.
                                        requireActivity().showCustomSnackBar(
                                            binding.root,
                                            compundWord, url, spannableString
                                        )
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
