package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEclipseLargeSectionTreatment {
  companion object {
    /**
     * Calling PinotBaseSectionTreatment.interfaceType() here initializes that type before this one is built.
     */
    private val objectType: ObjectType = ObjectType.Builder("PinotEclipseLargeSectionTreatment").
        interfaces(listOf(
      PinotBaseSectionTreatment.interfaceType()
    )).
        build()


    fun type(): ObjectType = objectType
  }
}
