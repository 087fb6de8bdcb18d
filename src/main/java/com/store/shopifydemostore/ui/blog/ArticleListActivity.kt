/*
 * Lists the articles of one blog, whose title arrives as the "title" intent extra. A
 * GetArticleListing query is built with this activity as its listener and run with the current
 * cursor. Results arrive in onArticleQueryComplete, which appends them to listArticle. That is the
 * same list the ArticleAdapter reads, and the callback then refreshes the adapter or shows the
 * empty-state text. setArticleAdapter runs before the query so the adapter exists when results
 * land. Tapping a row opens ViewArticleActivity with the article's onlineStoreUrl.
 */
package com.store.shopifydemostore.ui.blog

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.shopify.buy3.GraphError
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.ActivityArticleListBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.graphql_helper.query.storefront.GetArticleListing
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.setStatusBarColor
import com.store.shopifydemostore.utils.setToolbarColor
import com.store.shopifydemostore.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArticleListActivity : BaseActivity(), GetArticleListing.ArticleListListener {

    lateinit var binding: ActivityArticleListBinding
    /**
     * The adapter holds this list by reference. It is only ever appended to, so each completed
     * query adds to the rows already shown.
     */
    val listArticle = mutableListOf<Storefront.ArticleEdge>()
    private lateinit var articleQuery: GetArticleListing
    var adapter: ArticleAdapter? = null
    var blogTitle: String? = ""
    private var cursor: String? = null
    private var hasNextPage = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this)
        binding =
            DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_article_list) as ActivityArticleListBinding
        blogTitle = intent.getStringExtra("title")
        articleQuery = GetArticleListing(this)
        setToolbarColor(this, binding.toolbar.toolbar, "Articles") {
            finish()
        }

        setArticleAdapter()
        getArticleList()
    }

    override fun onArticleQueryStart() {}

    override fun onArticleQueryError(graphError: GraphError?) {
    }

    override fun onArticleQueryComplete(blogs: List<Storefront.ArticleEdge>) {
        // Results are applied on the main dispatcher, so the callback may arrive from any thread.
        // The coroutine belongs to the activity's lifecycleScope and is cancelled once the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            if (blogs == null) {
                visible(binding.tvNoData)
                gone(binding.rvArticle)
            } else if (blogs.isEmpty()) {
                visible(binding.tvNoData)
                gone(binding.rvArticle)
            } else {
                gone(binding.tvNoData)
                visible(binding.rvArticle)
                listArticle.addAll(blogs as Collection<Storefront.ArticleEdge>)
                // withContext returns the lambda's value, and that value is null when adapter is
                // null. In that case control goes to the run block, which shows the empty state
                // even though the items were already added to the list.
                withContext(Dispatchers.Main) {
                    adapter?.notifyDataSetChanged()
                } ?: run {
                    visible(binding.tvNoData)
                    gone(binding.rvArticle)
                }
            }
        }
    }

    private fun setArticleAdapter() {
        adapter = ArticleAdapter(
            this@ArticleListActivity,
            listArticle
        ) { data: Storefront.ArticleEdge, _: Int ->
            val i = Intent(this@ArticleListActivity, ViewArticleActivity::class.java)
            // The article's web URL travels to the detail screen under the "content" key.
            i.putExtra("content", data.node.onlineStoreUrl)
            startActivity(i)
        }
        binding.rvArticle.adapter = adapter
    }


    private fun getArticleList() {
        articleQuery.getArticleList(this, cursor, blogTitle)
    }


}
