package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type written from its callers: no file declares it. `NGPSSOLoginOutcome` lists it in the
 * NGPSSOLoginOutcome union.
 */
class NGPSSOLoginFailure {
    companion object {
        val type: ObjectType = ObjectType(name = "NGPSSOLoginFailure")
    }
}
