package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * The type that holds an Ignite configuration, and the argument its configuration field is read with.
 */
class ConfigurationHost {
    companion object {
        fun configurationKey(): CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("name").build()
    }
}
