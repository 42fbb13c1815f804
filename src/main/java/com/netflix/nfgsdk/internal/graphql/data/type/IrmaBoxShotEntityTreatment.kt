/*
 * Holds the IrmaBoxShotEntityTreatment schema object type as a single shared ObjectType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Irma treatment for `Boxshot` entities.
 */
class IrmaBoxShotEntityTreatment {
  companion object {
    /**
     * Built once, on first companion access, with the four listed interfaces.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "IrmaBoxShotEntityTreatment"
    ).interfaces(listOf(add.getMetric.set(), isSuccess.getMetric.putMetric(), LoggingSource.type, prepareForSending.putMetric.CompositeMetrics())).build()
  }
}
