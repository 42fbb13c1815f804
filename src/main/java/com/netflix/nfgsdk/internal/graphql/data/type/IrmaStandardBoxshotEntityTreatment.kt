/*
 * Holds the IrmaStandardBoxshotEntityTreatment schema object type as a single shared ObjectType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Irma treatments for `Boxshot` entities.
 */
class IrmaStandardBoxshotEntityTreatment {
  companion object {
    /**
     * Lists the same four interfaces as the ranked treatment, read once when the companion
     * initializes.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "IrmaStandardBoxshotEntityTreatment"
    ).interfaces(listOf(add.getMetric.set(), isSuccess.getMetric.putMetric(), LoggingSource.type, prepareForSending.putMetric.CompositeMetrics())).build()
  }
}
