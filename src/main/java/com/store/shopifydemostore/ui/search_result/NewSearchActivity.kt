/*
 * Runs a store search screen: typed text is debounced with a Timer and, once it has at least three
 * non-blank characters, sent to the shop's search-suggest JSON endpoint, whose product and
 * collection matches fill two lists. When the box is empty the screen shows a best-selling list,
 * fetched once at start, and the saved recent search terms. Network reads run in lifecycleScope
 * coroutines on the IO dispatcher and switch to Main for every view or list change. The four lists
 * are filled in place with clear and addAll, then the matching adapter is notified. Taps on
 * results save the title as a recent term and open a detail or list screen.
 */
package com.store.shopifydemostore.ui.search_result

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.store.R
import com.store.databinding.ActivityNewSearchBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.adapter.BestSellingProductAdapter
import com.store.shopifydemostore.adapter.LastSearchAdapter
import com.store.shopifydemostore.adapter.SearchCollectionAdapter
import com.store.shopifydemostore.adapter.SearchProductAdapter
import com.store.shopifydemostore.data_models.ProductResponse
import com.store.shopifydemostore.data_models.SearchResponse
import com.store.shopifydemostore.graphql_helper.StoreProperties
import com.store.shopifydemostore.ui.product_detail.ProductDetailActivity
import com.store.shopifydemostore.ui.product_list.ProductListActivity
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.invisible
import com.store.shopifydemostore.utils.isNetworkConnected
import com.store.shopifydemostore.utils.setStatusBarColor
import com.store.shopifydemostore.utils.showNoInternetToast
import com.store.shopifydemostore.utils.visible
import java.net.URL
import java.net.URLEncoder
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewSearchActivity : BaseActivity() {

    lateinit var binding: ActivityNewSearchBinding
    private var lastSearchAdapter: LastSearchAdapter? = null
    var productAdapter: SearchProductAdapter? = null
    var collectionAdapter: SearchCollectionAdapter? = null
    var bestSellingAdapter: BestSellingProductAdapter? = null

    /**
     * A cancelled Timer cannot schedule again, so the text watcher replaces this field with a
     * fresh Timer on every keystroke.
     */
    private var timer = Timer()
    /**
     * Holds the latest search so a newer one can cancel it; cancellation is only seen at
     * suspension points such as withContext, not inside the blocking readText call.
     */
    private var searchJob: Job? = null
    /**
     * Debounce delay in milliseconds between the last keystroke and the search.
     */
    private val DELAY: Long = 1000

    /**
     * The code never reassigns these lists; it only mutates them in place and then notifies the
     * adapter that was built around each one.
     */
    var listProduct: MutableList<SearchResponse.Resources.Results.Product>? = mutableListOf()
    var listCollection: MutableList<SearchResponse.Resources.Results.Collection>? = mutableListOf()
    var listBestSelling: MutableList<ProductResponse.Product>? = mutableListOf()
    var listLastSearch: MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_search)

        binding.ivBack.setColorFilter(
            ContextCompat.getColor(this, android.R.color.black),
            PorterDuff.Mode.SRC_IN
        )

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Resets to the idle layout at once. setText(null) also fires onTextChanged, whose timer
        // then repeats the empty-text branch after DELAY.
        binding.ivClearText.setOnClickListener {
            binding.edtSearch.setText(null)
            listProduct?.clear()
            listCollection?.clear()
            productAdapter?.notifyDataSetChanged()
            collectionAdapter?.notifyDataSetChanged()
            binding.labelProducts.gone()
            binding.labelCollection.gone()
            binding.mainView.gone()
            binding.llBestSelling.visible()
            if (listLastSearch.isNotEmpty()) {
                binding.llLastSearch.visible()
            }
        }

        // Search Text Box TextChangeListener
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Each keystroke cancels the pending task, so a search runs only after typing
                // pauses for DELAY. Typing "shoe" quickly searches only "shoe", one second after
                // the last key.
                timer.cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    // Runs on the Timer's background thread, so view changes go through
                    // runOnUiThread, and search posts its own UI work to Main.
                    override fun run() {
                        // The length is checked after trim. A query of one or two characters, such
                        // as "ab", matches neither branch and leaves the screen as it was.
                        if (s.toString().trim().length >= 3) {
                            if (
                                isNetworkConnected(this@NewSearchActivity)
                            ) {
                                search(s.toString().trim())
                            } else {
                                runOnUiThread {
                                    showNoInternetToast(this@NewSearchActivity)
                                }
                            }
                        } else if (s.toString().trim().isEmpty()) {
                            runOnUiThread {
                                binding.mainView.gone()
                                binding.llBestSelling.visible()
                                if (listLastSearch.isNotEmpty()) {
                                    binding.llLastSearch.visible()
                                }
                            }
                        }
                    }
                }, DELAY)
            }
        })

        // Clears the stored terms, then reloads the list from storage rather than assuming it is
        // now empty, hiding the section when nothing comes back.
        binding.tvDeleteLastSearch.setOnClickListener {
            clearLastSearch(this)
            listLastSearch.clear()
            listLastSearch.addAll(getLastSearch(this))
            if (listLastSearch.isNotEmpty()) {
                lastSearchAdapter?.notifyDataSetChanged()
            } else {
                binding.llLastSearch.gone()
            }
        }

        // The adapters must exist before the best-selling fetch posts its results, because that
        // fetch notifies bestSellingAdapter.
        initAdapter()
        getBestSellingProducts()
    }

    /**
     * Builds the product, collection and best-selling adapters over the activity's lists and loads
     * the recent terms. The recent-terms adapter is created only when terms exist at this point;
     * otherwise it stays null and later notifyDataSetChanged calls through ?. do nothing.
     */
    private fun initAdapter() {
        productAdapter = SearchProductAdapter(
            this,
            listProduct!!,
            clickListener = { item, _ ->
                if (item.title != null) {
                    // The tapped title is saved as a recent term before navigation; a null title
                    // skips saving but still opens the product.
                    setLastSearch(
                        this,
                        item.title!!
                    )
                }

                startActivity(
                    Intent(
                        this,
                        ProductDetailActivity::class.java
                    ).apply {
                        // The suggest response gives a bare id, which is wrapped into the gid form
                        // that ProductDetailActivity receives under "ProductId".
                        putExtra("ProductId", "gid://shopify/Product/${item.id}")
                        putExtra("productTitle", item.title)
                        putExtra("productImage", "")
                    }
                )

            })
        binding.rvProduct.adapter = productAdapter


        collectionAdapter = SearchCollectionAdapter(
            this,
            listCollection!!,
            clickListener = { item, _ ->
                if (item.title != null) {
                    setLastSearch(
                        this,
                        item.title!!
                    )
                }

                startActivity(
                    Intent(
                        this,
                        ProductListActivity::class.java
                    ).apply {
                        // Collection ids get the same gid wrapping before ProductListActivity is
                        // started.
                        putExtra("CollectionData", "gid://shopify/Collection/${item.id}")
                        putExtra("CollectionTitle", item.title)
                    }
                )
            }
        )
        binding.rvCollection.adapter = collectionAdapter


        bestSellingAdapter = BestSellingProductAdapter(
            this,
            listBestSelling!!,
            clickListener = { item, _ ->

                startActivity(
                    Intent(
                        this,
                        ProductDetailActivity::class.java
                    ).apply {
                        // The best-selling item is nullable here, so id and title are read with
                        // safe calls.
                        putExtra("ProductId", "gid://shopify/Product/${item?.id}")
                        putExtra("productTitle", item?.title)
                        putExtra("productImage", "")
                    }
                )
            }
        )
        binding.rvBestSelling.adapter = bestSellingAdapter


        // Reloads the saved terms into the same list instance so the adapter below holds the
        // current contents.
        listLastSearch.clear()
        listLastSearch.addAll(getLastSearch(this))
        if (listLastSearch.isNotEmpty()) {
            binding.llLastSearch.visible()
            lastSearchAdapter = LastSearchAdapter(
                this,
                listLastSearch,
                clickListener = { item, _, isFor ->

                    if (isFor == "root") {
                        // Setting the text also arms the debounce timer, but search is called
                        // directly so results appear without waiting for DELAY.
                        binding.edtSearch.setText(item)
                        if (isNetworkConnected(this)) {
                            search(item)
                        } else {
                            showNoInternetToast(this)
                        }
                    } else if (isFor == "delete") {
                        // After removing the keyword the list is re-read from storage; if it comes
                        // back empty the section is hidden instead of showing an empty list.
                        removeKeyword(this, item)
                        listLastSearch.clear()
                        listLastSearch.addAll(getLastSearch(this))
                        if (listLastSearch.isNotEmpty()) {
                            lastSearchAdapter?.notifyDataSetChanged()
                        } else {
                            binding.llLastSearch.gone()
                        }
                    }

                }
            )
            binding.rvLastSearch.adapter = lastSearchAdapter
        } else {
            binding.llLastSearch.gone()
        }
    }

    /**
     * Cancels any earlier search, shows the progress bar and results container, and fetches
     * suggestions for the keyword. Products and collections are then updated independently; a
     * section whose array is null keeps its previous rows.
     */
    fun search(searchKeyword: String) {
        searchJob?.cancel()
        searchJob = lifecycleScope.launch(Dispatchers.IO) {
            // Hides the idle sections before the network read so stale best-selling and recent
            // rows are not shown while results load.
            withContext(Dispatchers.Main) {
                binding.progress.visible()
                binding.llLastSearch.gone()
                binding.llBestSelling.gone()
                binding.mainView.visible()
            }
            try {

                // The keyword is URL-encoded so spaces and symbols stay inside the q parameter;
                // "red shoes" becomes "red+shoes".
                val url =
                    URL("https://${StoreProperties.shopDomain}/search/suggest.json?q=${URLEncoder.encode(searchKeyword, "UTF-8")}")
                val searchResponse = Gson().fromJson(
                    url.readText(Charsets.UTF_8),
                    SearchResponse::class.java
                )

                Log.d("Search Response>>>", ">  ${Gson().toJson(searchResponse)}")

                // If the parsed response, its resources or its results are null, the fallback
                // after ?: hides both labels and the progress bar.
                searchResponse?.resources?.results?.let { results ->
                    withContext(Dispatchers.Main) {
                        binding.progress.invisible()
                    }
                    val products = results.products
                    if (products != null) {
                        if (products.isNotEmpty()) {
                            withContext(Dispatchers.Main) {
                                listProduct?.clear()
                                // Null entries from the JSON array are dropped before they reach
                                // the adapter.
                                listProduct?.addAll(products.filterNotNull())
                                binding.labelProducts.visible()
                                productAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                binding.labelProducts.gone()
                                listProduct?.clear()
                                productAdapter?.notifyDataSetChanged()
                            }
                        }
                    }

                    results.collections?.let { collections ->
                        if (collections.isNotEmpty()) {
                            withContext(Dispatchers.Main) {
                                listCollection?.clear()
                                listCollection?.addAll(collections.filterNotNull())
                                binding.labelCollection.visible()
                                collectionAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                binding.labelCollection.gone()
                                listCollection?.clear()
                                collectionAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                } ?: withContext(Dispatchers.Main) {
                    binding.labelCollection.gone()
                    binding.labelProducts.gone()
                    binding.progress.invisible()
                }
            } catch (e: Exception) {
                // Any network or parse failure only hides the progress bar; the lists keep
                // whatever the previous search put in them.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    binding.progress.invisible()
                }
            }
        }
    }

    /**
     * Cancels any pending debounce task so it cannot start a search after the activity is gone;
     * coroutines in lifecycleScope end with the lifecycle.
     */
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Fetches the store's products sorted best-selling first and shows at most ten. Called once
     * from onCreate.
     */
    private fun getBestSellingProducts() {
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                binding.progress.visible()
            }
            try {

                val url =
                    URL("https://" + StoreProperties.shopDomain + "/collections/all/products.json?sort_by=best-selling")
                val bestSellingProductResponse = Gson().fromJson(
                    url.readText(Charsets.UTF_8),
                    ProductResponse::class.java
                )

                Log.d("Best Selling Response>>>", ">  ${Gson().toJson(bestSellingProductResponse)}")


                withContext(Dispatchers.Main) {
                    binding.progress.invisible()
                }

                // A null response, a null product array or an empty one leaves the best-selling
                // section's visibility unchanged.
                if (bestSellingProductResponse != null) {
                    val products = bestSellingProductResponse.products
                    if (products != null) {
                        if (products.isNotEmpty()) {

                            withContext(Dispatchers.Main) {
                                binding.llBestSelling.visible()
                                // Caps the list at ten: 30 products add the first 10, and 4
                                // products add all 4. It appends without clearing, relying on this
                                // running once.
                                if(products.size<10){
                                    listBestSelling?.addAll(products)
                                }else{
                                    listBestSelling?.addAll(products.take(10))
                                }
                                bestSellingAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures only hide the progress bar and leave the best-selling list empty.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    binding.progress.invisible()
                }
            }
        }
    }
}
