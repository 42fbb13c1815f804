package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Esn {
  companion object {
    /**
     * CLContext's companion initializes first, because its type() is called here.
     */
    private val objectType: ObjectType =
        ObjectType.Builder("PinotBillboardSectionTreatment")
    .interfaces(listOf(CLContext.interfaceType())).build()

    fun type(): ObjectType = objectType
  }
}
