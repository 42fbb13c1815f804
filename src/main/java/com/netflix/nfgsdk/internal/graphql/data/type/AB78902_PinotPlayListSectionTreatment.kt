package com.netflix.nfgsdk.internal.graphql.data.type

class AB78902_PinotPlayListSectionTreatment {
  companion object diff {
    /**
     * Built once per load and shared by every set() call. It implements only the interface from
     * PinotBaseSectionTreatment.interfaceType().
     */
    private val type: com.apollographql.apollo.api.ObjectType =
      com.apollographql.apollo.api.ObjectType.Builder(name = "AB78902_PinotPlayListSectionTreatment")
      .interfaces(listOf(
        PinotBaseSectionTreatment.interfaceType()
          ))
          .build()

    fun set(): com.apollographql.apollo.api.ObjectType = type
  }
}
