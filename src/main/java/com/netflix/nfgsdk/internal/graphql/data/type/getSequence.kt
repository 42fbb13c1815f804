package com.netflix.nfgsdk.internal.graphql.data.type

class getSequence {
  companion object CompositeMetrics {
    /**
     * Built once and shared by every set() call. It implements only the interface from
     * PinotBaseSectionTreatment.interfaceType().
     */
    private val type: com.apollographql.apollo.api.ObjectType =
      com.apollographql.apollo.api.ObjectType.Builder(name =
      "CREX_PinotVoicePrequerySectionTreatment")
      .interfaces(listOf(
        PinotBaseSectionTreatment.interfaceType()
          ))
          .build()

    fun set(): com.apollographql.apollo.api.ObjectType = type
  }
}
