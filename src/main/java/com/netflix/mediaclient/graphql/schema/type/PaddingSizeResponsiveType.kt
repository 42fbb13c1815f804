/*
 * Holds the Apollo schema descriptor for the CLCSPaddingSizeResponsive GraphQL object type.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class PaddingSizeResponsiveType {
    companion object {
        val type: ObjectType = ObjectType.Builder("CLCSPaddingSizeResponsive").build()
    }
}
