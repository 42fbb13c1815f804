/*
 * Builds PinotCharacterCircleEntityTreatment once, implementing the EntityTreatmentInterface and
 * TreatmentInterface types; type() returns that same instance on every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotCharacterCircleEntityTreatment {
  companion object {
    private val objectType: ObjectType =
        ObjectType.Builder("PinotCharacterCircleEntityTreatment").interfaces(listOf(
            EntityTreatmentInterface.type(), TreatmentInterface.type())).
        build()

	fun type(): ObjectType = objectType
  }
}
