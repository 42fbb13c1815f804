/*
 * Holds compiled GraphQL schema descriptors for the PinotContextualArtwork object type and a
 * params argument, each built once when the companion initializes, plus two getters that expose
 * them under other names.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class NavigationLevel {
    companion object {
        val params: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder(
                name = "params",
            ).build()

        val contextualArtwork: ObjectType =
            ObjectType.Builder(
                name = "PinotContextualArtwork",
            ).interfaces(
                listOf(
                    LoggingSource.type,
                ),
            ).build()

        /** The banner's type and its artwork argument, under the names the banner selections read. */
        val type: ObjectType get() = contextualArtwork

        /**
         * Both aliases are getters over stored vals, so every read returns the same instance
         * rather than building a new one.
         */
        val artworkArgument: CompiledArgumentDefinition get() = params
    }
}
