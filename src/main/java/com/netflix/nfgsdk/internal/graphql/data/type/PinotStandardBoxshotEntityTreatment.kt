/*
 * Declares PinotStandardBoxshotEntityTreatment as an Apollo ObjectType built once in the
 * companion; of the treatments in these files, only it lists PinotLensMetadataContainer.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardBoxshotEntityTreatment {
  companion object {
    /**
     * Eight interfaces; every companion in this list is initialized before this value exists.
     */
    private val objectType: ObjectType =
        ObjectType.Builder("PinotStandardBoxshotEntityTreatment")
    .interfaces(listOf(BoxshotBillboardInterface.type(),
            EntityTreatmentInterface.type(), ScreenResolution.type,
            UiLocale.type, PinotContentMetadataContainer.type, Presentation.contextualEvidenceContainer(),
            PinotLensMetadataContainer.type(), StandardEntityTreatmentInterface.type())).build()

    /**
     * Returns the instance made at companion initialisation, never a new one.
     */
    fun type(): ObjectType = objectType
  }
}
