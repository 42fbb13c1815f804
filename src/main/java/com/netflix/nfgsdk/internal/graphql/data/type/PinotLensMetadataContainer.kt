package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotLensMetadataContainer {
  companion object {
    val definition get() = interfaceType

    /**
     * An interface with no parents; PinotStandardBoxshotEntityTreatment lists it among its interfaces.
     */
    private val interfaceType: InterfaceType =
        InterfaceType.Builder("PinotLensMetadataContainer").build()

    fun type(): InterfaceType = interfaceType
  }
}
