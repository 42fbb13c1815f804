/*
 * Describes the object type NGPProgress_ValidationError, implementing one interface type, as one
 * shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class MaturityLevel {
    companion object {
        private val validationErrorType = ObjectType(
            name = "NGPProgress_ValidationError",
            implements = listOf(ErrorOutcome.JSONException.NoConnectionError())
        )

        val validationError: ObjectType
            get() = validationErrorType

        /**
         * Alias of validationError; both return the same object.
         */
        val type: ObjectType
            get() = validationErrorType
    }
}
