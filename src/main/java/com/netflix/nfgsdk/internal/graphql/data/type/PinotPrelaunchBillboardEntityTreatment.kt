/*
 * Builds the Apollo ObjectType for PinotPrelaunchBillboardEntityTreatment once, in the companion
 * object, declaring twelve interface entries, and type() returns that single instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPrelaunchBillboardEntityTreatment {
  companion object {
    /**
     * The entries mix property reads such as ScreenResolution.type with function calls, and all of
     * them are evaluated once, when the companion object initialises.
     */
    private val objectType: ObjectType = ObjectType.Builder(name = "PinotPrelaunchBillboardEntityTreatment")
        .interfaces(listOf(getMax.CompositeMetrics.putMetric(), PinotBaseBillboardEntityTreatment.putMetric.CompositeMetrics(), prepareForSending.putMetric.CompositeMetrics(), NetworkConnection.diff.putMetric(), ScreenResolution.type, UiLocale.getMetric.CompositeMetrics(), PinotContentMetadataContainer.type, Presentation.contextualEvidenceContainer(), getSocialApi.CompositeMetrics.set(), getEntries.diff.putMetric(), NotificationsApi.type, PinotUnifiedEntityContainer.set.getMetric()
        ))
        .build()
    
    fun type(): ObjectType {
      return objectType
    }
  }
}
