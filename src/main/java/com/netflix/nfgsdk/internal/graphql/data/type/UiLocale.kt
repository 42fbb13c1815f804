/*
 * Defines the interface type PinotCalloutsEntityContainer with no parent interfaces; type, the
 * companion's CompositeMetrics and getMetric.CompositeMetrics all return the same definition
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class UiLocale {
  object getMetric {
    fun CompositeMetrics() = UiLocale.definition
  }

  companion object {
    fun CompositeMetrics() = definition

    val definition: InterfaceType = run {
            InterfaceType.Builder(name = "PinotCalloutsEntityContainer")
                .build()
        }

    val type: InterfaceType
      get() = definition
  }
}
