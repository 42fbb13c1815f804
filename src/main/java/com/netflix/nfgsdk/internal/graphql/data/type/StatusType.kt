/*
 * Holds one shared EnumType for NGPPresenceStatus, declared with an empty list of values.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The status of a presence.
 */
class StatusType {
  companion object {
    @JvmField
    val type: EnumType = EnumType(name = "NGPPresenceStatus", values = emptyList())

    /**
     * Returns the same instance as the field, for callers that use a call.
     */
    fun type(): EnumType = type
  }
}
