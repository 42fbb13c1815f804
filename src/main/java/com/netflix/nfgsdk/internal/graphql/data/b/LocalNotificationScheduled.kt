/*
 * Describes the object type UPIHandleModerationError, which implements two interface types, as a
 * single shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class LocalNotificationScheduled {
    companion object {
        /**
         * LoggerInitialized reuses this same instance as a member of its union.
         */
        private val moderationErrorType = ObjectType(
            name = "UPIHandleModerationError",
            implements = listOf(ErrorOutcome.JSONException.NoConnectionError(), UPIHandleError.NetworkError.NoConnectionError())
        )

        val moderationError: ObjectType
            get() = moderationErrorType
    }
}
