/*
 * Handles a tap on a shown notification by reporting it as acknowledged with its payload, then
 * reopening the app's launch activity with that payload; any other action is logged and the
 * activity closes.
 */
package com.netflix.fcm

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.netflix.games.NetflixGames
import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.mediaclient.Log

class NotificationClickActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = intent.action
        val data = intent.getStringExtra("com.netflix.fcm.EXTRA_DATA")

        when (action) {
            "com.netflix.fcm.NOTIFICATION_CLICKED" -> {
                // A missing payload is reported as an empty JSON object "{}".
                NetflixGames.getInstance().notificationsApi.handleNotificationEvent(
                    NotificationEvent.ACKNOWLEDGED,
                    data ?: "{}",
                )
                Log.i(TAG, "Notification clicked: $data")

                // The launch intent can be null, in which case nothing is started but the activity
                // still finishes.
                val launchIntent = packageManager
                    .getLaunchIntentForPackage(packageName)?.apply {
                        putExtra("notification_data", data)
                        // With SINGLE_TOP, an instance already on top receives this intent instead
                        // of a new copy being created.
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                launchIntent?.let { startActivity(it) }
                finish()
            }

            else -> {
                Log.w(TAG, "Unknown action received: $action")
                finish()
                return
            }
        }
    }

    companion object {
        private const val TAG = "nf_NotificationActionReceiver"
    }
}
