/*
 * Exposes one Apollo InterfaceType through several companion accessors and a nested object, each
 * returning the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class NetworkConnection {
  object diff {
    fun putMetric() = NetworkConnection.`interface`
  }

  companion object {
    val definition get() = `interface`
    fun interfaceType() = `interface`
    val type get() = `interface`
    fun type() = `interface`

    /**
     * Built once when the companion initializes, and its GraphQL name comes from this literal
     * rather than the class name.
     */
    val `interface`: InterfaceType = InterfaceType.Builder("PinotButtonContainer").build()
  }
}
