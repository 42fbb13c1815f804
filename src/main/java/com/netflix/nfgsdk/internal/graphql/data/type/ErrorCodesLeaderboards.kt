package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ErrorCodesLeaderboards {
  companion object {
    /**
     * type() never rebuilds the type; it returns the cached value.
     */
    private val objectType: ObjectType =
        ObjectType.Builder("PinotStandardChannelSectionTreatment")
    .interfaces(listOf(CLContext.interfaceType())).build()

    fun type(): ObjectType = objectType
  }
}
