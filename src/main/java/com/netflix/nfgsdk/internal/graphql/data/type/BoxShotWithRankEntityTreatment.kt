/*
 * Declares the IrmaBoxShotWithRankEntityTreatment object type with its four interfaces, built once
 * and shared through type() and Accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object BoxShotWithRankEntityTreatment {
    /**
     * Each Accessor call here initializes that interface object first, on the first use of this
     * one.
     */
    private val objectType: ObjectType = ObjectType.Builder("IrmaBoxShotWithRankEntityTreatment").interfaces(
        listOf(
            EntityTreatmentInterface.Accessor.type(),
            EntityTreatmentBaseInterface.Accessor.type(),
            EntityInterface.Accessor.type(),
            TreatmentInterface.Accessor.type()
        )
    ).build()

    fun type(): ObjectType = objectType


    object Accessor {
        fun type(): ObjectType = BoxShotWithRankEntityTreatment.type()
    }
}
