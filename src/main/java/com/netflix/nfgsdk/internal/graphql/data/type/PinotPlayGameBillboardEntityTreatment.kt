/*
 * Describes the PinotPlayGameBillboardEntityTreatment object type with three interfaces. Each
 * interface descriptor is obtained through a call when the companion object is initialized.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPlayGameBillboardEntityTreatment {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotPlayGameBillboardEntityTreatment")
        .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(),
            NetworkConnection.diff.putMetric(), PinotUnifiedEntityContainer.set.getMetric()))
        .build()
  }
}
