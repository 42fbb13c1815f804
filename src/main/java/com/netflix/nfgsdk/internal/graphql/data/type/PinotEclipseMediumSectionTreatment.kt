/*
 * Builds the object type PinotEclipseMediumSectionTreatment once, with
 * PinotBaseSectionTreatment.interfaceType() as its sole parent, and returns it from type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEclipseMediumSectionTreatment {
  companion object {
    private val objectType: ObjectType =
        ObjectType.Builder("PinotEclipseMediumSectionTreatment")
    .interfaces(listOf(PinotBaseSectionTreatment.interfaceType())).build()

    fun type(): ObjectType = objectType
  }
}
