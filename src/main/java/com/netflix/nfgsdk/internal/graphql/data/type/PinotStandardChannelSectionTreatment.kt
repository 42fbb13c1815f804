/*
 * Declares the schema object PinotStandardChannelSectionTreatment, whose only interface is
 * PinotBaseSectionTreatment, built once and returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardChannelSectionTreatment {
  companion object {
    private val objectType: ObjectType =
        ObjectType.Builder("PinotStandardChannelSectionTreatment")
    .interfaces(listOf(PinotBaseSectionTreatment.interfaceType())).build()

    fun type(): ObjectType = objectType
  }
}
