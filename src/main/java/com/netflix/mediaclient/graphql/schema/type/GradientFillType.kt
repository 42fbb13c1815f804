/*
 * Holds the Apollo schema descriptor for the CLCSGradientFill GraphQL object type.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class GradientFillType {
    companion object {
        val type: ObjectType = ObjectType.Builder("CLCSGradientFill").build()
    }
}
