package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Schema type written from its callers: no file declares it. The Irma entity treatments list it
 * among their interfaces.
 */
class Playable {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Playable").build()
  }
}
