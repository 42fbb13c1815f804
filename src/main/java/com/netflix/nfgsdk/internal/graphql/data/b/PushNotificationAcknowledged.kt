/*
 * Describes the object type UPIHandleUnavailableError, implementing two interface types; the same
 * instance is a member of both the UPIHandleAvailabilityOutcome and UPISetHandleOutcome unions.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class PushNotificationAcknowledged {
    companion object {
        private val handleUnavailableErrorType = ObjectType(
            name = "UPIHandleUnavailableError",
            implements = listOf(ErrorOutcome.JSONException.NoConnectionError(), UPIHandleError.NetworkError.NoConnectionError())
        )

        val handleUnavailableError: ObjectType
            get() = handleUnavailableErrorType
    }
}
