package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotBillboardSectionTreatment {
  companion object {
    /**
     * PinotBaseSectionTreatment's companion initializes first, because its type() is called here.
     */
    private val objectType: ObjectType =
        ObjectType.Builder("PinotBillboardSectionTreatment")
    .interfaces(listOf(PinotBaseSectionTreatment.interfaceType())).build()

    fun type(): ObjectType = objectType
  }
}
