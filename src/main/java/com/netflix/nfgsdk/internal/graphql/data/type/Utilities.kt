/*
 * Builds the ObjectType AB74214_PinotEpisodicRollingReleaseEntityTreatment with six interfaces
 * taken from other holders, each of which is read while this definition is built.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Utilities {
  companion object {
    private val definition: ObjectType = run {
            ObjectType.Builder(name = "AB74214_PinotEpisodicRollingReleaseEntityTreatment")
                .interfaces(listOf(getMax.type, ScreenResolution.type, UiLocale.type, PinotContentMetadataContainer.type,
                    Presentation.contextualEvidenceContainer(), PinotUnifiedEntityContainer.type))
                .build()
        }

    val type: ObjectType
      get() = definition
  }
}
