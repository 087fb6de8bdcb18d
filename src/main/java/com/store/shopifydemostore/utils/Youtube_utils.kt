/*
 * Chooses between playing and only cueing a YouTube video: it plays when explicitly allowed or
 * when the lifecycle is RESUMED.
 */
package com.store.shopifydemostore.utils

import androidx.lifecycle.Lifecycle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * STARTED, or any state other than RESUMED, cues the video instead of playing it.
 */
fun YouTubePlayer.loadOrCueVideo(lifecycle: Lifecycle, videoId: String, startSeconds: Float) =
    loadOrCueVideo(lifecycle.currentState == Lifecycle.State.RESUMED, videoId, startSeconds)

fun YouTubePlayer.loadOrCueVideo(canLoad: Boolean, videoId: String, startSeconds: Float) =
    when (canLoad) {
        true -> this.loadVideo(videoId, startSeconds)
        false -> this.cueVideo(videoId, startSeconds)
    }
