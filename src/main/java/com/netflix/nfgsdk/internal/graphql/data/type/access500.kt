package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema type written from its callers: no file declares it. Each accessor they use hands out the
 * one ObjectType.
 */
class access500 {
  companion object set {
    private val schemaType: ObjectType = ObjectType.Builder("access500").build()

    fun getMetric(): ObjectType = schemaType
  }
}
