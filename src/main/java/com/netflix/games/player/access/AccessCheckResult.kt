package com.netflix.games.player.access

import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage

/**
 * The result of one access check: its state, the status it came with, and what the screen it
 * asks for needs (profile gate reason, moderation message); [message] names the path that decided
 * it, [errorMetric] the server's error metric, and [isOffline] marks a result decided offline.
 */
data class AccessCheckResult(
    val state: AccessState,
    val status: Status,
    val message: String? = null,
    val profileGateReason: ProfileGateReason? = null,
    val isCached: Boolean = false,
    val traceId: String? = null,
    val moderationMessage: ModerationMessage? = null,
    val errorMetric: String? = null,
    val isOffline: Boolean = false,
) {
    fun state(): AccessState = state

    fun status(): Status = status

    fun profileGateReason(): ProfileGateReason? = profileGateReason

    fun moderationMessage(): ModerationMessage? = moderationMessage

    companion object {
        /** No check has run yet: NOT_READY with the DEFAULT status. */
        fun idle() = AccessCheckResult(AccessState.NOT_READY, CommonStatus.DEFAULT)

        /** A new instance equal to [result]. */
        fun copyOf(result: AccessCheckResult) = result.copy()
    }
}
