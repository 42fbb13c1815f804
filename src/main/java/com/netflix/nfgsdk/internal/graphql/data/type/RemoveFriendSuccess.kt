/*
 * Defines the compiled schema object type NGPFriendship_RemoveFriendSuccess, which declares no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RemoveFriendSuccess {
  companion object {
    val definition: ObjectType = ObjectType.Builder("NGPFriendship_RemoveFriendSuccess").build()
  }
}
