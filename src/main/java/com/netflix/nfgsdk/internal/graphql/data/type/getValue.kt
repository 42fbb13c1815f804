package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Schema type written from its caller (Game's interfaces): no file declares it. The caller's
 * accessor hands out the one InterfaceType.
 */
class getValue {
  companion object CompositeMetrics {
    private val schemaType: InterfaceType = InterfaceType.Builder("getValue").build()

    fun diff(): InterfaceType = schemaType
  }
}
