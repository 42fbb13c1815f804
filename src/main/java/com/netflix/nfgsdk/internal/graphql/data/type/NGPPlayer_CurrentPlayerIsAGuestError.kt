/*
 * Apollo ObjectType descriptor for NGPPlayer_CurrentPlayerIsAGuestError, declared without any
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayer_CurrentPlayerIsAGuestError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayer_CurrentPlayerIsAGuestError").build()
  }
}
