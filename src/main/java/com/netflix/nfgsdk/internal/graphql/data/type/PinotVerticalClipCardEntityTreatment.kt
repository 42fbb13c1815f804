/*
 * Apollo ObjectType for PinotVerticalClipCardEntityTreatment, which implements four interfaces.
 * PinotContentMetadataContainer.type is read directly, and the other three come from calls that
 * run in list order when the companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotVerticalClipCardEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotVerticalClipCardEntityTreatment")
        .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(),
    NetworkConnection.diff.putMetric(),
    PinotContentMetadataContainer.type,
    PinotUnifiedEntityContainer.set.getMetric()))
        .build()
  }
}
