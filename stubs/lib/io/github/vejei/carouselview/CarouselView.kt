// Stand-in for the CarouselView library (io.github.vejei.carouselview), which no registry serves:
// a horizontal pager that shows its adapter's pages one at a time.
package io.github.vejei.carouselview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class CarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val pager = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
    }

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setAdapter(adapter: CarouselAdapter<*>) {
        pager.adapter = adapter
    }
}

abstract class CarouselAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    abstract fun onCreatePageViewHolder(parent: ViewGroup, viewType: Int): VH
    abstract fun onBindPageViewHolder(holder: VH, position: Int)
    abstract fun getPageCount(): Int

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = onCreatePageViewHolder(parent, viewType)
    final override fun onBindViewHolder(holder: VH, position: Int) = onBindPageViewHolder(holder, position)
    final override fun getItemCount() = getPageCount()
}
