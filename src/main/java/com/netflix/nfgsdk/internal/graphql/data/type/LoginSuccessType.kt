package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema type written from its callers: no file declares it. Each accessor they use hands out the
 * one ObjectType.
 */
class LoginSuccessType {
  companion object Accessor {
    private val schemaType: ObjectType = ObjectType.Builder("LoginSuccessType").build()

    fun type(): ObjectType = schemaType
  }
}
