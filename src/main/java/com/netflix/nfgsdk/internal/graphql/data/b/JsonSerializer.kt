/*
 * Holds one shared descriptor of the GraphQL object type NGPProgress_SlotConflictError, created
 * when the companion first initializes and exposed read-only.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class JsonSerializer {
    companion object {
        /**
         * Listing the interface makes this object a possible type of that interface.
         */
        private val slotConflictErrorType = ObjectType(
            name = "NGPProgress_SlotConflictError",
            implements = listOf(ErrorOutcome.JSONException.NoConnectionError())
        )

        val slotConflictError: ObjectType
            get() = slotConflictErrorType
    }
}
