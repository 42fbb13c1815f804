/*
 * Apollo ObjectType descriptor for AB71816_PinotStandardTabSectionTreatment. It implements the
 * single interface type returned by PinotBaseSectionTreatment.interfaceType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB71816_PinotStandardTabSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("AB71816_PinotStandardTabSectionTreatment").interfaces(listOf(PinotBaseSectionTreatment.interfaceType()))
        .build()
  }
}
