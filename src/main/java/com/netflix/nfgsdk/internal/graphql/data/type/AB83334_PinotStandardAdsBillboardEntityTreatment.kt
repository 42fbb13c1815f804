/*
 * Registers a GraphQL object type by name and attaches, as its interfaces, the values returned by
 * four listed calls. The object is built once, on first access to this object. Type.getType
 * returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object AB83334_PinotStandardAdsBillboardEntityTreatment {
  val type: ObjectType = ObjectType.Builder("AB83334_PinotStandardAdsBillboardEntityTreatment")
      .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(),
          Presentation.contextualEvidenceContainer(), getSocialApi.CompositeMetrics.set(),
          PinotUnifiedEntityContainer.set.getMetric()))
      .build()

  object Type {
    fun getType(): ObjectType = type
  }
}
