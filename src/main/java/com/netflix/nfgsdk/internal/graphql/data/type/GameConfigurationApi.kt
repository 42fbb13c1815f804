/*
 * Builds one shared object type for the cloud app icon entity treatment. The Apollo builder in the
 * companion declares seven implemented interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GameConfigurationApi {
  companion object {
    /**
     * Implements the same six interfaces as the episodic treatment type, plus PinotLensMetadataContainer.type().
     */
    val pinotStandardCloudAppIconEntityTreatment: ObjectType =
        ObjectType.Builder(name = "PinotStandardCloudAppIconEntityTreatment").interfaces(listOf(
        EntityTreatmentInterface.type, ScreenResolution.type, UiLocale.type, PinotContentMetadataContainer.type,
        Presentation.contextualEvidenceContainer(), PinotLensMetadataContainer.type(), CommonTreatmentInterface.type)).build()
  }
}
