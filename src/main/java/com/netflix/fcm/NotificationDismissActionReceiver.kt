package com.netflix.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.games.NetflixGames
import com.netflix.games.messaging.notifications.NotificationEvent

/**
 * Told by the system when the player swipes away a notification NotificationPresenter showed (its
 * delete intent): reports the notification DISMISSED with the payload it carried.
 */
class NotificationDismissActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "com.netflix.fcm.NOTIFICATION_DISMISSED") return
        NetflixGames.getInstance().notificationsApi.handleNotificationEvent(
            NotificationEvent.DISMISSED,
            intent.getStringExtra("com.netflix.fcm.EXTRA_DATA") ?: "{}",
        )
    }
}
