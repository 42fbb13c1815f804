/*
 * Describes the object type SSOTokenRenewed once, and the nested ParseError object offers a second
 * accessor to the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class Operation {
    object ParseError {
        /**
         * Resolves to the outer companion's property, returning the same reference.
         */
        fun JSONException(): ObjectType = ssoTokenRenewed
    }

    companion object {
        private val ssoTokenRenewedType = ObjectType(
            name = "SSOTokenRenewed"
        )

        val ssoTokenRenewed: ObjectType
            get() = ssoTokenRenewedType
    }
}
