package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPPublicUserNotFoundError() {
  companion object {
    /**
     * It implements ErrorOutcome through ErrorOutcome.type, so fragments on that interface match
     * it.
     */
    val type: ObjectType = ObjectType("NGPPublicUserNotFoundError", implements = listOf(ErrorOutcome.type))
  }
}
