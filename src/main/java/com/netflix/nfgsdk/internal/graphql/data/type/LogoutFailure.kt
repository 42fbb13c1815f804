package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The NGPLogoutFailure object type of the logout result.
 */
class LogoutFailure {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLogoutFailure").build()
  }
}
