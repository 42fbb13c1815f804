/*
 * Builds the object type PinotCommerceSampleSectionTreatment once, with
 * PinotBaseSectionTreatment.interfaceType() as its only parent, and returns it from objectType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotCommerceSampleSectionTreatment {
  companion object {
    private val type: ObjectType = ObjectType.Builder("PinotCommerceSampleSectionTreatment")
        .interfaces(listOf(PinotBaseSectionTreatment.interfaceType()))
        .build()

    fun objectType(): ObjectType {
        return type
    }
  }
}
