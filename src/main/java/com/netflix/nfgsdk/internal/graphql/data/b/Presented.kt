/*
 * Describes the object type UPIHandleValidationError, implementing two interface types;
 * LoggerInitialized includes this same instance in its UPISetHandleOutcome union.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class Presented {
    companion object {
        private val handleValidationErrorType = ObjectType(
            name = "UPIHandleValidationError",
            implements = listOf(ErrorOutcome.JSONException.NoConnectionError(), UPIHandleError.NetworkError.NoConnectionError())
        )

        val handleValidationError: ObjectType
            get() = handleValidationErrorType
    }
}
