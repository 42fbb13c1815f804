package com.netflix.mediaclient.service.webclient.model.leafs.game

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage

/**
 * What the server answered to one game access check: [Success] with its status and, when access
 * is enforced, the moderation or access-denial codes; or [Error] when the check itself failed.
 */
sealed class GameCheckAccessResult {
    abstract fun status(): Status

    /** The name of the error the server reported, for metrics; null when there was none. */
    abstract fun errorMetric(): String?

    class Success(
        private val status: Status,
        private val moderation: Enforcement? = null,
        private val ngpAccess: Enforcement? = null,
        private val errorMetric: String? = null,
    ) : GameCheckAccessResult() {
        override fun status(): Status = status

        override fun errorMetric(): String? = errorMetric

        /** The moderation enforcement on the player's profile, if any. */
        fun moderation(): Enforcement? = moderation

        /** The access denial of the check, if any. */
        fun ngpAccess(): Enforcement? = ngpAccess
    }

    class Error(
        private val status: Status,
        private val errorMetric: String? = null,
    ) : GameCheckAccessResult() {
        override fun status(): Status = status

        override fun errorMetric(): String? = errorMetric
    }

    /** An enforcement: its code and sub-code as the server names them, and the message to show. */
    class Enforcement(
        private val code: String,
        private val subCode: String? = null,
        private val message: ModerationMessage? = null,
    ) {
        fun code(): String = code

        fun subCode(): String? = subCode

        fun message(): ModerationMessage? = message
    }
}
