package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type written from its callers: no file declares it. `LastAppCrashed` lists it in the UPIHandleAvailabilityOutcome union.
 */
class getEventMostDerivedType {
    object JSONException {
        private val type: ObjectType = ObjectType(name = "UPIHandleAvailable")

        fun NoConnectionError(): ObjectType = type
    }
}
