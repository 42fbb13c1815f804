package com.netflix.nfgsdk.internal.sdknotification.plugin

import android.content.Context
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.flow.Flow

/**
 * A source of in-game notifications (social invites...): it tells when it has some to show, makes
 * the popup view of each under a key, and hears what became of it.
 */
interface NotificationPlugin {
    /** Emits each time there are notifications to show. */
    fun observeNotifications(): Flow<Unit>

    /** The view of the notification shown under [key], or null when there is none to show. */
    suspend fun createNotificationView(context: Context, key: String): NotificationsView?

    /** The notification shown under [key] was seen. */
    suspend fun onNotificationSaved(key: String)

    fun onNotificationClicked(context: Context, key: String)

    suspend fun onNotificationDismissed(key: String)
}
