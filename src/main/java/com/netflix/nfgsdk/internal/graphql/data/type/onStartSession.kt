package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema type written from its callers: no file declares it. Each accessor they use hands out the
 * one ObjectType.
 */
class onStartSession {
  companion object putMetric {
    private val schemaType: ObjectType = ObjectType.Builder("onStartSession").build()

    fun diff(): ObjectType = schemaType
  }
}
