/*
 * Describes the object type NGPProgress_SizeLimitExceededError, declared as implementing one
 * interface type, as a single instance created on first use of the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class LoggingSchema {
    companion object {
        private val sizeLimitExceededErrorType = ObjectType(
            name = "NGPProgress_SizeLimitExceededError",
            implements = listOf(ErrorOutcome.JSONException.NoConnectionError())
        )

        val sizeLimitExceededError: ObjectType
            get() = sizeLimitExceededErrorType
    }
}
