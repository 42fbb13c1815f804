/*
 * Builds one Apollo InterfaceType once in the companion; type, definition and both
 * CompositeMetrics functions all return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class ScreenResolution {
  object diff {
    fun CompositeMetrics() = ScreenResolution.type
  }

  companion object {
    fun CompositeMetrics() = type
    val definition get() = type

    val type: InterfaceType = InterfaceType.Builder("PinotCalloutsContainer").build()
  }
}
