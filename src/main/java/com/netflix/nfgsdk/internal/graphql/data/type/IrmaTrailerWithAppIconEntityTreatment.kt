/*
 * Holds the IrmaTrailerWithAppIconEntityTreatment schema object type as a single shared
 * ObjectType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Irma treatment for `TrailerWithAppIcon` entities.
 */
class IrmaTrailerWithAppIconEntityTreatment {
  companion object {
    /**
     * Built once, on first companion access, with the four shared interfaces in the usual order.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "IrmaTrailerWithAppIconEntityTreatment"
    ).interfaces(listOf(add.getMetric.set(), isSuccess.getMetric.putMetric(), LoggingSource.type, prepareForSending.putMetric.CompositeMetrics())).build()
  }
}
