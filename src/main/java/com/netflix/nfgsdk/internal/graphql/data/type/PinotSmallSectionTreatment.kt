/*
 * Declares PinotSmallSectionTreatment as an Apollo ObjectType implementing only
 * PinotBaseSectionTreatment, built once in the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotSmallSectionTreatment {
  companion object {
    /**
     * Lists PinotBaseSectionTreatment alone, like PinotEclipseMediumSectionTreatment, PinotExtraSmallSectionTreatment and PinotBillboardSectionTreatment.
     */
    private val objectType: ObjectType =
        ObjectType.Builder("PinotSmallSectionTreatment")
        .interfaces(listOf(PinotBaseSectionTreatment.interfaceType())).build()

    /**
     * Every call returns the same object, with no rebuilding.
     */
    fun type(): ObjectType = objectType
  }
}
