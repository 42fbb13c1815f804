package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * The outcome of reading a slot (ngpProgress_slot): the slot or a validation error.
 */
object SlotTypes {
  object Slots {
    private val type: UnionType = UnionType(name = "NGPProgress_SlotOutcome")

    fun slotType(): UnionType = type
  }
}
