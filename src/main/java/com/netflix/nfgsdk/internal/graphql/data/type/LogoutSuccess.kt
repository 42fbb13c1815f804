package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The NGPLogoutSuccess object type of the logout result.
 */
class LogoutSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLogoutSuccess").build()
  }
}
