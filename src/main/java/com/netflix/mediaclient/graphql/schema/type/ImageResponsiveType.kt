/*
 * Holds the Apollo schema descriptor for the CLCSImageResponsive GraphQL object type.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class ImageResponsiveType {
    companion object {
        val type: ObjectType = ObjectType.Builder("CLCSImageResponsive").build()
    }
}
