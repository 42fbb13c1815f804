/*
 * Describes the schema object type PinotMessagingContentBlockSectionTreatment for Apollo with two
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Pinot treatment for messaging content block sections.
 */
class RunType {
  companion object {
    /**
     * Pairs PinotBaseSectionTreatment's interface type with a value taken from StatDbRecord.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "PinotMessagingContentBlockSectionTreatment"
    ).interfaces(listOf(PinotBaseSectionTreatment.interfaceType(), StatDbRecord.getMetric.CompositeMetrics())).build()
  }
}
