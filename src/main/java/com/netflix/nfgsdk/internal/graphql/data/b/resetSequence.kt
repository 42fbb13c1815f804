package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type written from its callers: no file declares it. `Platform.LocalLogger` lists it in the NGPLimitsResult union.
 */
class resetSequence {
    object JSONException {
        private val type: ObjectType = ObjectType(name = "NGPLimits")

        fun JSONException(): ObjectType = type
    }
}
