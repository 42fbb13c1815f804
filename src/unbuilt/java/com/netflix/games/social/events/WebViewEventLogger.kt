/*
 * Turns web view lifecycle, bridge, alert and error callbacks into CL events and passes them to a
 * ClLogger. One-off events go through log. initialization, webViewPresentation and openView start
 * sessions through logSession and return them. The caller later ends each session with
 * actionFailed, sessionCanceled or sessionEnded, which go through endSession. Events built here
 * carry this instance's viewId, the companion's shared metricId and, in most cases, tracking info
 * from commonInfo. Numeric error codes are turned into an ErrorReason and ErrorDetails by
 * errorReason and errorDetails, and restart merges its reason into the common tracking info.
 */
package com.netflix.games.social.events

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.game.webview.AlertClosed
import com.netflix.cl.model.event.discrete.game.webview.AlertPresented
import com.netflix.cl.model.event.discrete.game.webview.BridgeMessageReceived
import com.netflix.cl.model.event.discrete.game.webview.BridgeMessageSent
import com.netflix.cl.model.event.discrete.game.webview.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.webview.InitializationRestart
import com.netflix.cl.model.event.discrete.game.webview.UnrecoverableError
import com.netflix.cl.model.event.discrete.game.webview.WebBridgeInit
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionCanceled
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.game.webview.Initialization
import com.netflix.cl.model.event.session.action.game.webview.OpenView
import com.netflix.cl.model.event.session.game.webview.WebViewPresentation
import com.netflix.cl.model.game.AppStateType
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.webview.AlertActionType
import com.netflix.cl.model.game.webview.BridgeMessageDirection
import com.netflix.cl.model.game.webview.ErrorReason
import com.netflix.games.GameContext
import com.netflix.games.connectivity.NetworkState
import com.netflix.games.connectivity.NetworkStateImpl
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.social.network.SystemMetrics
import com.netflix.games.social.ui.webview.AlertType
import com.netflix.games.social.ui.webview.SocialPanel
import com.netflix.games.social.ui.webview.WebBridgeMessages
import com.netflix.games.social.ui.webview.WebViewAlert
import com.netflix.games.social.ui.webview.WebViewPayload
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.IdGenerator
import com.netflix.mediaclient.util.TrackingInfoUtil

import org.json.JSONObject

/**
 * Each instance gets its own viewId by default, so all events from one logger share the same view
 * id.
 */
