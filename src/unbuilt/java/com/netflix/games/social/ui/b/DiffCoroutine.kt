/*
 * Passes the stored raw value and the user agent to the collector's loadDiff, along with two
 * function references: one that sends a social operation request and one that accepts an invite.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent

class DiffCoroutine(
    private val collector: SystemMetricsCollector,
    private val writeIntentRawValue: String,
) {
    suspend operator fun invoke(userAgent: UserAgent): NetflixResult<SocialOperationResult> {
        // Both instances are created fresh on each call; neither class holds any state.
        return collector.loadDiff(
            writeIntentRawValue,
            userAgent,
            DiffWriteCoroutine()::invoke,
            PlayerInviteCoroutine()::invoke
        )
    }
}
