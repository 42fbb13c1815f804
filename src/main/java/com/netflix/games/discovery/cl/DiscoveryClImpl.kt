/*
 * Sends discovery analytics events to the shared Logger singleton, and sends error reports through
 * an error logger wrapped around a ClLoggerImpl. Per-item presented events are deduplicated
 * through the seen set, and only clearSeen empties that set. logPresentedOnce logs one view-level
 * presented event per instance. Viewing game details opens a Navigate session and then a
 * NavigationLevel session, closes them in reverse order, and then logs a Selected event.
 */
package com.netflix.games.discovery.cl

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.CrossPlatformSharedMetadata
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ErrorLogger as ClErrorLogger
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.mediaclient.LogTag
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

class DiscoveryClImpl : DiscoveryCl {

    /**
     * Holds the tracking infos already logged by logPresented. TrackingInfo equality decides what
     * counts as a duplicate, and clearSeen resets the set.
     */
    private val seen = mutableSetOf<TrackingInfo>()
    /**
     * Set on the first logPresentedOnce call and never cleared, so that method logs at most once
     * for each instance.
     */
    private var presentedOnce = AtomicBoolean(false)

    private val logger = ClLoggerImpl()
    private val log = ClErrorLogger(logger)

    override fun newSessionId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Every message is logged as a network error, prefixed with GameDiscoveryNetworkError, with
     * the last argument fixed to "Unknown".
     */
    override fun reportError(message: String, throwable: Throwable?) {
        log.logError(
            ErrorType.network,
            "GameDiscoveryNetworkError: $message",
            "Unknown"
        )
    }

    override fun logPresented(info: TrackingInfo) {
        // add returns false for an info already in the set, so each distinct info is logged once
        // until clearSeen is called.
        if (seen.add(info)) {
            Logger.INSTANCE.logEvent(
                Presented(null, AppView.boxArt, false, info)
            )
        }
    }

    override fun logSharedMetadata(info: TrackingInfo, view: String) {
        Logger.INSTANCE.logEvent(
            CrossPlatformSharedMetadata(view, info)
        )
    }

    override fun logSelected(info: TrackingInfo) {
        Logger.INSTANCE.logEvent(
            Selected(AppView.boxArt, null, CommandValue.SelectCommand, info)
        )
    }

    /**
     * Overload that sends no tracking info and lets the caller pick both the view and the command.
     */
    fun logSelected(view: AppView, command: CommandValue) {
        Logger.INSTANCE.logEvent(
            Selected(view, null, command, null)
        )
    }

    fun logPresentedOnce(view: AppView) {
        if (!presentedOnce.get()) {
            presentedOnce.set(true)
            Logger.INSTANCE.logEvent(
                Presented(null, view, false, null)
            )
        }
    }

    override fun logGameDetailsViewed(info: TrackingInfo) {
        val navigateSession = Logger.INSTANCE.startSession(
            Navigate(AppView.gameDetails, null, CommandValue.ViewGameDetailsCommand, info)
        )

        val session = Logger.INSTANCE.startSession(
            NavigationLevel(AppView.gameDetails, info)
        )

        // Ends the inner NavigationLevel session before the outer Navigate session that was opened
        // first.
        Logger.INSTANCE.endSession(session)
        Logger.INSTANCE.endSession(navigateSession)
        Logger.INSTANCE.logEvent(
            Selected(AppView.boxArt, null, CommandValue.ViewGameDetailsCommand, info)
        )
    }

    /**
     * Logs the box art as presented and then the launch or install button, with the same info on
     * both. These calls skip the seen set, so every call logs again.
     */
    fun logLaunchOrInstallPresented(info: TrackingInfo, launch: Boolean) {
        val view = if (launch) AppView.gameLaunchButton else AppView.gameInstallButton
        Logger.INSTANCE.logEvent(
            Presented(null, AppView.boxArt, false, info)
        )
        Logger.INSTANCE.logEvent(
            Presented(null, view, false, info)
        )
    }

    /**
     * The launch flag picks the button view and its matching command together; for example, true
     * gives gameLaunchButton with GameLaunchCommand.
     */
    fun logLaunchOrInstallSelected(info: TrackingInfo, launch: Boolean) {
        val view = if (launch) AppView.gameLaunchButton else AppView.gameInstallButton
        val command = if (launch) CommandValue.GameLaunchCommand else CommandValue.GameInstallCommand
        Logger.INSTANCE.logEvent(
            Selected(view, null, command, info)
        )
    }

    override fun clearSeen() {
        seen.clear()
    }

    companion object : LogTag("DiscoveryClImpl")
}
