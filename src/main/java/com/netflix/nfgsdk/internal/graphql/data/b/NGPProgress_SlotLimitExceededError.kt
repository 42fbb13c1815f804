/*
 * Holds the Apollo schema object for the slot limit-exceeded error, read through the companion's
 * type property without creating an instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPProgress_SlotLimitExceededError() {
  companion object {
    /**
     * This limit-exceeded error implements ErrorOutcome through ErrorOutcome.type.
     */
    val type: ObjectType = ObjectType("NGPProgress_SlotLimitExceededError", implements = listOf(ErrorOutcome.type))
  }
}
