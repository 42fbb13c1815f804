package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GameConfigurationApi {
  companion object {
    /**
     * Implements the same six interfaces as the episodic treatment type, plus EngagementType.type().
     */
    val pinotStandardCloudAppIconEntityTreatment: ObjectType =
        ObjectType.Builder(name = "PinotStandardCloudAppIconEntityTreatment").interfaces(listOf(
        EntityTreatmentInterface.type, ScreenResolution.type, UiLocale.type, PinotContentMetadataContainer.type,
        Presentation.contextualEvidenceContainer(), EngagementType.type(), CommonTreatmentInterface.type)).build()
  }
}
