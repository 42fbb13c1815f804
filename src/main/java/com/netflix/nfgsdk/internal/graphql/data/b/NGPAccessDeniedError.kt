package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type written from its caller (the NGPCheckAccessOutcome union in Logger.State): no file
 * declares it. It is the error member; its name is the one the check-access selections list.
 */
class NGPAccessDeniedError {
  companion object ParseError {
    private val type: ObjectType = ObjectType("NGPAccessDeniedError")

    fun ParseError(): ObjectType = type
  }
}
