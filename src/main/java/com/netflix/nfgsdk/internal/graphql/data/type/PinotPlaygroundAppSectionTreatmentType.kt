/*
 * Builds the PinotPlaygroundAppSectionTreatment ObjectType once and declares
 * PinotBaseSectionTreatment as its interface, fetching it through interfaceType() when the
 * companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("UNCHECKED_CAST")
public class PinotPlaygroundAppSectionTreatmentType {
  public companion object {
    private val objectType: ObjectType = ObjectType.Builder("PinotPlaygroundAppSectionTreatment")
        .interfaces(listOf(PinotBaseSectionTreatment.interfaceType()))
        .build()

    public val type: ObjectType
      get() = objectType
  }
}
