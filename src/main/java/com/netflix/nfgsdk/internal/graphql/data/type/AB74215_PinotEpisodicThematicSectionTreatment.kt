/*
 * Declares a GraphQL object type by name, built once in the companion object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

class AB74215_PinotEpisodicThematicSectionTreatment {
  companion object {
    /**
     * Its only interface is the one returned by PinotBaseSectionTreatment.interfaceType().
     */
    val type: ObjectType = ObjectType.Builder(name = "AB74215_PinotEpisodicThematicSectionTreatment")
        .interfaces(listOf(PinotBaseSectionTreatment.interfaceType())).build()
  }
}
