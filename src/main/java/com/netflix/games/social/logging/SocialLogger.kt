package com.netflix.games.social.logging

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.discrete.game.webview.AlertPresented
import com.netflix.cl.model.event.discrete.game.webview.ErrorOccurred
import com.netflix.cl.model.event.session.Presentation
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.game.webview.WebViewPresentation
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.webview.WebViewAlert
import com.netflix.mediaclient.service.NetflixPlatformProvider
import org.json.JSONObject

/** Client logging of what the player does on the social screens. */
interface SocialLogger {
    /** The player picked [value] on [view]. */
    fun logAction(view: AppView, value: String)

    /** Starts the presentation session of the social web view. */
    fun startSession(): Session

    /** The player left the web view: its session ends. */
    fun endSession(session: Session)

    /** The web view's session ends at an error that ends the page (8001), before the screen closes. */
    fun completeSession(session: Session)

    fun logAlertShown(alert: WebViewAlert)

    fun logError(code: Long)
}

/** Logs each action as a presentation of its view whose tracking info names the value picked. */
class DefaultSocialLogger : SocialLogger {
    /** Why the social web view was reset. */
    enum class ResetReason {
        DIALOG_ERROR_BRIDGE,
        DIALOG_ERROR_INIT,
        NAVIGATED_HOME,
        ON_START_BRIDGE_IN_ERROR_STATE,
    }

    override fun logAction(view: AppView, value: String) {
        Logger.endSession(Logger.startSession(Presentation(view) { JSONObject().put("value", value) }))
    }

    override fun startSession(): Session =
        WebViewPresentation(null, NetflixPlatformProvider.getGamePlaySessionId(), null, AppView.webView, null).also { Logger.startSession(it) }

    override fun endSession(session: Session) {
        Logger.endSession(session.id)
    }

    override fun completeSession(session: Session) {
        Logger.endSession(session.id)
    }

    override fun logAlertShown(alert: WebViewAlert) {
        Logger.logEvent(
            AlertPresented(null, null, NetflixPlatformProvider.getGamePlaySessionId(), null, alert.alertId?.toLong(), JSONObject(alert.alertAsString), null, AppView.webView, false, null),
        )
    }

    override fun logError(code: Long) {
        Logger.logEvent(
            ErrorOccurred(code, null, ErrorType.socialApi, null, null, null, null, null, NetflixPlatformProvider.getGamePlaySessionId(), null, null, null),
        )
    }
}

/** The value an online visibility setting is logged as. */
fun toLogValue(setting: OnlineVisibilitySetting): String = setting.name
