package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object ArgumentDefs {
    object COMPONENT_ARG {
        /** The key argument that picks one child component of an Ignite configuration. */
        fun name(): CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("key").build()
        fun configType(): ObjectType = ObjectType.Builder("CLCSIgniteConfiguration").build()
    }
}
