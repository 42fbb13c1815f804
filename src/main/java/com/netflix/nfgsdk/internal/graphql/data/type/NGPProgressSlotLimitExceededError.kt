/*
 * Descriptor for schema type NGPProgress_SlotLimitExceededError, registered as implementing the
 * ProgressErrorInterface type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPProgressSlotLimitExceededError {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("NGPProgress_SlotLimitExceededError").interfaces(listOf(ProgressErrorInterface.type)).build()
  }
}
