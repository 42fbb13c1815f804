/*
 * Describes the IrmaContinueWatchingEntityTreatment object type and its four interfaces. Three of
 * the interface descriptors come from calls that run when the companion object is initialized.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaContinueWatchingEntityTreatment {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("IrmaContinueWatchingEntityTreatment")
        .interfaces(listOf(add.getMetric.set(), isSuccess.getMetric.putMetric(),
            LoggingSource.type, prepareForSending.putMetric.CompositeMetrics()))
        .build()
  }
}
