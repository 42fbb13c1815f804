/*
 * Builds PinotCategoryBarSectionTreatment once with PinotBaseSectionTreatment's interface, the
 * same single interface the banner and billboard section treatments declare.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotCategoryBarSectionTreatment {
  companion object {
    private val objectType: ObjectType = ObjectType.Builder("PinotCategoryBarSectionTreatment").
        interfaces(listOf(
      PinotBaseSectionTreatment.interfaceType()
    )).
        build()


    fun type(): ObjectType = objectType
  }
}
