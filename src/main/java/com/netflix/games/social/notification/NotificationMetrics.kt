package com.netflix.games.social.notification

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.game.SocialNotificationPresented
import com.netflix.cl.model.event.discrete.game.SocialNotificationSelected

/** Client logging of the in-game social notifications: each one seen, and each one the player selected. */
internal class NotificationMetrics(private val profileGuid: () -> String?) {
    fun reportSaved(view: AppView, handle: String?, description: String) {
        Logger.logEvent(SocialNotificationPresented(view.name, label(handle, description), profileGuid()))
    }

    fun reportShown(view: AppView, handle: String?, description: String) {
        Logger.logEvent(SocialNotificationSelected(CommandValue.SelectCommand, view.name, label(handle, description), profileGuid()))
    }

    private fun label(handle: String?, description: String) = handle ?: description
}
