package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PresenceStatus {
  public companion object {
    /**
     * One shared instance; the type is recorded as implementing only the PinotBaseSectionTreatment interface.
     */
    private val presenceStatusType: ObjectType = ObjectType.Builder("PinotHorizontalNavigationSectionTreatment")
        .interfaces(listOf(PinotBaseSectionTreatment.interfaceType())
        ).build()

    public fun presenceStatus(): ObjectType {
      return presenceStatusType
    }
  }
}
