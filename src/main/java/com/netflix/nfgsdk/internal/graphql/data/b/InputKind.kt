package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class InputKind() {
  companion object {
    /**
     * This limit-exceeded error implements ErrorOutcome through EventSender.type.
     */
    val type: ObjectType = ObjectType("NGPProgress_SlotLimitExceededError", implements = listOf(EventSender.type))
  }
}
