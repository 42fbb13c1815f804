/*
 * Builds the Apollo ObjectType for PinotRankedCardEntityTreatment once with three interface
 * entries, the same three expressions that also appear in PinotPrelaunchBillboardEntityTreatment's
 * list, and type() returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotRankedCardEntityTreatment {
  companion object {
    private val objectType: ObjectType = ObjectType.Builder(name = "PinotRankedCardEntityTreatment")
        .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(), NetworkConnection.diff.putMetric(), PinotUnifiedEntityContainer.set.getMetric()
        ))
        .build()
    
    fun type(): ObjectType {
      return objectType
    }
  }
}