class WebViewEventLogger(
    private val logger: ClLogger = ClLoggerImpl(),
    private val viewId: String = IdGenerator.newId(),
    private val networkState: NetworkState = NetworkStateImpl(GameContext.get())
) : WebViewEvents {

    /**
     * Reasons a caller passes to restart, which restartInfo logs by ordinal and name; for example
     * PROFILE_CHANGE is logged with code 6 and NAVIGATED_HOME with code 4.
     */
    enum class RestartReason {
        BRIDGE_INITIALIZATION_ERROR,
        BRIDGE_UNRECOVERABLE_ERROR,
        DIALOG_ERROR_BRIDGE,
        DIALOG_ERROR_INIT,
        NAVIGATED_HOME,
        ON_START_BRIDGE_IN_ERROR_STATE,
        PROFILE_CHANGE
    }

    /**
     * A null reason still logs the event, and its tracking info then holds only the common app
     * state and network fields.
     */
    override fun restart(reason: RestartReason?) {
        logger.log(InitializationRestart(
            metricId,
            viewId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null,
            restartInfo(reason)))
    }

    /**
     * Each bridge message is turned into its string form and the list becomes an array, so the
     * logged event keeps the messages in the order messages() returns them.
     */
    override fun webBridgeInit(messages: WebBridgeMessages) {
        logger.log(WebBridgeInit(
            messages.messages().map { it.toString() }.toTypedArray(),
            metricId,
            viewId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null))
    }

    /**
     * The direction is fixed to webToNative here and the payload slot is null, since only the raw
     * message string is known for incoming messages.
     */
    override fun bridgeMessageReceived(message: String) {
        logger.log(BridgeMessageReceived(
            message,
            null,
            BridgeMessageDirection.webToNative,
            metricId,
            viewId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null,
            commonInfo()))
    }

    /**
     * Mirrors bridgeMessageReceived with the direction fixed to nativeToWeb and the optional
     * payload passed through.
     */
    override fun bridgeMessageSent(message: String, payload: WebViewPayload?) {
        logger.log(BridgeMessageSent(
            message,
            payload,
            BridgeMessageDirection.nativeToWeb,
            metricId,
            viewId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null,
            commonInfo()))
    }

    /**
     * Built with the same arguments as errorOccurred(code); only the event type differs, so the
     * code feeds both errorReason and errorDetails.
     */
    override fun unrecoverableError(code: Int) {
        logger.log(UnrecoverableError(
            null,
            errorReason(code),
            ErrorType.socialApi,
            null,
            null,
            errorDetails(code),
            metricId,
            viewId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null,
            commonInfo()))
    }

    /**
     * A null alertId is logged as -1, and the whole alert is serialized through toJson and parsed
     * into a JSONObject for the event body.
     */
    override fun alertPresented(alert: WebViewAlert) {
        logger.log(AlertPresented(
            metricId,
            null,
            NetflixPlatformProvider.getGamePlaySessionId(),
            viewId,
            alert.alertId?.toLong() ?: -1L,
            JSONObject(alert.toJson()),
            null,
            AppView.webView,
            false,
            commonInfo()))
    }

    /**
     * The id fills both the second field and the alert id field, and the alert body is logged as
     * an empty JSON object.
     */
    override fun alertPresented(alertId: Long) {
        logger.log(AlertPresented(
            metricId,
            alertId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            viewId,
            alertId,
            JSONObject(),
            null,
            AppView.webView,
            false,
            commonInfo()))
    }

    override fun alertClosed(alert: WebViewAlert, type: AlertType) {
        // Uses the same -1 fallback for a missing alertId as alertPresented, and marks the event
        // with the web view alert close command.
        logger.log(AlertClosed(
            metricId,
            null,
            NetflixPlatformProvider.getGamePlaySessionId(),
            when (type) {
                // This `when` has no else branch, so adding an AlertType constant fails to compile
                // until it is mapped here.
                AlertType.CANCEL -> AlertActionType.cancel
                AlertType.CONFIRM -> AlertActionType.confirm
            },
            viewId,
            alert.alertId?.toLong() ?: -1L,
            JSONObject(alert.toJson()),
            AppView.webView,
            null,
            CommandValue.WebViewAlertCloseCommand,
            commonInfo()))
    }

    /**
     * For example, code 8007 logs reason timedOut with the message that errorDetails finds for
     * 8007, or UNKNOWN_ERROR when no message is listed.
     */
    override fun errorOccurred(code: Int) {
        logger.log(ErrorOccurred(
            null,
            errorReason(code),
            ErrorType.socialApi,
            null,
            null,
            errorDetails(code),
            metricId,
            viewId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null,
            commonInfo()))
    }

    /**
     * Same as errorOccurred(code) except that details fills the fourth slot, which the
     * single-argument form leaves null.
     */
    override fun errorOccurred(code: Int, details: Any?) {
        logger.log(ErrorOccurred(
            null,
            errorReason(code),
            ErrorType.socialApi,
            details,
            null,
            errorDetails(code),
            metricId,
            viewId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            NetflixPlatformProvider.getGameSdkType(),
            null,
            commonInfo()))
    }

    /**
     * Session start event.
     */
    override fun initialization(): Session {
        // Unlike the one-off events, this session is passed to logSession, which starts it rather
        // than logging it once.
        val initialization = Initialization(
            metricId,
            AppView.webView,
            NetflixPlatformProvider.getGamePlaySessionId(),
            null,
            viewId,
            null,
            commonInfo())
        // The session is returned so the caller can close it later with sessionEnded,
        // sessionCanceled or actionFailed. This logger keeps no reference to it.
        logger.logSession(initialization)
        return initialization
    }

    /**
     * Session start event.
     */
    override fun webViewPresentation(): Session {
        // Another session start like initialization, with the caller responsible for ending it
        // through one of the end methods.
        val presentation = WebViewPresentation(
            metricId,
            NetflixPlatformProvider.getGamePlaySessionId(),
            viewId,
            AppView.webView,
            commonInfo())
        logger.logSession(presentation)
        return presentation
    }

    /**
     * The target view comes from the payload's panel: the action, block and report sheets all map
     * to the in-game player card, and a null payload or panel maps to webView. The when has no
     * else branch, so a new SocialPanel constant must be mapped here before the code compiles.
     */
    override fun openView(payload: WebViewPayload?): Session {
        val view = OpenView(
            metricId,
            AppView.webView,
            null,
            when (payload?.panel()) {
                SocialPanel.ACTION_SHEET -> AppView.gameSocialInGamePlayerCard
                SocialPanel.BLOCK_PLAYER_SHEET -> AppView.gameSocialInGamePlayerCard
                SocialPanel.BLOCKED_LIST -> AppView.gameSocialBlockedPlayersList
                SocialPanel.FRIENDS_LIST -> AppView.gameSocialFriendsList
                SocialPanel.PRIVACY_SETTINGS -> AppView.privacySettings
                SocialPanel.REPORT_PLAYER_SHEET -> AppView.gameSocialInGamePlayerCard
                null -> AppView.webView
            },
            NetflixPlatformProvider.getGamePlaySessionId(),
            payload,
            viewId,
            commonInfo())
        logger.logSession(view)
        return view
    }

    /**
     * Ends the session as failed with no message; the overload taking a code adds the errorDetails
     * message.
     */
    override fun actionFailed(session: Session) {
        logger.endSession(ActionFailed(session, null))
    }

    /**
     * Like sessionEnded, this only wraps the given session; it does not check whether that session
     * was already ended.
     */
    override fun sessionCanceled(session: Session) {
        logger.endSession(SessionCanceled(session))
    }

    override fun sessionEnded(session: Session) {
        logger.endSession(SessionEnded(session))
    }

    override fun actionFailed(session: Session, code: Int) {
        // The session failure records only the message text from errorDetails, not the numeric
        // code.
        logger.endSession(ActionFailed(session, errorDetails(code).errorString))
    }

    /**
     * For a known code the message comes from the SystemMetrics message map, and the code is
     * logged as its decimal string; code 8002 gives the 8002 message with "8002" as the second
     * field.
     */
    private fun errorDetails(code: Int): ErrorDetails {
        // An unknown code still logs its number as the second field, with "UNKNOWN_ERROR" as the
        // message.
        val message = SystemMetrics.Errors.ErrorMessages.getMessages()[code] ?: "UNKNOWN_ERROR"
        return ErrorDetails(message, code.toString(), true, null, null)
    }

    // Maps web view error codes to CL error reasons.
    private fun errorReason(code: Int?): ErrorReason = when (code) {
        // 8006 has no entry, so 8006, any code outside this list and a null code all fall through
        // to invalidState.
        8000 -> ErrorReason.initializationError
        8001 -> ErrorReason.unrecoverableError
        8002 -> ErrorReason.failedToLoad
        8003 -> ErrorReason.didNotReceiveURLLoaded
        8004 -> ErrorReason.missingAutoLoginToken
        8005 -> ErrorReason.didNotReceiveWebBridgeReady
        8007 -> ErrorReason.timedOut
        else -> ErrorReason.invalidState
    }

    // Common tracking info merged with the restart reason, if any.
    private fun restartInfo(reason: RestartReason?): TrackingInfo? {
        // Starts from the common app state and network fields so a restart event carries the same
        // context as other events.
        val common = commonInfo()
        // The TrackingInfo is converted back into a JSONObject through its string form, so keys
        // can be added without changing the object commonInfo returned.
        val mergedJson = common?.let { JSONObject(it.toString()) } ?: JSONObject()
        // The reason is packed into TrackingInfo and then read back as JSON, so only what
        // TrackingInfoUtil keeps reaches the merge below.
        val error = reason?.let { TrackingInfoUtil.fromJson(JSONObject().apply {
            // This code is the enum ordinal, so reordering or inserting RestartReason constants
            // changes the codes logged for existing reasons. Only append new constants.
            put("restartReasonCode", reason.ordinal)
            put("restartReasonName", reason.name)
        }) }
        (error?.let { JSONObject(it.toString()) } ?: JSONObject()).apply {
            // Reason keys are copied last, so they replace any common key of the same name; with a
            // null reason this loop sees an empty object and adds nothing.
            for (key in keys()) {
                mergedJson.put(key, get(key))
            }
        }
        // For NAVIGATED_HOME the result holds appState and the three network flags plus
        // restartReasonCode 4 and restartReasonName NAVIGATED_HOME.
        return TrackingInfoUtil.fromJson(mergedJson)
    }

    private fun commonInfo(): TrackingInfo? {
        // Each step of the chain is a safe call, so a missing platform property, missing services
        // or missing activity monitor all leave this null.
        val activityMonitor = NetflixPlatformProvider.getNetflixPlatformProperty()?.services()?.activityMonitor()
        // When the platform property or activity monitor is unavailable, the app is reported as
        // backgrounded rather than the call failing.
        val appState = if (activityMonitor != null && activityMonitor.isForeground) AppStateType.foregrounded else AppStateType.backgrounded
        // The network flags are read again on every call, so each event records the state at the
        // time it is logged.
        return TrackingInfoUtil.fromJson(JSONObject().apply {
            put("appState", appState)
            put("networkAvailable", networkState.isNetworkAvailable)
            put("networkConstrained", networkState.isConstrained)
            put("networkCellular", networkState.isCellular)
        })
    }

    companion object {
        /**
         * This is shared by every logger instance. Events logged before setMetricId is called, or
         * after it is set to null, carry a null metricId.
         */
        private var metricId: Long? = null

        /**
         * Each event builder reads metricId when it runs, so a new value applies to the next event
         * from every instance, including loggers created earlier.
         */
        fun setMetricId(metricId: Long?) {
            this.metricId = metricId
        }
    }
}
