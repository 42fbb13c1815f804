/*
 * Declares the Apollo schema object type UPIHandleUnavailable, which implements one interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class PushNotificationDismissed {
    object NetworkError {
        /**
         * Returns the instance the companion already holds, so no new descriptor is built per
         * call.
         */
        fun ParseError(): ObjectType = upiHandleUnavailable
    }

    companion object Type {
        val upiHandleUnavailable: ObjectType = ObjectType(
            name = "UPIHandleUnavailable",
            implements = listOf(ErrorOutcome.JSONException.NoConnectionError()),
        )
    }
}
