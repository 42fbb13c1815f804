package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Schema type written from its callers: no file declares it. Each accessor they use hands out the
 * one InterfaceType.
 */
class getParentView {
  companion object diff {
    private val schemaType: InterfaceType = InterfaceType.Builder("getParentView").build()

    fun CompositeMetrics(): InterfaceType = schemaType
    fun type(): InterfaceType = schemaType
  }
}
