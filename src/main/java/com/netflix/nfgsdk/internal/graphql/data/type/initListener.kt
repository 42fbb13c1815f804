package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema type written from its callers: no file declares it. Each accessor they use hands out the
 * one ObjectType.
 */
class initListener {
  companion object CompositeMetrics {
    private val schemaType: ObjectType = ObjectType.Builder("initListener").build()

    fun diff(): ObjectType = schemaType
  }
}
