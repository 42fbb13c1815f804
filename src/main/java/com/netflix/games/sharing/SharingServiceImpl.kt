/*
 * Opens the platform share modal and reports its start. When the modal cannot be shown, it also
 * reports its end. The call suspends until the user agent is ready, then creates a random UUID.
 * That UUID is the start event's location and the end event's share id, and it is also passed to
 * the UI.
 */
package com.netflix.games.sharing

import com.netflix.games.errors.ErrorCodes
import com.netflix.games.internal.Timing
import com.netflix.games.logging.GameMetrics
import com.netflix.games.log.Loggable as LoggingComponent
import com.netflix.games.sharing.client.SharingService
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.awaitReady
import com.netflix.mediaclient.service.user.UserAgent

import java.util.UUID

internal class SharingServiceImpl(
    private val userAgent: UserAgent,
    override val metrics: GameMetrics,
    private val metric: ShareModalMetrics = ClShareModalMetrics(),
    override val tag: String = "SharingServiceImpl",
) : LoggingComponent, SharingService {

    companion object {}

    /**
     * Invoked by SharingClientImpl.showShareModal()
     */
    override suspend fun showShareModal(config: ShareModalConfig) {
        val agent = userAgent as Agent
        
        val status = awaitReady(agent)
        val location = UUID.randomUUID().toString()
        // This start time is also passed to the UI, and it is the base for the end event's
        // duration.
        val activityHashCode = Timing.clock.currentTimeMillis()
        metric.onShareModalStart(config, location)
        
        // A ready agent without a current profile fails with an error string. A ready agent with a
        // profile asks the UI to show the modal and gives no failure, even when ui is null. A
        // failed readiness gives its status code name.
        val failureReason = when {
            status.isSuccess() && userAgent.getCurrentProfileGuid() == null -> 
                ErrorCodes.getErrorString(-3)
            
            status.isSuccess() -> {
                userAgent.clientContext.ui?.showShareModal(
                    config,
                    activityHashCode,
                    location
                )
                null
            }
            
            else -> status.getStatusCode().name
        }
        
        // the modal was not shown, so the end event is reported right away
        failureReason?.let {
            // The duration is counted from the start time. For example, a start at 1000 ms and a
            // failure at 1012 ms give 12.
            metric.onShareModalEnd(
                failureReason = it,
                durationMs = Timing.clock.currentTimeMillis() - activityHashCode,
                shareId = location
            )
        }
    }
}
