/*
 * Name-only ObjectType descriptor, built once in the companion object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_Friendship {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NGPFriendship_Friendship").build()
  }
}
