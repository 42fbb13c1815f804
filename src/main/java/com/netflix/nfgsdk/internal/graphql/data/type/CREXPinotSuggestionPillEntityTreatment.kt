/*
 * Declares the schema object type CREX_PinotSuggestionPillEntityTreatment, which implements only
 * EntityTreatmentProjection; the class itself holds no data.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CREXPinotSuggestionPillEntityTreatment() {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("CREX_PinotSuggestionPillEntityTreatment").interfaces(
        listOf(
            EntityTreatmentProjection.interfaceType
        )
    ).build()
  }
}
