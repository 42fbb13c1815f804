/*
 * Declares two Apollo object types: ConsumerCountry, which implements one interface, and the
 * nested AlertDialog.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class Request {
    companion object Type {
        val consumerCountry: ObjectType = ObjectType(
            name = "ConsumerCountry",
            implements = listOf(EngagementState.JSONException.AuthFailureError()),
        )
    }

    class ResourceLocationType {
        companion object Type {
            /**
             * Passes only a name, so key fields and interfaces keep their empty defaults.
             */
            val alertDialog: ObjectType = ObjectType("AlertDialog")
        }
    }
}
