/*
 * Carries the outcome of an access check: its state and status, with an optional log reason,
 * profile gate reason, cache flag, trace id and moderation message.
 */
package com.netflix.games.player.access

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage

/**
 * The constructor is private, so callers get instances from the companion, such as notReady.
 */
data class CheckAccessResult private constructor(
    val state: AccessState,
    val status: Status,
    val logReason: String? = null,
    val profileGateReason: ProfileGateReason? = null,
    val isCached: Boolean = false,
    val traceId: String? = null,
    val moderationMessage: ModerationMessage? = null,
) {
    override fun toString(): String =
        "CheckAccessResult state=$state, status=$status, logReason=\"$logReason\"" +
            ", profileGateReason=$profileGateReason, isCached=$isCached, traceId=$traceId" +
            ", moderationMessage=$moderationMessage"

    companion object {
        /**
         * Stands for a check not yet finished: NOT_READY, the default common status, and all other
         * fields at their defaults.
         */
        fun notReady() =
            CheckAccessResult(
                state = AccessState.NOT_READY,
                status = com.netflix.mediaclient.android.app.CommonStatus.DEFAULT,
            )
    }
}
