/*
 * Builds the interface type PinotHawkinsFlexibleComponent, which extends
 * WebViewGameplayEvent.interfaceType(). The one instance is handed out through type,
 * flexibleComponent() and getMetric.putMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotHawkinsFlexibleComponent {
  object getMetric {
    fun putMetric() = PinotHawkinsFlexibleComponent.flexibleComponentType
  }

  companion object {
    /**
     * This getter has no backing field and reads the later-declared field on each access.
     */
    val type get() = flexibleComponentType

    private val flexibleComponentType: InterfaceType = InterfaceType.Builder("PinotHawkinsFlexibleComponent")
        .interfaces(listOf(WebViewGameplayEvent.interfaceType())
        ).build()

    fun flexibleComponent() = flexibleComponentType
  }
}
