/*
 * Holds the NGPProgress_Slot schema object type in its companion's type.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPProgress_Slot() {
  companion object {
    val type: ObjectType = ObjectType("NGPProgress_Slot")
  }
}
