package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class DeepLinkSharedContext() {
  companion object {
    /**
     * It implements ErrorOutcome through EventSender.type, so fragments on that interface match
     * it.
     */
    val type: ObjectType = ObjectType("NGPPublicUserNotFoundError", implements = listOf(EventSender.type))
  }
}
