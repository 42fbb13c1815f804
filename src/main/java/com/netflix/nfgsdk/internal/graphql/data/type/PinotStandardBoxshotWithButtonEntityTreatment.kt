/*
 * Declares PinotStandardBoxshotWithButtonEntityTreatment as an Apollo ObjectType implementing the
 * two entity treatment interfaces, built once at companion load.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardBoxshotWithButtonEntityTreatment {
  companion object {
    private val objectType: ObjectType =
        ObjectType.Builder("PinotStandardBoxshotWithButtonEntityTreatment")
    .interfaces(listOf(EntityTreatmentInterface.type(),
            StandardEntityTreatmentInterface.type())).build()

    fun type(): ObjectType = objectType
  }
}
