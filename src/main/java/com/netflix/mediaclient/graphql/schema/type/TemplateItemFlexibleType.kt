/*
 * Describes the GraphQL object type CLCSTemplateItemFlexible as implementing a single interface,
 * whose descriptor is read at initialisation.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.ObjectType

class TemplateItemFlexibleType {
    companion object {
        val templateItemFlexibleType: ObjectType = ObjectType.Builder("CLCSTemplateItemFlexible")
            .interfaces(listOf(TemplateItemInterfaceType.type))
            .build()
    }
}
