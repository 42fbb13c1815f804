/*
 * Builds one Apollo object type, PinotMessagingHeroEntityTreatment, with two interfaces once in
 * the companion, and type() always returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ClUtilsExtKt {
  companion object {
    private val type: ObjectType =
        ObjectType.Builder("PinotMessagingHeroEntityTreatment").interfaces(listOf(
          prepareForSending.putMetric.CompositeMetrics(),
          PinotUnifiedEntityContainer.set.getMetric())).build()

    fun type(): ObjectType = type
  }
}
