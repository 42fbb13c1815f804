/*
 * Declares the Apollo union UPIConfigurationOutcome from two members obtained by calls, plus a
 * function returning it.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class SimpleOperation {
    companion object NetworkError {
        val upiConfigurationOutcome: UnionType = UnionType(
            "UPIConfigurationOutcome",
            AppHeartbeat.NoConnectionError.NetworkError(),
                FeatureUnavailable.ParseError.JSONException(),
        )

        /**
         * Returns the stored union, so every call yields the same instance.
         */
        fun JSONException(): UnionType = upiConfigurationOutcome
    }
}
