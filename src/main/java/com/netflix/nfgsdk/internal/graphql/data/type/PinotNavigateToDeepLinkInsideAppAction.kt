/*
 * Descriptor for schema object PinotNavigateToDeepLinkInsideAppAction, declared to implement both
 * DeepLinkActionInterface and NavigationActionInterface, so fragments on either apply.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToDeepLinkInsideAppAction {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotNavigateToDeepLinkInsideAppAction")
      .interfaces(listOf(DeepLinkActionInterface.type,
          NavigationActionInterface.type)).build()
  }
}
