package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class Log {
  object diff {
    fun getMetric() = Log.type
  }

  companion object {
    val definition get() = type

    /**
     * Interface type PinotContentMetadataContainer, declared with no parent interfaces.
     */
    val type: InterfaceType = InterfaceType.Builder("PinotContentMetadataContainer").build()
  }
}
