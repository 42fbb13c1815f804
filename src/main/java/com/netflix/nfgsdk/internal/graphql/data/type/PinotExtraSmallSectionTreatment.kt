/*
 * Builds the object type PinotExtraSmallSectionTreatment once, with
 * PinotBaseSectionTreatment.interfaceType() as its only parent, and hands it out from type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotExtraSmallSectionTreatment {
  companion object {
    private val objectType: ObjectType =
        ObjectType.Builder("PinotExtraSmallSectionTreatment")
        .interfaces(listOf(PinotBaseSectionTreatment.interfaceType())).build()

    fun type(): ObjectType = objectType
  }
}
