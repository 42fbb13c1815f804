/*
 * Holds the Apollo schema descriptor for the CLCSScreenUpdateEffect GraphQL object type.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class ScreenUpdateEffectType {
    companion object {
        val type: ObjectType = ObjectType.Builder("CLCSScreenUpdateEffect").build()
    }
}
