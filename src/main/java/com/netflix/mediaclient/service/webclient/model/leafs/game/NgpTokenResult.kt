/*
 * Models a token request's outcome as a sealed pair: Success carries a status, trace id and
 * optional tokens, expiry and error details, while Failure carries only a status and an optional
 * trace id.
 */
package com.netflix.mediaclient.service.webclient.model.leafs.game

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage

sealed class NgpTokenResult {
    /**
     * Every field after traceId defaults to null, so a Success can hold a LimitError or
     * AccessDeniedError and no token.
     */
    data class Success(
        val status: Status,
        val traceId: String?,
        val renewedAccessToken: String? = null,
        val ngpToken: String? = null,
        val limitError: LimitError? = null,
        val deniedError: AccessDeniedError? = null,
        val ngpTokenExpiryEpochSeconds: Double? = null,
    ) : NgpTokenResult() {
        data class LimitError(val reason: String?, val localizedMessage: String?)
        data class AccessDeniedError(
            val action: String,
            val localizedMessage: String?,
            val moderationMessage: ModerationMessage?,
        )
    }
    data class Failure(val status: Status, val traceId: String? = null) : NgpTokenResult()
}
