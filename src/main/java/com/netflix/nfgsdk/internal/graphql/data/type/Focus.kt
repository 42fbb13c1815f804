/*
 * Defines the PinotCommonArtworkEpisodicEntityTreatment object type. Its six interfaces are passed
 * to the Apollo builder in the order listed. One of them comes from a function call on
 * Presentation rather than a type property.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Focus {
  companion object {
    val pinotCommonArtworkEpisodicEntityTreatment: ObjectType =
        ObjectType.Builder(name = "PinotCommonArtworkEpisodicEntityTreatment").interfaces(listOf(
        EntityTreatmentInterface.type, ScreenResolution.type, UiLocale.type, PinotContentMetadataContainer.type,
        Presentation.contextualEvidenceContainer(), CommonTreatmentInterface.type)).build()
  }
}
