package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PresenceStatus {
  public companion object {
    /**
     * One shared instance; the type is recorded as implementing only the CLContext interface.
     */
    private val presenceStatusType: ObjectType = ObjectType.Builder("PinotHorizontalNavigationSectionTreatment")
        .interfaces(listOf(CLContext.interfaceType())
        ).build()

    public fun presenceStatus(): ObjectType {
      return presenceStatusType
    }
  }
}
