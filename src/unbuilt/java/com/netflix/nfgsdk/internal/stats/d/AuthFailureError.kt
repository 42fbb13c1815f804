/*
 * Chooses which stat-submission workflow to run: a stored override kept in the companion if one is
 * present, otherwise a new NetworkError batch request built from the user agent, stats and profile
 * GUID.
 */
package com.netflix.nfgsdk.internal.stats.d

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.stats.db.Stat

class AuthFailureError {

    companion object ParseError {

        // When set, this workflow is handed out instead of a new batch request.
        private var submitStatWorkflow: com.netflix.nfgsdk.internal.stats.d.ParseError? = null

        fun JSONException(): com.netflix.nfgsdk.internal.stats.d.ParseError? = submitStatWorkflow

        fun AuthFailureError(
            userAgent: UserAgent,
            statList: List<Stat>,
            profileGuid: String?,
        ): com.netflix.nfgsdk.internal.stats.d.ParseError {
            val workflow = JSONException()
            if (workflow != null) {
                return workflow
            }

            // Reached only when no override is stored, so each call then builds a fresh request
            // around the given stats.
            return NetworkError(userAgent, statList, profileGuid)
        }
    }
}
