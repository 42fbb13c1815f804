package com.netflix.nfgsdk.internal.graphql.data.type

class getSessionName {
  companion object putMetric {
    /**
     * Built once and shared by every getMetric() call. It implements only the interface from
     * PinotBaseSectionTreatment.interfaceType().
     */
    private val type: com.apollographql.apollo.api.ObjectType =
      com.apollographql.apollo.api.ObjectType.Builder(name =
      "PinotCreatorHomeSectionTreatment")
      .interfaces(listOf(
        PinotBaseSectionTreatment.interfaceType()
          ))
          .build()

    fun getMetric(): com.apollographql.apollo.api.ObjectType = type
  }
}
