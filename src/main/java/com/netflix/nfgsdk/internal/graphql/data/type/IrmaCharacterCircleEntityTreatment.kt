/*
 * Holds the IrmaCharacterCircleEntityTreatment schema object type as a single shared ObjectType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Irma treatments for `Character` entities.
 */
class IrmaCharacterCircleEntityTreatment {
  companion object {
    /**
     * Built once, on first companion access, with the same four interfaces that the boxshot
     * treatments list.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "IrmaCharacterCircleEntityTreatment"
    ).interfaces(listOf(add.getMetric.set(), isSuccess.getMetric.putMetric(), LoggingSource.type, prepareForSending.putMetric.CompositeMetrics())).build()
  }
}
