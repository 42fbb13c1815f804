package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class ScreenResolution {
  companion object {
    fun CompositeMetrics() = type
    val definition get() = type
    val diff get() = type

    /**
     * The string is the schema interface name and must match it exactly.
     */
    val type: InterfaceType = InterfaceType.Builder("PinotCalloutsContainer").build()
  }
}
