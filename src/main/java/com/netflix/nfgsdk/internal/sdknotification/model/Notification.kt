package com.netflix.nfgsdk.internal.sdknotification.model

import android.app.Activity
import android.content.Context
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.flow.Flow

/**
 * One in-game notification as SdkNotificationManager shows it (achievement unlocked, social
 * invite...). Each showing is named by a uuid the manager makes, which ties its view, click, shown
 * mark and dismissal together.
 */
interface Notification {
    /** Emits each time the notification is to be shown; every emission queues it again. */
    fun shownEvents(): Flow<Unit>

    /** The view shown in the popup, or null when there is nothing to show. */
    suspend fun createView(context: Context, uuid: String): NotificationsView?

    fun onClick(activity: Activity, uuid: String)

    suspend fun markShown(uuid: String)

    /** Suspends until the showing named by [uuid] is over. */
    suspend fun awaitDismissal(uuid: String)
}
