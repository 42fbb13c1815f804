/*
 * Declares PinotStandardChannelEntityTreatment as an Apollo ObjectType built once in the companion
 * from EntityTreatmentInterface and StandardEntityTreatmentInterface, in that order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardChannelEntityTreatment {
  companion object {
    /**
     * Same interface list as PinotStandardBoxshotWithButtonEntityTreatment; only the builder name differs.
     */
    private val objectType: ObjectType =
        ObjectType.Builder("PinotStandardChannelEntityTreatment")
    .interfaces(listOf(EntityTreatmentInterface.type(),
            StandardEntityTreatmentInterface.type())).build()

    /**
     * Each call returns the instance already built.
     */
    fun type(): ObjectType = objectType
  }
}
