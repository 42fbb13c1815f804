package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/** The artwork fields' type; the Irma entity treatments list it among their interfaces. */
class Artwork {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Artwork").build()
  }
}
