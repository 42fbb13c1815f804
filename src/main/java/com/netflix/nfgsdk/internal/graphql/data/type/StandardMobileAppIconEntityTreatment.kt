package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class StandardMobileAppIconEntityTreatment {
  companion object {
    /**
     * A fragment on any of these seven interfaces, including PinotLensMetadataContainer, matches this object
     * type.
     */
    val definition: ObjectType = ObjectType.Builder("PinotStandardMobileAppIconEntityTreatment")
    .interfaces(listOf( EntityTreatment.definition,
        ScreenResolution.definition,
        UiLocale.definition,
        PinotContentMetadataContainer.definition,
        Presentation.definition,
        PinotLensMetadataContainer.definition,
        TreatmentBase.definition)).build()
  }
}
