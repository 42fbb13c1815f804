package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class Log {
  companion object {
    val definition get() = type
    val diff get() = type

    /**
     * Interface type PinotContentMetadataContainer, declared with no parent interfaces.
     */
    val type: InterfaceType = InterfaceType.Builder("PinotContentMetadataContainer").build()
  }
}
