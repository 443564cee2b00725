/*
 * Turns each incoming Firebase Cloud Messaging message that carries a notification payload into a
 * local system notification, and logs each new registration token. onMessageReceived drops
 * messages without that payload and passes their title and body to createNotification.
 * createNotification registers the channel and posts under one fixed id, so a newer message
 * replaces the one still shown.
 */
package com.braretia.braretia.ui

import android.app.NotificationManager
import android.util.Log
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.braretia.braretia.R

class MyMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Data-only messages have no notification part, so they produce nothing here.
        if (remoteMessage.notification == null) {
            return
        }
        createNotification(
            remoteMessage.notification!!.title,
            remoteMessage.notification!!.body
        )
    }


    private fun createNotification(title: String?, message: String?) {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        var builder: NotificationCompat.Builder? = null
        // From Android 8 a notification shows only on a channel that exists; nothing else makes this one.
        NotificationManagerCompat.from(this).createNotificationChannel(NotificationChannelCompat.Builder("myapp", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("myapp").build())

        // The channel id must match the channel created above, or Android 8 and later will not
        // show the notification.
        builder = NotificationCompat.Builder(this, "myapp")
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.drawable.ic_icon)
        notificationManager.notify(1001, builder.build())

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is only logged here; nothing stores it or sends it on.
        Log.i("TOKENTOKEN", token)
    }
}
