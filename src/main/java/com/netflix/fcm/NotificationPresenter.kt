package com.netflix.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import com.netflix.android.org.json.JSONObject
import com.netflix.games.NetflixGames
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.R
import kotlin.random.Random

object NotificationPresenter {

    fun show(context: Context, data: Map<String, String>) {
        // Create a JSON object from the data map to use as the extra data
        val jsonObject =
            JSONObject().apply {
                // Every payload value goes into the JSON as a string. The same JSON is sent with
                // each event and put into both intents.
                for ((key, value) in data) put(key, value)
            }

        // RECEIVED is reported before any notification is built. It fires even if a later step
        // throws.
        NetflixGames.getInstance().notificationsApi.handleNotificationEvent(
            NotificationEvent.RECEIVED,
            jsonObject.toString(),
        )

        // Get the notification manager
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        Log.i(TAG, "notificationManager $notificationManager")

        // Extract notification parameters from data
        val title: String = data["title"] ?: "title:null"
        // "text" takes precedence over "body". Both may be absent, which leaves the content text
        // null.
        val text: String? = data["text"] ?: data["body"]

        // Use type as channel ID or fallback to default
        val channelId = data["type"] ?: "netflix_notifications"
        // When "type" is present it serves as both channel id and user-visible channel name.
        val channelName = data["type"] ?: "Netflix Notifications"

        // Create an explicit intent for an Activity in your app
        val notificationClickIntent =
            Intent(context, NotificationClickActivity::class.java).apply {
                action = "com.netflix.fcm.NOTIFICATION_CLICKED"
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("com.netflix.fcm.EXTRA_DATA", jsonObject.toString())
            }

        // Create notification dismiss intent
        val notificationDismissIntent =
            Intent(context, NotificationDismissActionReceiver::class.java).apply {
                action = "com.netflix.fcm.NOTIFICATION_DISMISSED"
                putExtra("com.netflix.fcm.EXTRA_DATA", jsonObject.toString())
            }

        // Notifications sharing a collapse key reuse the same ID
        val notificationId: Int =
            data["collapse_key"]?.hashCode() ?: Random.nextInt()

        // Both PendingIntents use the notification ID as request code with a fixed action.
        // Notifications sharing a collapse key therefore share one PendingIntent per target, and
        // FLAG_UPDATE_CURRENT replaces its extra with this payload.
        val pendingFlags =
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val notificationClickPendingIntent: PendingIntent =
            PendingIntent.getActivity(context, notificationId, notificationClickIntent, pendingFlags)

        val dismissPendingIntent: PendingIntent =
            PendingIntent.getBroadcast(context, notificationId, notificationDismissIntent, pendingFlags)

        val notificationBuilder: Notification.Builder =
            Notification.Builder(context, channelId).apply {
                setTicker(title)
                setAutoCancel(true)
                setContentTitle(title)

                text?.let { setContentText(it) }
                setContentText(text)
                val iconId =
                    context.resources
                        .getIdentifier("ic_netflix_notification", "drawable", context.packageName)
                // getIdentifier returns 0 when the drawable is missing. In that case the app's
                // launcher icon is used.
                setSmallIcon(if (iconId != 0) iconId else context.applicationInfo.icon)
                val res: Resources = context.resources
                setColor(res.getColor(R.color.brand_red, context.theme))

                setOnlyAlertOnce(true)
                setVisibility(Notification.VISIBILITY_PUBLIC)
                setContentIntent(notificationClickPendingIntent)
                setDeleteIntent(dismissPendingIntent)
            }

        // Re-creating an existing channel id does not reset the importance or settings the user
        // changed.
        val channel: NotificationChannel =
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        notificationManager.createNotificationChannel(channel)

        // Build the notification
        val notification: Notification = notificationBuilder.build()

        Log.i(TAG, "showing notification now.")
        // PRESENTED is reported just before notify. It does not wait for the system to display
        // anything.
        NetflixGames.getInstance().notificationsApi.handleNotificationEvent(
            NotificationEvent.PRESENTED,
            jsonObject.toString(),
        )

        // Show the notification
        notificationManager.notify(notificationId, notification)
    }

    private const val TAG = "nf_NotificationPresenter"
}
