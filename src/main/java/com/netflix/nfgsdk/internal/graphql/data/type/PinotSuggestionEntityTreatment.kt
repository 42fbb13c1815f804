/*
 * Declares PinotSuggestionEntityTreatment as an Apollo ObjectType, created once with the companion
 * and exposed as the public property Builder rather than through a method.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotSuggestionEntityTreatment {
  companion object {
    /**
     * Object type implementing one interface, taken from EntityTreatmentSupertype.type.
     */
    val Builder: ObjectType = ObjectType.Builder("PinotSuggestionEntityTreatment")
        .interfaces(
            listOf(
                EntityTreatmentSupertype.type
            )
        )
        .build()
  }
}
