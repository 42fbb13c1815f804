package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object CommonDefinitions {
    object stringField {
        /** The locale argument a localized value is read with. */
        fun argumentName(): CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("locale").build()
        fun type(): ObjectType = ObjectType.Builder("CLCSStringField").build()
    }
}
