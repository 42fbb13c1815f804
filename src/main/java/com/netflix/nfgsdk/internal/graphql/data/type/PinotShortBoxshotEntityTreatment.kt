/*
 * Declares the GraphQL object type PinotShortBoxshotEntityTreatment with four interfaces. Two of
 * them are read from type fields and two are built by calls.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotShortBoxshotEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotShortBoxshotEntityTreatment")
        .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics()
        ,
        ScreenResolution.type,
        UiLocale.getMetric.CompositeMetrics()
        ,
        PinotContentMetadataContainer.type
        ,
        PinotUnifiedEntityContainer.set.getMetric()))
        .build()
  }
}
