/*
 * Builds the ObjectType for PinotMessagingCollectionButtonSectionTreatment once, when the
 * companion initializes, with two interfaces, and returns that same instance on every read of
 * type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class TransferType {
  companion object {
    /**
     * Lists PinotBaseSectionTreatment and StatDbRecord; both companions initialize before this definition
     * completes.
     */
    private val definition: ObjectType = run {
            ObjectType.Builder(name = "PinotMessagingCollectionButtonSectionTreatment")
                .interfaces(listOf(PinotBaseSectionTreatment.interfaceType(), StatDbRecord.CompositeMetrics()))
                .build()
        }

    val type: ObjectType
      get() = definition
  }
}
