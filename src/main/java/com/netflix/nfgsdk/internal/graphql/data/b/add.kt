package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type written from its callers: no file declares it. `RemovedContext` lists it in the SSOTokenRenewalOutcome union.
 */
class add {
    object ParseError {
        private val type: ObjectType = ObjectType(name = "SSOTokenNotRenewed")

        fun JSONException(): ObjectType = type
    }
}
