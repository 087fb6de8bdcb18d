/*
 * Plays one video whose id and toolbar title arrive as intent extras. onCreate binds the layout,
 * sets a toolbar whose back action finishes the activity, ties the player view to the activity
 * lifecycle and registers a listener. When the player is ready, the listener extracts the id and
 * loads it, showing a toast on any failure. onDestroy releases the player.
 */
package com.store.shopifydemostore.youtube

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.store.R
import com.store.databinding.ActivityVideoViewBinding
import com.store.shopifydemostore.BaseActivity
import com.store.shopifydemostore.utils.setToolbarColor
import com.store.shopifydemostore.utils.showToast

class VideoViewActivity: BaseActivity() {
    private var videoID=""
    private var title=""
    private lateinit var binding : ActivityVideoViewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_view)
        // Both extras are required, because the !! throws if either is missing.
        videoID= intent?.getStringExtra("videoID")!!
        title= intent?.getStringExtra("title")!!
        setToolbarColor(this, binding.toolbar.toolbar,title) {
            finish()
        }
        // Lets the player view react to the activity's lifecycle events.
        lifecycle.addObserver(binding.youtubePlayerView)
        binding.youtubePlayerView.addYouTubePlayerListener(object :
            AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                if (videoID.isNotEmpty()) {
                    // The video id is the third colon-separated part
                    var videoId = videoID.split(":")[2]
                    try {
                        if (videoId.isNotEmpty()) {
                            youTubePlayer.loadVideo(videoId, 0f)
                        } else {
                            showToast(this@VideoViewActivity,"Video is not loading!")
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        showToast(this@VideoViewActivity,"Video is not loading!")
                    }
                } else {
                    showToast(this@VideoViewActivity,"Video is not loading!")
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.youtubePlayerView.release()
    }
}
