package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Schema type written from its callers: no file declares it. Each accessor they use hands out the
 * one InterfaceType.
 */
class ActionInterface {
  companion object Accessor {
    private val schemaType: InterfaceType = InterfaceType.Builder("ActionInterface").build()

    fun interfaceType(): InterfaceType = schemaType
    val type: InterfaceType get() = schemaType
    fun type(): InterfaceType = schemaType
  }
}
