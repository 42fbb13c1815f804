/*
 * Holds the IrmaEpisodicBillboardEntityTreatment schema object type as a single shared ObjectType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Irma treatments for `Billboard` entities.
 */
class IrmaEpisodicBillboardEntityTreatment {
  companion object {
    /**
     * Lists five interfaces: the four the other treatments share, plus
     * NetworkConnection.diff.putMetric(), which only this one adds.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "IrmaEpisodicBillboardEntityTreatment"
    ).interfaces(listOf(add.getMetric.set(), isSuccess.getMetric.putMetric(), LoggingSource.type, prepareForSending.putMetric.CompositeMetrics(), NetworkConnection.diff.putMetric())).build()
  }
}
