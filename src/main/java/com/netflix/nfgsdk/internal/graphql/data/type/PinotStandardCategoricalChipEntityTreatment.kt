/*
 * Describes PinotStandardCategoricalChipEntityTreatment as an Apollo ObjectType, created once in
 * the companion; of the types in these files, only it lists CategoricalChipInterface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardCategoricalChipEntityTreatment {
  companion object {
    /**
     * Adds CategoricalChipInterface between the two entity treatment interfaces.
     */
    private val objectType: ObjectType =
        ObjectType.Builder("PinotStandardCategoricalChipEntityTreatment")
    .interfaces(listOf(EntityTreatmentInterface.type(),
            CategoricalChipInterface.type(), StandardEntityTreatmentInterface.type())).build()

    /**
     * Returns that stored instance.
     */
    fun type(): ObjectType = objectType
  }
}
