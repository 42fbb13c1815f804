/*
 * Builds the union UPISetHandleOutcome from one success type and three error types, the error
 * types taken from LocalNotificationScheduled, PushNotificationAcknowledged and Presented.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class LoggerInitialized {
    companion object {
        /**
         * Reading these members forces their companions to initialize before this union is built.
         */
        private val setHandleOutcomeType = UnionType(
            "UPISetHandleOutcome",
            UPISetHandleSuccess.NoConnectionError.JSONException(), LocalNotificationScheduled.moderationError, PushNotificationAcknowledged.handleUnavailableError, Presented.handleValidationError
        )

        val setHandleOutcome: UnionType
            get() = setHandleOutcomeType
    }
}
