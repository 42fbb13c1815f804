package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class TimingEventArgs {
  companion object {
    /**
     * Created with the companion, so CLContext's companion initializes before this completes.
     */
    private val definition: ObjectType = run {
            ObjectType.Builder(name = "PinotBannerSectionTreatment")
                .interfaces(listOf(CLContext.interfaceType()))
                .build()
        }

    val type: ObjectType
      get() = definition
  }
}
