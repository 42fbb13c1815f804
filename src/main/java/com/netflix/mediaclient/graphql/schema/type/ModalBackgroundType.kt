/*
 * Holds the Apollo schema descriptor for the CLCSModalBackground GraphQL object type.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class ModalBackgroundType {
    companion object {
        val type: ObjectType = ObjectType.Builder("CLCSModalBackground").build()
    }
}
