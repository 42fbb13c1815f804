/*
 * Defines the Apollo object type PinotMessagingNavigateToHomepageAction; its companion reads
 * PinotBaseAction.type and MessagingActionInterface.type while initialising, then exposes the
 * result as type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingNavigateToHomepageAction {
  companion object {
    /**
     * Object type PinotMessagingNavigateToHomepageAction, which implements PinotBaseAction and
     * MessagingActionInterface.
     */
    val type: ObjectType = ObjectType.Builder("PinotMessagingNavigateToHomepageAction")
        .interfaces(
          listOf(
              PinotBaseAction.type,
              MessagingActionInterface.type
          )
        )
        .build()
  }
}
