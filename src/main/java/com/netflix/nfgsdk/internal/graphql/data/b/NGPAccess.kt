package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type written from its caller (the NGPCheckAccessOutcome union in Logger.State): no file
 * declares it. It is the success member; its name is the one the check-access selections list.
 */
class NGPAccess {
  companion object JSONException {
    private val type: ObjectType = ObjectType("NGPAccess")

    fun NetworkError(): ObjectType = type
  }
}
