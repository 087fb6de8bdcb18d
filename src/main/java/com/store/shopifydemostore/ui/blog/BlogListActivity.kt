/*
 * Shows the store's blogs in a list and opens a blog's articles when one is tapped. onCreate sets
 * up the status bar, the toolbar and the adapter before it starts the query, so the adapter
 * already exists when results come back. GetBlogListing reports back through the BlogListListener
 * callbacks. onBlogQueryComplete appends the returned edges to listBlog, which the adapter also
 * holds, and then refreshes the list. With no network, the screen shows a toast and closes without
 * querying.
 */
package com.store.shopifydemostore.ui.blog

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.ActivityBlogListBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.graphql_helper.query.storefront.GetBlogListing
import com.store.shopifydemostore.utils.isNetworkConnected
import com.store.shopifydemostore.utils.setStatusBarColor
import com.store.shopifydemostore.utils.setToolbarColor
import com.store.shopifydemostore.utils.showNoInternetToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BlogListActivity : BaseActivity(), GetBlogListing.BlogListListener {

    /**
     * The adapter is given this exact list instance, so results are added to it in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    val listBlog: MutableList<Storefront.BlogEdge> = ArrayList<Storefront.BlogEdge>()
    var adapter: BlogAdapter? = null
    private lateinit var binding: ActivityBlogListBinding
    private lateinit var blogQuery: GetBlogListing
    private var cursor: String? = null
    private var hasNextPage = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blog_list)
        blogQuery = GetBlogListing(this)
        val mToolbar = binding.toolbar.toolbar
        setToolbarColor(
            activity = this,
            toolbar = mToolbar,
            title = "Blogs"
        ) {
            finish()
        }
        // The adapter must be created before the query starts, because onBlogQueryComplete only
        // refreshes it through the nullable adapter field.
        setBlogAdapter()
        if (isNetworkConnected(this)) {
            getBlogList()
        } else {
            showNoInternetToast(this)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setBlogAdapter() {
        // A tap opens ArticleListActivity and passes only the blog's title, under the "title"
        // extra.
        adapter = BlogAdapter(this, listBlog) { item, position ->
            val intent = Intent(this, ArticleListActivity::class.java)
            intent.putExtra("title", item.node.title)
            startActivity(intent)
        }
        binding.rvBlog.adapter = adapter
    }

    override fun onBlogQueryStart() {}

    override fun onBlogQueryComplete(blogs: List<Storefront.BlogEdge>) {
        // Runs on the main thread inside lifecycleScope, so the list is changed and the adapter
        // refreshed on the UI thread, and the work is cancelled if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            if (blogs != null) {
                Log.d("log listing >> ", ">>>>>>>>>>> " + Gson().toJson(blogs))
                listBlog.addAll(blogs)
                withContext(Dispatchers.Main) {
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onBlogQueryError(graphError: GraphError?) {
        Log.d("log error >> ", ">>>>>>>>>>> " + graphError?.message)
    }

    private fun getBlogList() {
        // The cursor starts as null, which asks for the first page of blogs.
        blogQuery.getBlogList(this, cursor)
    }

}
