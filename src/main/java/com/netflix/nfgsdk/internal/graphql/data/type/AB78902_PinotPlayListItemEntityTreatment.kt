/*
 * Apollo ObjectType descriptor for AB78902_PinotPlayListItemEntityTreatment. It implements four
 * interface types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB78902_PinotPlayListItemEntityTreatment {
  companion object {
    /**
     * Lists the same four interfaces, in the same order, as
     * AB74427_PinotVerticalClipTileEntityTreatment.
     */
    val type: ObjectType = ObjectType.Builder("AB78902_PinotPlayListItemEntityTreatment").interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(),
        NetworkConnection.diff.putMetric(), PinotContentMetadataContainer.type, PinotUnifiedEntityContainer.set.getMetric())).build()
  }
}
