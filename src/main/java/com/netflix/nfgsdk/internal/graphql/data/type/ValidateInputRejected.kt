package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ValidateInputRejected {
  companion object {
    /**
     * Same shape as PinotBannerSectionTreatment: one PinotBaseSectionTreatment interface, built once per companion.
     */
    private val definition: ObjectType = run {
            ObjectType.Builder(name = "PinotEclipseExtraSmallSectionTreatment")
                .interfaces(listOf(PinotBaseSectionTreatment.interfaceType()))
                .build()
        }

    val type: ObjectType
      get() = definition
  }
}
