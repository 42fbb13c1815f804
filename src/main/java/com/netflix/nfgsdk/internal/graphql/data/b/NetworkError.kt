/*
 * Describes the object type Account, declared as implementing the same interface type that
 * LoggingSource's NGPPublicUser implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NetworkError {
    companion object {
        private val accountType = ObjectType(
            name = "Account",
            implements = listOf(EngagementState.JSONException.AuthFailureError())
        )

        val account: ObjectType
            get() = accountType
    }
}
