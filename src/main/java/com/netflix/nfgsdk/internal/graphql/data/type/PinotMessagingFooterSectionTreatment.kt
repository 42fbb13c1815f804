/*
 * Defines the Apollo object type PinotMessagingFooterSectionTreatment; the companion builds it
 * once from two interfaces, and type() returns that instance to every caller.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingFooterSectionTreatment {
  companion object {
    /**
     * Two interfaces, with PinotBaseSectionTreatment first.
     */
    private val objectType: ObjectType =
        ObjectType.Builder("PinotMessagingFooterSectionTreatment")
    .interfaces(listOf(PinotBaseSectionTreatment.interfaceType(), StatDbRecord.CompositeMetrics()))
            .build()

    fun type(): ObjectType = objectType
  }
}
