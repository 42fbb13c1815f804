/*
 * Holds the Apollo schema descriptor for the CLCSDesignIcon GraphQL object type.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class DesignIconType {
    companion object {
        val type: ObjectType = ObjectType.Builder("CLCSDesignIcon").build()
    }
}
