package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type written from its caller (renewedAccessToken { token } in a.AccessCheckSelections): no file of this generation declares it.
 */
class NGPAccessToken {
  companion object AuthFailureError {
    private val type: ObjectType = ObjectType("NGPAccessToken")

    fun NetworkError(): ObjectType = type
  }
}
