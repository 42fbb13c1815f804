/*
 * Holds one Apollo ObjectType for PinotKidsFavoritesSectionTreatment, which declares the
 * PinotBaseSectionTreatment interface and is exposed read-only through type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class TerminationType {
  companion object {
    private val definition: ObjectType = run {
            ObjectType.Builder(name = "PinotKidsFavoritesSectionTreatment")
                .interfaces(listOf(PinotBaseSectionTreatment.interfaceType()))
                .build()
        }

    val type: ObjectType
      get() = definition
  }
}
