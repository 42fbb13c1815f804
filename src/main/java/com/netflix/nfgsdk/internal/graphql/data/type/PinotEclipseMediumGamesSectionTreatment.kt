package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * An object type declared as implementing the interface held in PinotBaseSectionTreatment.interfaceType().
 */
class PinotEclipseMediumGamesSectionTreatment {
  companion object {
    /**
     * The GraphQL type name for this object type
     */
    val type: ObjectType = ObjectType.Builder("PinotEclipseMediumGamesSectionTreatment").interfaces(listOf(PinotBaseSectionTreatment.interfaceType()))
        .build()
  }
}
