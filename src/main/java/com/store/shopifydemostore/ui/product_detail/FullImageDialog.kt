/*
 * Shows the product images full screen in a ViewPager, starting at the image that was tapped. Each
 * page loads its image into a zoomable view with Glide. display stores the image list and the
 * start position in companion fields and then shows a new dialog. onCreateView reads those fields
 * to build the pager and the "n/total" counter, and a page listener keeps the counter current.
 */
package com.store.shopifydemostore.ui.product_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.shopify.buy3.Storefront
import com.store.R
import com.store.databinding.DialogFullImageBinding
import com.store.databinding.ItemFullscreenZoomPagerBinding

/** Full-screen, zoomable pager over the product images, opened on the tapped one. */
class FullImageDialog : DialogFragment() {

    /**
     * The list and position live in the companion, not in fragment arguments, so every instance
     * shares them and the latest display call decides what all of them show. The dialog reads them
     * only in onCreateView.
     */
    companion object {
        private var images: List<Storefront.Image> = emptyList()
        private var position = 0

        fun display(fragmentManager: FragmentManager, images: List<Storefront.Image>, position: Int): FullImageDialog {
            this.images = images
            this.position = position
            return FullImageDialog().apply { show(fragmentManager, "FULL-IMAGE") }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFullImageBinding.inflate(inflater, container, false)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.pager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size

            // Each page's key object is its own root view, so the pager matches a view to its page
            // by identity.
            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(parent: ViewGroup, page: Int): Any {
                val item = ItemFullscreenZoomPagerBinding.inflate(inflater, parent, false)
                Glide.with(this@FullImageDialog).load(images[page].url).placeholder(R.drawable.placeholder).into(item.myZoomageView)
                parent.addView(item.root)
                return item.root
            }

            override fun destroyItem(parent: ViewGroup, page: Int, item: Any) = parent.removeView(item as View)
        }
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(page: Int) {
                binding.tvTitle.text = "${page + 1}/${images.size}"
            }
        })
        // The counter is also set directly, so it is right even when no page-change event follows.
        // Opening at position 2 of 5 images shows "3/5".
        binding.pager.currentItem = position
        binding.tvTitle.text = "${position + 1}/${images.size}"
        return binding.root
    }
}
