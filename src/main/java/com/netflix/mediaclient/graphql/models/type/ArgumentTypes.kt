package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

/** Schema type helper used by the generated selections of this package. */
object ArgumentTypes {
    object urlArguments {
        fun formatType(): CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()
        fun modeType(): CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("mode").build()
    }
}
