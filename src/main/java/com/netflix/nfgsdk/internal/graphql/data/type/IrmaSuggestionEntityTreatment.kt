/*
 * Declares the schema object type IrmaSuggestionEntityTreatment for Apollo with three interface
 * types, one of them Value; only the companion's objectType carries information.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaSuggestionEntityTreatment() {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("IrmaSuggestionEntityTreatment").interfaces(
        listOf(
            IrmaUnifiedEntityTreatmentProjection.interfaceType,
            Value.interfaceType,
            EntityTreatmentProjection.interfaceType
        )
    ).build()
  }
}
