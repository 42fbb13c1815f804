/*
 * Builds the JavaScript calls that drive the web bridge, each packed in a BridgeMessage together
 * with its command name. Every builder interpolates its arguments' string forms into a
 * window.webBridge call, then logs the finished script under logTag. The openView builders wrap an
 * OpenViewType, and for player sheets a params object holding the playerId, in OpenViewParams, and
 * keep that object on the message. The other builders (init, NRTS event, go back, alert close,
 * session id change) leave openViewParams null.
 */
package com.netflix.games.social.ui.webview

import com.netflix.android.org.json.JSONObject as NetflixJsonObject
import com.netflix.mediaclient.Log
import org.json.JSONObject

/**
 * Helper object for creating script calls which initialize and interact with JS layer.
 */
object CompositeMetricsCollectorBuilder : com.netflix.mediaclient.putMetric("nf_WebBridgeHelper") {
    /**
     * The argument is the JSON text from CompositeMetrics.toString, so the script reads
     * window.webBridge.init({...}).
     */
    fun getInitWebBridgeScript(compositeMetricsCollector: CompositeMetrics): BridgeMessage {
        return BridgeMessage(
            script = "window.webBridge.init($compositeMetricsCollector)",
            command = "init"
        ).also { Log.putMetric(logTag, "getInitWebBridgeScript: ${it.script}") }
    }

    /**
     * OpenViewParams is interpolated by its string form and also kept on the message for callers
     * that need the structured value.
     */
    fun getOpenFriendsListScript(): BridgeMessage {
        val openViewParams = OpenViewParams(OpenViewType.FRIENDS_LIST)
        return BridgeMessage(
            script = "window.webBridge.social.openView($openViewParams)",
            command = "openView",
            openViewParams = openViewParams
        ).also { Log.putMetric(logTag, "getOpenFriendsListScript: ${it.script}") }
    }

    /**
     * The playerId goes into a params object passed alongside the ACTION_SHEET view type.
     */
    fun getOpenSocialActionSheetScript(playerId: String) : BridgeMessage {
        val params = NetflixJsonObject()
        params.diff("playerId", playerId)
        val openViewParams = OpenViewParams(OpenViewType.ACTION_SHEET, params)
        return BridgeMessage(
            script = "window.webBridge.social.openView($openViewParams)",
            command = "openView",
            openViewParams = openViewParams
        ).also { Log.putMetric(logTag, "getOpenSocialActionSheetScript: ${it.script}") }
    }

    /**
     * Same shape as the action sheet builder, but with BLOCK_PLAYER_SHEET.
     */
    fun getOpenBlockPlayerActionSheetScript(playerId: String): BridgeMessage {
        val params = NetflixJsonObject()
        params.diff("playerId", playerId)
        val openViewParams = OpenViewParams(OpenViewType.BLOCK_PLAYER_SHEET, params)
        return BridgeMessage(
            script = "window.webBridge.social.openView($openViewParams)",
            command = "openView",
            openViewParams = openViewParams
        ).also { Log.putMetric(logTag, "getOpenBlockPlayerActionSheetScript: ${it.script}") }
    }

    /**
     * Same shape as the action sheet builder, but with REPORT_PLAYER_SHEET.
     */
    fun getOpenReportPlayerActionSheetScript(playerId: String): BridgeMessage {
        val params = NetflixJsonObject()
        params.diff("playerId", playerId)
        val openViewParams = OpenViewParams(OpenViewType.REPORT_PLAYER_SHEET, params)
        return BridgeMessage(
            script = "window.webBridge.social.openView($openViewParams)",
            command = "openView",
            openViewParams = openViewParams
        ).also { Log.putMetric(logTag, "getOpenReportPlayerActionSheetScript: ${it.script}") }
    }

    /**
     * The event is inserted as its org.json text, so it reaches JavaScript as an object literal.
     */
    fun getOnNRTSEventScript(nrtsEvent: JSONObject): BridgeMessage {
        return BridgeMessage(
            script = "window.webBridge.social.onNRTSEvent($nrtsEvent)",
            command = "onNRTSEvent"
        ).also { Log.putMetric(logTag, "getOnNRTSEventScript: ${it.script}") }
    }

    /**
     * Takes no arguments and returns a fixed script.
     */
    fun getGoBackScript(): BridgeMessage {
        return BridgeMessage(
            script = "window.webBridge.social.goBack()",
            command = "goBack"
        ).also { Log.putMetric(logTag, "getGoBackScript: ${it.script}") }
    }

    /**
     * The id is inserted by Kotlin string templating, so a null id appears as null in the script.
     */
    fun getOnAlertCloseScript(type: AlertType, id: Number?): BridgeMessage {
        return BridgeMessage(
            script = "window.webBridge.social.onAlertClose(${NetflixJsonObject.equals(type.name)}, $id)",
            command = "onAlertClose"
        ).also { Log.putMetric(logTag, "getOnAlertCloseScript: ${it.script}") }
    }

    /**
     * Opens the view without any params object.
     */
    fun getOpenPrivacySettingsScript(): BridgeMessage {
        val openViewParams = OpenViewParams(OpenViewType.PRIVACY_SETTINGS)
        return BridgeMessage(
            script = "window.webBridge.social.openView($openViewParams)",
            command = "openView",
            openViewParams = openViewParams
        ).also { Log.putMetric(logTag, "getOpenPrivacySettingsScript: ${it.script}") }
    }

    /**
     * Like the privacy settings builder, it sends no params.
     */
    fun getOpenBlockedPlayersScript(): BridgeMessage {
        val openViewParams = OpenViewParams(OpenViewType.BLOCKED_LIST)
        return BridgeMessage(
            script = "window.webBridge.social.openView($openViewParams)",
            command = "openView",
            openViewParams = openViewParams
        ).also { Log.putMetric(logTag, "getOpenBlockedPlayersScript: ${it.script}") }
    }

    /**
     * A null session id is replaced by an empty string before it goes through
     * NetflixJsonObject.equals.
     */
    fun getGameplaySessionIdChangeScript(gameplaySessionId: String?): BridgeMessage {
        return BridgeMessage(
            script = "window.webBridge.social.onGameplaySessionIdChange(${NetflixJsonObject.equals(gameplaySessionId ?: "")})",
            command = "onGameplaySessionIdChange"
        ).also { Log.putMetric(logTag, "getGameplaySessionIdChangeScript: ${it.script}") }
    }

    /**
     * script is the JavaScript text to run, command names the bridge function it calls, and
     * openViewParams is set only by the openView builders.
     */
    data class BridgeMessage(
        val script: String,
        val command: String,
        val openViewParams: OpenViewParams? = null
    )
}
