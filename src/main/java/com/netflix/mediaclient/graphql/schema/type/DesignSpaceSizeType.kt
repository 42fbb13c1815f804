/*
 * Holds the Apollo schema descriptor for the CLCSDesignSpaceSize GraphQL object type.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class DesignSpaceSizeType {
    companion object {
        val type: ObjectType = ObjectType.Builder("CLCSDesignSpaceSize").build()
    }
}
