package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SpotlightSectionTreatment {
  companion object {
    /**
     * The schema name keeps its AB70657_ prefix, and PinotBaseSectionTreatment is its only interface.
     */
    val definition: ObjectType = ObjectType.Builder("AB70657_PinotSpotlightSectionTreatment")
    .interfaces(listOf( PinotBaseSectionTreatment.definition)).build()
  }
}
