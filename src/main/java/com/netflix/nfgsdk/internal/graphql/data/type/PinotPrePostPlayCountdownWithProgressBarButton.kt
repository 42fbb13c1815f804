/*
 * Builds the ObjectType metadata for this GraphQL type name and lists no interfaces that it
 * implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPrePostPlayCountdownWithProgressBarButton {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotPrePostPlayCountdownWithProgressBarButton")
            .build()
    }
}
