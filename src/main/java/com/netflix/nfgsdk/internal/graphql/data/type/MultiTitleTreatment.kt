package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Schema type written from its callers: no file declares it. Each accessor they use hands out the
 * one InterfaceType.
 */
class MultiTitleTreatment {
  companion object {
    private val schemaType: InterfaceType = InterfaceType.Builder("PinotMultiTitleTreatment").build()

    val definition: InterfaceType get() = schemaType
  }
}
