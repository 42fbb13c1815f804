package com.netflix.games.social.notification

import com.netflix.cl.model.AppView

/** Client logging of the in-game social notifications: each one seen, and each one the player selected, through the first commit's [ClSocialNotificationLogger]. */
internal class NotificationMetrics(
    private val logger: SocialNotificationLogger = ClSocialNotificationLogger(),
    private val profileGuid: () -> String?,
) {
    fun reportSaved(view: AppView, handle: String?, description: String) {
        logger.logPresented(view, label(handle, description), profileGuid())
    }

    fun reportShown(view: AppView, handle: String?, description: String) {
        logger.logSelected(view, label(handle, description), profileGuid())
    }

    private fun label(handle: String?, description: String) = handle ?: description
}
