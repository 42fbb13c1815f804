/*
 * Registers the GraphQL interface PinotEntityCollectionSection as a companion value, alongside
 * private definitions for the first and after arguments.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

/**
 * Section data that consists of a collection of entities.
 */
class EntityCollectionSection {
  companion object {
    private val firstArgument = CompiledArgumentDefinition.Builder(name = "first").build()

    private val afterArgument = CompiledArgumentDefinition.Builder(name = "after").build()

    /**
     * Built once, when the companion object is first initialized.
     */
    val type: InterfaceType = InterfaceType.Builder(name = "PinotEntityCollectionSection").build()
  }
}
