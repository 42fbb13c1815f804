/*
 * Turns the social repository's pending friend-request notifications into popups for a generic
 * notification host. observeNotifications signals the host while pending items exist.
 * createNotificationView then builds a single or batched view for one notification type,
 * preferring incoming invites, and stores metadata in pendingMetaData under the host's key.
 * onNotificationSaved and onNotificationClicked act only on a key for which createNotificationView
 * already stored an entry; they persist the originals, report metrics and navigate. No shown code
 * removes entries from the map.
 */
package com.netflix.games.social.notification

import android.content.Context
import android.icu.text.MessageFormat
import com.netflix.cl.model.AppView
import com.netflix.games.social.SocialNavigator
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.notification.NotificationsDataWrapper as NotificationsMetaData
import com.netflix.games.social.notification.SocialNotificationData as SocialNotification
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.plugin.NotificationPlugin
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow

internal class SocialNotificationPlugin(
    private val socialRepo: SocialRepo,
    private val notificationMetrics: NotificationMetrics,
) : NotificationPlugin {

    /**
     * Maps a host notification key to the metadata for the view built under that key; a reused key
     * overwrites the older entry.
     */
    private val pendingMetaData = mutableMapOf<String, NotificationsMetaData>()

    private fun buildMetaData(items: List<SocialNotification>, context: Context): NotificationsMetaData {
        if (items.isEmpty()) {
            Log.error("SocialNotificationPlugin", "toNotificationsMetaData: Empty list - this shouldn't happen")
        }
        // The first item's type stands for the whole list, so callers pass lists already grouped
        // by a single notification type.
        val type = items[0].notificationType
        val view = when (type) {
            NotificationType.INCOMING_INVITE -> AppView.incomingFriendRequest
            NotificationType.OUTGOING_INVITE_ACCEPTED -> AppView.friendRequestAccepted
        }
        // The handle is kept only for a single item; a batch of, say, 3 items gets a null body.
        val body = if (items.size == 1) items[0].socialPlayer.handle else null
        return NotificationsMetaData(items.size, view, body, titleFor(context, type, items.size), items)
    }

    // Emits once per notification type present in each non-empty update
    override fun observeNotifications(): Flow<Unit> = flow {
        // For example, an update holding three incoming invites and one accepted invite forms two
        // groups, so it emits twice; empty updates emit nothing.
        socialRepo.observePendingNotifications()
            .filter { it -> it.isNotEmpty() }
            .collect { allNotifications ->
                allNotifications.groupBy { it.notificationType }.forEach { _ -> emit(Unit) }
            }
    }

    override suspend fun createNotificationView(
        context: Context,
        key: String
    ): NotificationsView? {
        // The repository read runs on the IO dispatcher, so the caller's dispatcher is not
        // blocked.
        val allNotifications = withContext(Dispatchers.IO) {
            socialRepo.getPendingNotifications()
        }
        if (allNotifications.isEmpty()) {
            return null
        } else {
            val allNotificationsGroupedByType = allNotifications.groupBy { it.notificationType }
            // Send an incoming invite notification if there's an incoming invite
            allNotificationsGroupedByType[NotificationType.INCOMING_INVITE]?.let { items ->
                val filteredItems = items.filter { !it.socialPlayer.handle.isNullOrEmpty() }
                // Invites whose handle is null or empty are dropped. If every invite is dropped,
                // the code goes on to the accepted-invite group instead of returning.
                if (filteredItems.isNotEmpty()) {
                    // The metadata is stored before the view is returned, so later save or click
                    // callbacks for this key can find it.
                    pendingMetaData[key] = buildMetaData(filteredItems, context)
                    val title = titleFor(context, NotificationType.INCOMING_INVITE, filteredItems.size)
                    // One item shows avatar, handle and title. Several items show only the count
                    // title as the body, e.g. the formatted text for 5 requests.
                    return if (filteredItems.size == 1) {
                        SocialNotificationView(context).apply {
                            avatarUrl = filteredItems[0].socialPlayer.avatarUrl
                            body = filteredItems[0].socialPlayer.handle
                            this.title = title
                        }
                    } else {
                        BatchedNotificationView(context).apply {
                            body = title
                        }
                    }
                }
            }
            // Send an outgoing invite accepted notification if there's an outgoing invite accepted
            allNotificationsGroupedByType[NotificationType.OUTGOING_INVITE_ACCEPTED]?.let { items ->
                pendingMetaData[key] = buildMetaData(items, context)
                // Unlike incoming invites, accepted invites are not filtered by handle before the
                // view is built.
                val title = titleFor(context, NotificationType.OUTGOING_INVITE_ACCEPTED, items.size)
                return if (items.size == 1) {
                    SocialNotificationView(context).apply {
                        avatarUrl = items[0].socialPlayer.avatarUrl
                        body = items[0].socialPlayer.handle
                        this.title = title
                    }
                } else {
                    BatchedNotificationView(context).apply {
                        body = title
                    }
                }
            }
        }
        // Reached only when every incoming invite lacked a handle and no accepted invites exist.
        return null
    }

    override suspend fun onNotificationSaved(
        key: String
    ) {
        // Does nothing when createNotificationView stored nothing for this key.
        pendingMetaData[key]?.let { metaData ->
            withContext(Dispatchers.IO) {
                socialRepo.saveNotifications(metaData.originalData)
            }
            // Metrics are reported only after the save on the IO dispatcher has finished.
            notificationMetrics.reportSaved(metaData.appView, metaData.handle, metaData.description)
        }
    }

    override fun onNotificationClicked(
        context: Context,
        key: String
    ) {
        pendingMetaData[key]?.let { metaData ->
            notificationMetrics.reportShown(metaData.appView, metaData.handle, metaData.description)

            // A batch opens the friends list. A single notification opens the profile of its only
            // player.
            if (metaData.size > 1) {
                SocialNavigator.Companion.openFriendsList(context)
                return
            }

            SocialNavigator.openProfile(
                SocialNavigator.Companion,
                context,
                metaData.originalData.first().socialPlayer.id,
            )
        }
    }

    /**
     * Stored metadata is left in place when a notification is dismissed.
     */
    override suspend fun onNotificationDismissed(
        key: String
    ) {
        // Do nothing
    }

    companion object {
        /**
         * A count of 1 uses a fixed string. Larger counts fill an ICU MessageFormat pattern
         * through a named argument, e.g. requestsCount = 4 for four incoming invites.
         */
        private fun titleFor(context: Context, type: NotificationType, count: Int): String =
            when (type) {
                NotificationType.INCOMING_INVITE ->
                    if (count == 1) {
                        context.getString(R.string.social_notification_new_friend_request)
                    } else {
                        val format = context.getString(R.string.social_notification_multiple_friend_requests)
                        MessageFormat.format(format, mapOf("requestsCount" to count))
                    }
                NotificationType.OUTGOING_INVITE_ACCEPTED ->
                    if (count == 1) {
                        context.getString(R.string.social_notification_request_accepted)
                    } else {
                        val format = context.getString(R.string.social_notification_mutliple_requests_accepted)
                        MessageFormat.format(format, mapOf("newFriendsCount" to count))
                    }
            }
    }
}
