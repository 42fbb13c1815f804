package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

/** Schema type helper used by the generated selections of this package. */
object ArgumentKeys {
    object UOU_CARD {
        /** The name argument that picks an Ignite configuration. */
        fun key(): CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("name").build()
    }
}
