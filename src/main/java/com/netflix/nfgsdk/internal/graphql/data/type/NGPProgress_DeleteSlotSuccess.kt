/*
 * Apollo ObjectType for NGPProgress_DeleteSlotSuccess, carrying only its name and no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPProgress_DeleteSlotSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPProgress_DeleteSlotSuccess").build()
  }
}
