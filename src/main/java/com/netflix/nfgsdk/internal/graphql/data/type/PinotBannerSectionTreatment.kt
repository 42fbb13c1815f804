package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotBannerSectionTreatment {
  companion object {
    /**
     * Created with the companion, so PinotBaseSectionTreatment's companion initializes before this completes.
     */
    private val definition: ObjectType = run {
            ObjectType.Builder(name = "PinotBannerSectionTreatment")
                .interfaces(listOf(PinotBaseSectionTreatment.interfaceType()))
                .build()
        }

    val type: ObjectType
      get() = definition
  }
}
