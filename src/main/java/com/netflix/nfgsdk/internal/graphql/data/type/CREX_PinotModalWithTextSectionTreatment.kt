/*
 * Declares the Apollo ObjectType for CREX_PinotModalWithTextSectionTreatment. It implements
 * exactly one interface, the one that PinotBaseSectionTreatment.interfaceType() returns.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CREX_PinotModalWithTextSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("CREX_PinotModalWithTextSectionTreatment")
        .interfaces(listOf(PinotBaseSectionTreatment.interfaceType()))
        .build()
  }
}
