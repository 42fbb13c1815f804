package com.netflix.games.social.notification

import com.netflix.cl.model.AppView

/** Client logging of an in-game social notification: presented to the player, and selected by the player. */
interface SocialNotificationLogger {
    fun logPresented(uiScreen: AppView, uiLabel: String, profileGuid: String?)
    fun logSelected(uiScreen: AppView, uiLabel: String, profileGuid: String?)
}
