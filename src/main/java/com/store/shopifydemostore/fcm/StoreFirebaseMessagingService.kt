/*
 * Receives Firebase Cloud Messaging events. New device tokens are saved through StoreFCMToken, and
 * incoming messages that carry both a notification and data become a system notification. The data
 * fields are packed into a NotificationDataPayload and passed to SplashActivity through the tap
 * intent. When the notification has an image URL, Glide loads it asynchronously and the
 * notification is posted from Glide's callback; otherwise it is posted at once. Posting always
 * goes through push, which first makes sure the channel exists.
 */
package com.store.shopifydemostore.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.store.R
import com.store.shopifydemostore.data_models.NotificationDataPayload
import com.store.shopifydemostore.ui.splash.view.SplashActivity

import java.io.Serializable

class StoreFirebaseMessagingService : FirebaseMessagingService() {

    private val TAG = StoreFirebaseMessagingService::class.java.simpleName
    /**
     * Post-incremented by push, so notifications get ids 100, 101, 102 and so on, and none
     * replaces another while this service instance lives.
     */
    private var notificationID = 100
    private val channelId = "default"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d(TAG, "From: " + remoteMessage.from)

        // Only messages with both a notification and a data payload are shown.
        if (remoteMessage.notification != null) {
            if (!remoteMessage.data.isNullOrEmpty()) {
                sendNotification(remoteMessage)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Called when Firebase issues or rotates the token; the newest token overwrites the stored
        // value.
        StoreFCMToken.storeFCMToken(this, token)
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val bundle = remoteMessage.data
        // Missing keys give null, so any payload field may be null.
        val payLoad: NotificationDataPayload = NotificationDataPayload(
            action = bundle.get("action"),
            id = bundle.get("id"),
            checkout_url = bundle.get("checkout_url")
        )
        // The cast selects the Serializable overload of putExtra.
        intent.putExtra("NOTIFICATION_DATA_PAYLOAD", payLoad as Serializable)
        // The request code is the current time truncated to Int, so each notification gets its own
        // PendingIntent instead of matching an earlier one that carries stale extras.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                System.currentTimeMillis().toInt(),
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentTitle(remoteMessage.notification?.title)
            .setContentText(remoteMessage.notification?.body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        // The toString check rejects an image URL that is present but empty. Loading and posting
        // then happen later, in Glide's callbacks, not before sendNotification returns.
        if (remoteMessage.notification?.imageUrl != null && !remoteMessage.notification?.imageUrl.toString().isEmpty()) {
            Glide.with(applicationContext).asBitmap()
                .load(remoteMessage.notification?.imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        notificationBuilder.setLargeIcon(resource)
                        notificationBuilder.setStyle(
                            NotificationCompat.BigPictureStyle().bigPicture(resource)
                        )
                        push(notificationBuilder)
                    }

                    // Nothing to release here, because the bitmap is only handed to the builder.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    // A failed image load still posts the notification, just without the picture.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        push(notificationBuilder)
                    }
                })

        } else {
            push(notificationBuilder)
        }
    }

    internal fun push(notificationBuilder: NotificationCompat.Builder) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        /*
        * Since android Oreo notification channel is needed.
        */

        val channel = NotificationChannel(
            channelId,
            "Miscellaneous",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // Creating a channel with an id that already exists does not add a second one, so
        // repeating this on every push keeps a single default channel.
        notificationManager.createNotificationChannel(channel)
        notificationManager.notify(notificationID++, notificationBuilder.build())
    }

}
