/*
 * Holds one shared descriptor for the GraphQL object type
 * CLCSCardEmvcoThreeDsDeviceCollectionConfiguration, with no interfaces declared.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class CardEmvcoConfigType {
    companion object {
        val cardEmvcoConfig: ObjectType = ObjectType.Builder("CLCSCardEmvcoThreeDsDeviceCollectionConfiguration").build()
    }
}
