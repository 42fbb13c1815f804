/*
 * Holds the Apollo schema descriptor for the CLCSEffectAction GraphQL object type.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class EffectActionType {
    companion object {
        val type: ObjectType = ObjectType.Builder("CLCSEffectAction").build()
    }
}
