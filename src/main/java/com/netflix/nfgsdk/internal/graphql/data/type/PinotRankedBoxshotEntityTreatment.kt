/*
 * Declares the GraphQL object type PinotRankedBoxshotEntityTreatment with seven implemented
 * interfaces. Some are read from type fields and others are built by calls.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotRankedBoxshotEntityTreatment {
  companion object {
    /**
     * The list includes the four interfaces that PinotShortBoxshotEntityTreatment also declares,
     * plus three more.
     */
    val type: ObjectType = ObjectType.Builder("PinotRankedBoxshotEntityTreatment")
        .interfaces(listOf(getMax.CompositeMetrics.putMetric(),
        prepareForSending.putMetric.CompositeMetrics()
        ,
        ScreenResolution.type
        ,
        UiLocale.getMetric.CompositeMetrics()
        ,
        PinotContentMetadataContainer.type,
        Presentation.contextualEvidenceContainer(),
        PinotUnifiedEntityContainer.set.getMetric()
        ))
        .build()
  }
}
