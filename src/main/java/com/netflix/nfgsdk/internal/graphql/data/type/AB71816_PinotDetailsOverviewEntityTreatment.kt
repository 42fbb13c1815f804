/*
 * Schema descriptor for a GraphQL object type that implements the Node, ScreenResolution and
 * Entity interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB71816_PinotDetailsOverviewEntityTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "AB71816_PinotDetailsOverviewEntityTreatment").interfaces(listOf(Node.type, ScreenResolution.type, Entity.type)).build()
    }
}
