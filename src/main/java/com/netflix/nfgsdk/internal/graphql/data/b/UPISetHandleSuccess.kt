/*
 * Holds the Apollo ObjectType UPISetHandleSuccess in a companion named NoConnectionError, whose
 * JSONException() returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class UPISetHandleSuccess {
    companion object NoConnectionError {
        /**
         * The GraphQL type
         */
        val type: ObjectType = ObjectType(name = "UPISetHandleSuccess")

        fun JSONException(): ObjectType = type
    }
}
