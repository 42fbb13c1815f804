/*
 * Describes a section treatment object type whose only interface is PinotBaseSectionTreatment,
 * obtained from interfaceType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTextButtonWithChevronSectionTreatment {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("PinotTextButtonWithChevronSectionTreatment")
        .interfaces(listOf(PinotBaseSectionTreatment.interfaceType()))
        .build()
  }
}
