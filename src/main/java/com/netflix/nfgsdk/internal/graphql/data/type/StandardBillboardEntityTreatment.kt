/*
 * Declares IrmaStandardBillboardEntityTreatment as an object type implementing five interfaces,
 * built once for type() and Accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object StandardBillboardEntityTreatment {
    /**
     * Each Accessor call initializes that interface object first, and the list keeps this order.
     */
    private val objectType: ObjectType = ObjectType.Builder("IrmaStandardBillboardEntityTreatment").interfaces(
        listOf(
            EntityTreatmentInterface.Accessor.type(),
            EntityTreatmentBaseInterface.Accessor.type(),
            EntityInterface.Accessor.type(),
            TreatmentInterface.Accessor.type(),
            BillboardTreatmentInterface.Accessor.type()
        )
    ).build()

    fun type(): ObjectType = objectType


    object Accessor {
        fun type(): ObjectType = StandardBillboardEntityTreatment.type()
    }
}
