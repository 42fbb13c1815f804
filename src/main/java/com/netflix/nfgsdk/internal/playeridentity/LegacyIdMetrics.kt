/*
 * Turns each legacy profile-id and access-token event into one debug log line under a single tag.
 * It keeps no state, so its calls may come in any order.
 */
package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log

/** Reports the legacy gamer profile id and access token lookups to the SDK's log. */
class LegacyIdMetrics {
    fun reportProfileIdSuccess(identity: String?) {
        Log.d(TAG, "profile id handed to $identity")
    }

    fun reportProfileIdFailure(code: String, reason: String, identity: String?) {
        Log.d(TAG, "profile id refused to $identity: $code $reason")
    }

    fun reportAccessTokenRequested(requestId: String, identity: String?) {
        Log.d(TAG, "access token $requestId requested by $identity")
    }

    /**
     * When result has no error, the line says handed in place of any token value, so the token
     * itself is never logged.
     */
    fun reportAccessTokenResult(requestId: String, identity: String?, elapsedMs: Long, result: NetflixResult<String>) {
        Log.d(TAG, "access token $requestId for $identity after $elapsedMs ms: ${result.error ?: "handed"}")
    }

    private companion object {
        const val TAG = "nf_LegacyIdMetrics"
    }
}
