/*
 * Groups four type descriptors: the outer companion holds NGPLeaderboard_EntriesConnection, and
 * nested classes hold NGPLimitsExceededError, NGPLogoutSuccess and the union NGPLimitsResult. The
 * union takes its error member from ErrorReporter in this file and its other member from
 * resetSequence, so first use of LocalLogger also initializes ErrorReporter's companion. Each
 * accessor pair within a companion returns one shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType

class Platform {
    companion object ParseError {
        private val leaderboardEntriesConnectionType = ObjectType(
            name = "NGPLeaderboard_EntriesConnection"
        )

        val leaderboardEntriesConnection: ObjectType
            get() = leaderboardEntriesConnectionType

        /**
         * Returns the same instance as leaderboardEntriesConnection.
         */
        fun AuthFailureError(): ObjectType = leaderboardEntriesConnectionType
    }

    class ErrorReporter {
        companion object {
            private val limitsExceededErrorType = ObjectType(
                name = "NGPLimitsExceededError"
            )

            val limitsExceededError: ObjectType
                get() = limitsExceededErrorType
        }
    }

    class PlatformImpl {
        companion object {
            private val logoutSuccessType = ObjectType(
                name = "NGPLogoutSuccess"
            )

            val logoutSuccess: ObjectType
                get() = logoutSuccessType
        }
    }

    class LocalLogger {
        companion object NoConnectionError {
            private val limitsResultType = UnionType(
                "NGPLimitsResult",
                resetSequence.JSONException.JSONException(), ErrorReporter.limitsExceededError
            )

            val limitsResult: UnionType
                get() = limitsResultType

            /**
             * Returns the same instance as limitsResult.
             */
            fun JSONException(): UnionType = limitsResultType
        }
    }
}
