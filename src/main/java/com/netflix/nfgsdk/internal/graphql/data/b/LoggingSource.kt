/*
 * Describes the object type NGPPublicUser, which implements one interface type.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class LoggingSource {
    companion object {
    /**
     * The getter reads the field on each call, so declaring it above the field is harmless, and it
     * returns the same instance as publicUser.
     */
    val type get() = publicUserType

        private val publicUserType = ObjectType(
            name = "NGPPublicUser",
            implements = listOf(EngagementState.JSONException.AuthFailureError())
        )

        val publicUser: ObjectType
            get() = publicUserType
    }
}
