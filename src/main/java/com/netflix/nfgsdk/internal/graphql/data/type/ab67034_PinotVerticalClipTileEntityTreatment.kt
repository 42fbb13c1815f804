/*
 * Registers a GraphQL object type with the same three interface values as the card treatment, from
 * the listed calls. The object is built on first access, and Type.getType returns that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object ab67034_PinotVerticalClipTileEntityTreatment {
  val type: ObjectType = ObjectType.Builder("ab67034_PinotVerticalClipTileEntityTreatment")
      .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(),
          NetworkConnection.diff.putMetric(), PinotUnifiedEntityContainer.set.getMetric()))
      .build()

  object Type {
    fun getType(): ObjectType = type
  }
}
