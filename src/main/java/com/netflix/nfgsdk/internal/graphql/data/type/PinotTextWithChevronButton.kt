/*
 * Builds the ObjectType metadata for this GraphQL type name and declares no implemented
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTextWithChevronButton {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotTextWithChevronButton")
            .build()
    }
}
