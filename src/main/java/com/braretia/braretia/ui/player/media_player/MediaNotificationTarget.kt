/*
 * Glide target that finishes a media notification. A loaded poster bitmap becomes the builder's
 * large icon. On success or failure, the built notification is posted through the service's
 * startForeground under its notificationId.
 */
package com.braretia.braretia.ui.player.media_player

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.core.app.NotificationCompat

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class MediaNotificationTarget(
    private val builder: NotificationCompat.Builder,
    private val service: MediaPlayerService
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        builder.setLargeIcon(resource)
        service.startForeground(service.notificationId, builder.build())
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    /**
     * On failure the builder keeps the large icon it already had.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Show the notification without the poster
        super.onLoadFailed(errorDrawable)
        service.startForeground(service.notificationId, builder.build())
    }
}
