/*
 * Builds the GraphQL union UPIHandleAvailabilityOutcome once, from three member object types read
 * from other classes, and exposes it through a read-only getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class LastAppCrashed {
    companion object {
        private val availabilityOutcomeType = UnionType(
            "UPIHandleAvailabilityOutcome",
            getEventMostDerivedType.JSONException.NoConnectionError(), PushNotificationDismissed.NetworkError.ParseError(), PushNotificationAcknowledged.handleUnavailableError
        )

        val availabilityOutcome: UnionType
            get() = availabilityOutcomeType
    }
}
