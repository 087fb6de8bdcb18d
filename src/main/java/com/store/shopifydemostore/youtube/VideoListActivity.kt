/*
 * Shows a list of a channel's videos. On creation it sets up the status bar and toolbar, then
 * fetches a feed as JSON on an IO coroutine, parses it with Gson and hands the non-null items to a
 * VideoAdapter on the main thread. Tapping an item opens VideoViewActivity. Any exception hides
 * the progress indicator, shows a toast and closes the screen.
 */
package com.store.shopifydemostore.youtube

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.store.R
import com.store.databinding.ActivityVideoListBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.adapter.VideoAdapter
import com.store.shopifydemostore.utils.gone
import com.store.shopifydemostore.utils.setStatusBarColor
import com.store.shopifydemostore.utils.setToolbarColor
import com.store.shopifydemostore.utils.showToast
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoListActivity : BaseActivity() {

    lateinit var binding: ActivityVideoListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this)
        // The binding has to be assigned before fetchYTVideo runs, because the coroutine later
        // touches binding.progress and binding.rvVideo.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_list)
        // The toolbar's back action closes this activity.
        setToolbarColor(this, binding.toolbar.toolbar, "Videos") {
            finish()
        }
        fetchYTVideo()
    }

    private fun fetchYTVideo() {
        // Tying the job to lifecycleScope cancels the fetch when the activity is destroyed, and
        // the IO dispatcher keeps the blocking network read off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val myURL =
                    URL("https://api.rss2json.com/v1/api.json?rss_url=https://www.youtube.com/feeds/videos.xml?channel_id=YOUR_CHANNEL_ID")
                val jsonString = myURL.readText()
                // A null parse result ends the coroutine silently and leaves the progress
                // indicator visible.
                val resObj = Gson().fromJson(jsonString, VideoListResponse::class.java) ?: return@launch
                // A status other than "ok", or an empty item list, also leaves the progress
                // indicator shown with no list and no toast.
                if (resObj.status == "ok"){
                    val items = resObj.items
                    if (!items.isNullOrEmpty()){
                        withContext(Dispatchers.Main){
                            binding.progress.gone()
                            // filterNotNull drops null entries, so the adapter only receives real
                            // items.
                            binding.rvVideo.adapter = VideoAdapter(this@VideoListActivity,items.filterNotNull()){item, _ ->
                                val intent = Intent(this@VideoListActivity, VideoViewActivity::class.java)
                                // The extras keyed "videoID" and "title" carry the tapped item's
                                // guid and title.
                                intent.putExtra("videoID", item?.guid)
                                intent.putExtra("title", item?.title)
                                startActivity(intent)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
               e.printStackTrace()
                // This switches to the main thread because the view and toast calls must run
                // there, and any network or JSON error ends the screen.
                withContext(Dispatchers.Main){
                    binding.progress.gone()
                    this@VideoListActivity.showToast("Error while getting videos!")
                    finish()
                }
            }
        }
    }
}
