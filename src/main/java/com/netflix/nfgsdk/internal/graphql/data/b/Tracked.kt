/*
 * Declares the Apollo object type NGPPublicUserLookupError, which implements one interface, plus a
 * getter alias.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class Tracked {
    companion object Type {
        val ngpPublicUserLookupError: ObjectType = ObjectType(
            name = "NGPPublicUserLookupError",
            implements = listOf(ErrorOutcome.JSONException.NoConnectionError()),
        )

        /**
         * The getter returns the stored value each time and creates no separate instance.
         */
        val type: ObjectType get() = ngpPublicUserLookupError
    }
}
