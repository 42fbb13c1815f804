/*
 * Holds a single EnumType for NGPFriendship_FriendshipStatus, declared with an empty value list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The status of a friendship.
 */
class FriendshipStatusType {
  companion object {
    @JvmField
    val type: EnumType = EnumType(name = "NGPFriendship_FriendshipStatus", values = emptyList())

    /**
     * Returns the same instance as the field.
     */
    fun type(): EnumType = type
  }
}
