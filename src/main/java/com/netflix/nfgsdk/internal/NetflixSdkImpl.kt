/*
 * Sets up the SDK's crash reporting, error logging, quality-of-experience reporting and game-play
 * session tracking when initialize is called. Each step takes the application context and services
 * from the given NetflixPlatform. The session tracker, controller tracker and session logger are
 * built together and linked through lambdas. The controller tracker reads the current session id
 * from the session tracker, and the logger asks the controller tracker to scan devices.
 */
package com.netflix.nfgsdk.internal

import android.content.Context
import com.netflix.games.performance.crashreporting.CrashReporterHolder
import com.netflix.games.player.access.EventHandler
import com.netflix.games.player.access.PlayerAccessEvent
import com.netflix.games.player.access.PlayerTransferInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.ServiceProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.logging.ErrorLogging
import com.netflix.mediaclient.service.logging.error.ErrorLoggerImpl
import com.netflix.mediaclient.util.LoggingContext
import com.netflix.nfgsdk.internal.gameplay.ControllerTracker
import com.netflix.nfgsdk.internal.gameplay.GameplaySessionTracker
import com.netflix.nfgsdk.internal.h.GameSessionLogger
import com.netflix.nfgsdk.internal.qoe.api.QoeManager

internal open class NetflixSdkImpl(
    private val context: Context,
    private val netflixPlatform: NetflixPlatform,
) {
    companion object {
        private const val TAG = "nf_nfgSdk"
    }

    fun initialize() {
        netflixPlatform.displayName()
        val ngpTcOverrideProvider = CrashReporterHolder.getInstance()
        // services() must be non-null here and below, since `!!` throws before later steps run.
        // requireNotNull throws IllegalArgumentException when no SdkConfigAgent service is found,
        // so crash reporting and everything after it are skipped.
        ngpTcOverrideProvider.init(
            context.applicationContext,
            netflixPlatform.publicId(),
            netflixPlatform.services()!!.appForegroundMonitor(),
            requireNotNull(netflixPlatform.services()?.getService(SdkConfigAgent::class.java)) as SdkConfigAgent,
        )
        Log.v(TAG, "ngp_user_ver=1.11.0+4.ba7ef4ba")

        // Set up the error logger.
        Log.d(TAG, "Log statement for GLE")
        val agent = ErrorLoggerImpl(context.applicationContext, netflixPlatform.services()!!.appForegroundMonitor())
        ErrorLogging.register(LoggingContext.get(), agent)
        QoeManager.initialize(context.applicationContext, netflixPlatform)
        // Game-play sessions follow the app's foreground, the Netflix UI and the player's access;
        // each game start reports the controllers connected.
        val gameplay = GameplaySessionTracker(context.applicationContext)
        // With no active session the id lambda yields an empty string instead of null.
        val controllers = ControllerTracker(context.applicationContext) { gameplay.sessionId() ?: "" }
        val sessionLogger = GameSessionLogger(netflixPlatform.services() as ServiceProvider, gameplay) { controllers.scanDevices() }
        // The `?.` skips registration when eventManager is null, and the session logger then gets
        // no access changes.
        GameAppContext.getInstance(context).eventManager?.addHandler(object : EventHandler {
            override fun onPlayerAccessChanged(playerAccessEvent: PlayerAccessEvent) = sessionLogger.updateGameState(playerAccessEvent)

            // Transfers are ignored; only access changes reach the logger.
            override fun onPlayerTransfer(playerTransferInfo: PlayerTransferInfo) {}
        })
        Log.d(TAG, "NetflixSdkImpl constructor done")
    }
}
