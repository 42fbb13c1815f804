/*
 * Defines the compiled schema object type NGPPlayer_GuestPlayerIsRegisteredMember, which declares
 * no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GuestPlayerIsRegisteredMember {
  companion object {
    val definition: ObjectType = ObjectType.Builder("NGPPlayer_GuestPlayerIsRegisteredMember").build()
  }
}
