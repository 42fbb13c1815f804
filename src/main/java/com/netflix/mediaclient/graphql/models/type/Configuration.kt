/*
 * Holds the CLCSIgniteConfiguration object type and builds the argument definitions its fields
 * take: a configuration by name and its strings by key.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Schema object CLCSIgniteConfiguration and the arguments its fields are read with.
 */
class Configuration {
    companion object {
        private val type: ObjectType = ObjectType.Builder("CLCSIgniteConfiguration").build()

        fun type(): ObjectType = type

        fun configurationKey(): CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("name").build()

        /**
         * This getter and the next two each build an identical argument named key, newly built on
         * every call.
         */
        fun stringKey(): CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").build()

        fun localizedStringKey(): CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").build()

        fun localizedFormattedStringKey(): CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").build()
    }
}
