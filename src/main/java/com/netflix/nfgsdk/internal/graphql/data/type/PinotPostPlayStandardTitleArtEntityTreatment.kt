/*
 * Declares the GraphQL object type PinotPostPlayStandardTitleArtEntityTreatment, which implements
 * two interface types, both built by calls rather than read from type fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPostPlayStandardTitleArtEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotPostPlayStandardTitleArtEntityTreatment")
        .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(),
        PinotUnifiedEntityContainer.set.getMetric()
        ))
        .build()
  }
}
