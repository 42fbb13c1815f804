package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Schema type written from its caller (Game's interfaces): no file declares it. The caller's
 * accessor hands out the one InterfaceType.
 */
class getAllAttributes {
  object getMetric {
    private val schemaType: InterfaceType = InterfaceType.Builder("getAllAttributes").build()

    fun CompositeMetrics(): InterfaceType = schemaType
  }
}
