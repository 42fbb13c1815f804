package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ErrorReason {
  companion object {
    /**
     * Two interfaces, with CLContext first.
     */
    private val objectType: ObjectType =
        ObjectType.Builder("PinotMessagingFooterSectionTreatment")
    .interfaces(listOf(CLContext.interfaceType(), StatDbRecord.CompositeMetrics()))
            .build()

    fun type(): ObjectType = objectType
  }
}
