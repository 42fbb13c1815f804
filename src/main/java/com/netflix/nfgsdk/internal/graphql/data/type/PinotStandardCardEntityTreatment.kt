/*
 * Describes PinotStandardCardEntityTreatment to Apollo as an ObjectType with three interfaces,
 * built a single time when the companion initialises.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardCardEntityTreatment {
  companion object {
    /**
     * Adds NetworkConnection between the two entity treatment interfaces.
     */
    private val objectType: ObjectType =
        ObjectType.Builder("PinotStandardCardEntityTreatment")
    .interfaces(listOf(EntityTreatmentInterface.type(),
            NetworkConnection.type(), StandardEntityTreatmentInterface.type())).build()

    /**
     * Always the same instance.
     */
    fun type(): ObjectType = objectType
  }
}
