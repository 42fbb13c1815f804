/*
 * Declares the NGPProgress_SlotNotFoundError object type, which implements ErrorOutcome so
 * fragments on that interface match it.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPProgress_SlotNotFoundError() {
  companion object {
    val type: ObjectType = ObjectType("NGPProgress_SlotNotFoundError", implements = listOf(ErrorOutcome.type))
  }
}
