/*
 * Holds the Apollo ObjectType Profile, declared as implementing the type
 * EngagementState.JSONException.AuthFailureError() returns; JSONException() hands back the same
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class Profile {
    companion object NoConnectionError {
        /**
         * The GraphQL type
         */
        val type: ObjectType = ObjectType(name = "Profile", implements = listOf(
        EngagementState.JSONException.AuthFailureError()))

        fun JSONException(): ObjectType = type
    }
}
