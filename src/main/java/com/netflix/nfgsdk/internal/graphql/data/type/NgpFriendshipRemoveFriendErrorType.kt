/*
 * Builds the NGPFriendship_RemoveFriendError schema ObjectType once, with no interfaces, and type
 * always returns that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("UNCHECKED_CAST")
public class NgpFriendshipRemoveFriendErrorType {
  public companion object {
    private val objectType: ObjectType = ObjectType.Builder("NGPFriendship_RemoveFriendError")
        .build()

    public val type: ObjectType
      get() = objectType
  }
}
