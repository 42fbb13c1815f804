package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ExtCLUtils {
  companion object {
    /**
     * Object type PinotMessagingNavigateToHomepageAction, which implements Tracked and
     * MessagingActionInterface.
     */
    val type: ObjectType = ObjectType.Builder("PinotMessagingNavigateToHomepageAction")
        .interfaces(
          listOf(
              Tracked.type,
              MessagingActionInterface.type
          )
        )
        .build()
  }
}
