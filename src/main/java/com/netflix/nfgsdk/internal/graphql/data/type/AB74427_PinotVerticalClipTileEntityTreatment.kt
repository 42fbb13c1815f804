/*
 * Apollo ObjectType descriptor for AB74427_PinotVerticalClipTileEntityTreatment, which implements
 * four interface types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74427_PinotVerticalClipTileEntityTreatment {
  companion object {
    /**
     * The descriptor is built once, when the companion object is initialized, and every caller
     * then shares that same instance.
     */
    val type: ObjectType = ObjectType.Builder("AB74427_PinotVerticalClipTileEntityTreatment").interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(),
        NetworkConnection.diff.putMetric(), PinotContentMetadataContainer.type, PinotUnifiedEntityContainer.set.getMetric())).build()
  }
}
