/*
 * Builds PinotBoxshotDestinationEntityTreatment as an object type implementing five interfaces
 * drawn from other types' accessors; type() returns the instance built at companion
 * initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotBoxshotDestinationEntityTreatment {
  companion object {
      private val type = ObjectType.Builder("PinotBoxshotDestinationEntityTreatment")
          .interfaces(listOf(prepareForSending.type(), NetworkConnection.type(),
          ScreenResolution.type, Presentation.contextualEvidenceContainer(), PinotUnifiedEntityContainer.type()))
          .build()

      fun type() = type
  }
}
