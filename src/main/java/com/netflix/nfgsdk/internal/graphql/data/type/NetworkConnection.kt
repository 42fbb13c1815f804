package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class NetworkConnection {
  companion object {
    /**
     * GraphQL interface type PinotButtonContainer, built without any parent interfaces.
     */
    val `interface`: InterfaceType = InterfaceType.Builder("PinotButtonContainer").build()
  }
}
