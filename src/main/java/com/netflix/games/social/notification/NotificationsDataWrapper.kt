package com.netflix.games.social.notification

import com.netflix.cl.model.AppView

/**
 * Utility data class to store the original data and its metadata.
 */
internal data class NotificationsDataWrapper(
    val size: Int,
    val appView: AppView,
    val handle: String?,
    val description: String,
    val originalData: List<SocialNotificationData>
)
