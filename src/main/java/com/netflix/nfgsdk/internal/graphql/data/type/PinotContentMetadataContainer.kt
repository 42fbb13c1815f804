/*
 * Defines the Apollo interface type PinotContentMetadataContainer and exposes that one instance
 * three ways: type, the definition getter and diff.getMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotContentMetadataContainer {
  object diff {
    fun getMetric() = PinotContentMetadataContainer.type
  }

  companion object {
    val definition get() = type

    /**
     * Interface type PinotContentMetadataContainer, declared with no parent interfaces.
     */
    val type: InterfaceType = InterfaceType.Builder("PinotContentMetadataContainer").build()
  }
}
