/*
 * Declares the Apollo ObjectType descriptor for
 * AB74427_PinotVerticalClipSingleModuleEntityTreatment. It gives the type's name and the two
 * interface types it implements, and describes no fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74427_PinotVerticalClipSingleModuleEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB74427_PinotVerticalClipSingleModuleEntityTreatment")
        .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(),
    PinotUnifiedEntityContainer.set.getMetric()))
        .build()
  }
}
