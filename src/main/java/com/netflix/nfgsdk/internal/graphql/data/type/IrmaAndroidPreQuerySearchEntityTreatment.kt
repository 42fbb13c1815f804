/*
 * Declares the GraphQL object type IrmaAndroidPreQuerySearchEntityTreatment together with the four
 * interface types it implements, which are built by the calls in the list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaAndroidPreQuerySearchEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("IrmaAndroidPreQuerySearchEntityTreatment")
        .interfaces(listOf(add.getMetric.set(), isSuccess.getMetric.putMetric(),
        LoggingSource.type,
        prepareForSending.putMetric.CompositeMetrics())
        )
        .build()
  }
}
