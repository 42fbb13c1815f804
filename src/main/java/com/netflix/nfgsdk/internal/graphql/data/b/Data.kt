/*
 * Defines an Apollo UnionType whose possible member types are the three companion types passed
 * after its name.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class Data() {
  companion object {
    val type: UnionType = UnionType("NGPProgress_FetchSlotOutcome", NGPProgress_Slot.type, NGPProgress_SlotNotFoundError.type,
        MaturityLevel.type)
  }
}
