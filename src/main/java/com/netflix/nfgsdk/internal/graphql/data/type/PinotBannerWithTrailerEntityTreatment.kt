/*
 * Builds the PinotBannerWithTrailerEntityTreatment object type once, implementing the types from
 * prepareForSending and PinotUnifiedEntityContainer; the type getter returns that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotBannerWithTrailerEntityTreatment {
  companion object {
    private val definition: ObjectType = run {
            ObjectType.Builder(name = "PinotBannerWithTrailerEntityTreatment")
                .interfaces(listOf(prepareForSending.type, PinotUnifiedEntityContainer.type))
                .build()
        }

    val type: ObjectType
      get() = definition
  }
}
