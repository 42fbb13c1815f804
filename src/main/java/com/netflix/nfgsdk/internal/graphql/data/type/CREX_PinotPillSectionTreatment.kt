/*
 * Apollo ObjectType descriptor for CREX_PinotPillSectionTreatment. It implements the interface
 * type returned by PinotBaseSectionTreatment.interfaceType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CREX_PinotPillSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("CREX_PinotPillSectionTreatment").interfaces(listOf(PinotBaseSectionTreatment.interfaceType()))
        .build()
  }
}
