/*
 * Exposes the social API by forwarding each call to a SocialService and returning results through
 * callbacks. Fetch calls launch a coroutine in this object's own scope, await the service on its
 * coroutine context (IO by default), then switch to the main dispatcher to invoke the callback.
 * Modal calls run the service on the main dispatcher with no result, while handler registration
 * reaches the service directly on the caller's thread. Only removeFriend rewrites service error
 * codes before reporting.
 */
package com.netflix.games.social

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.metrics.Metrics
import com.netflix.games.metrics.MetricsLogger
import com.netflix.games.player.profiles.Profile
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The class is its own CoroutineScope, so each bare launch uses the injected context, and nothing
 * here cancels that scope.
 */
internal class SocialApiImpl internal constructor(
    private val service: SocialService,
    override val metrics: Metrics,
    override val tag: String = "nf_socialApiImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO
) : MetricsLogger, SocialApi, CoroutineScope {

    override fun getFriends(callback: Callback<List<Profile>>) {
        logCall("listFriendships(callback=$callback)")
        launch {
            val result = service.getFriends()
            // The callback is always invoked on the main dispatcher, never on the IO thread that
            // fetched the result.
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    override fun removeFriend(playerId: String, callback: Callback<String>) {
        logCall("removeFriend(callback=$callback)")
        launch {
            val result = service.removeFriend(playerId)
            withContext(Dispatchers.Main) {
                // Translate the service's error codes into the public API's error codes
                when {
                    // For example, a service error with code -6109 reaches the callback as a new
                    // result with code -8004 and the string ErrorCodes gives for it.
                    result.error?.code == -6109 -> {
                        callback.onResult(
                            NetflixResult.withError(
                                -8004, ErrorCodes.getErrorString(
                                    -8004
                                )
                            )
                        )
                    }

                    result.error?.code == -6103 -> {
                        callback.onResult(
                            NetflixResult.withError(
                                -8003, ErrorCodes.getErrorString(
                                    -8003
                                )
                            )
                        )
                    }

                    else -> {
                        // Successes and any other error code pass through unchanged.
                        callback.onResult(result)
                    }
                }
            }
        }
    }

    override fun showSocialModal(playerId: String) {
        // No callback or logCall here; the service call itself starts on the main dispatcher.
        launch(Dispatchers.Main) {
            service.showSocialModal(playerId)
        }
    }

    override fun showBlockPlayerModal(playerId: String) {
        launch(Dispatchers.Main) {
            service.blockPlayer(playerId)
        }
    }

    override fun showReportPlayerModal(playerId: String) {
        launch(Dispatchers.Main) {
            service.reportPlayer(playerId)
        }
    }

    override fun registerEventHandler(handler: SocialEventHandler) {
        service.addSocialListener(handler)
    }

    override fun unregisterEventHandler(handler: SocialEventHandler) {
        service.removeSocialListener(handler)
    }

    /**
     * Unlike the other fetch calls, this one is not passed to logCall.
     */
    override fun getBlocks(callback: Callback<List<Profile>>) {
        launch {
            val result = service.getBlockedProfiles()
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    override fun getPresenceInfo(playerIds: List<String>, callback: Callback<Map<String, PresenceInfoResult>>) {
        logCall("getPlayersPresence(playerIds=$playerIds, callback=$callback)")
        launch {
            val result = service.getPresence(playerIds)
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }

    companion object
}
