/*
 * Defines the GraphQL object type PinotPostPlayPreviewTileEntityTreatment with three implemented
 * interfaces, each obtained from another type holder when this companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Treatment object representing post play preview tile.
 */
class PostPlayPreviewTileEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PinotPostPlayPreviewTileEntityTreatment").interfaces(
      listOf(
        prepareForSending.putMetric.CompositeMetrics(),
        NetworkConnection.diff.putMetric(),
        PinotUnifiedEntityContainer.set.getMetric()
      )
    ).build()
  }
}
