/*
 * Builds the Apollo ObjectType for PinotStandardContinueGameplayEntityTreatment once, with five
 * interfaces that open with EntityTreatmentInterface and close with
 * StandardEntityTreatmentInterface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardContinueGameplayEntityTreatment {
  companion object {
    /**
     * Shares ScreenResolution, UiLocale and PinotContentMetadataContainer with PinotStandardBoxshotEntityTreatment.
     */
    private val objectType: ObjectType =
        ObjectType.Builder("PinotStandardContinueGameplayEntityTreatment")
    .interfaces(listOf(EntityTreatmentInterface.type(),
            ScreenResolution.type, UiLocale.type,
            PinotContentMetadataContainer.type, StandardEntityTreatmentInterface.type())).build()

    /**
     * Callers share this single instance; the companion never rebuilds it.
     */
    fun type(): ObjectType = objectType
  }
}
