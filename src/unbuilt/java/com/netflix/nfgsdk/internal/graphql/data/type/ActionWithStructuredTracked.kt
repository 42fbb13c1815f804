package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ActionWithStructuredTracked {
  companion object {
    /**
     * Calling CLContext.type() here initializes that type before this one is built.
     */
    private val objectType: ObjectType = ObjectType.Builder("PinotEclipseLargeSectionTreatment").
        interfaces(listOf(
      CLContext.type()
    )).
        build()


    fun type(): ObjectType = objectType
  }
}
