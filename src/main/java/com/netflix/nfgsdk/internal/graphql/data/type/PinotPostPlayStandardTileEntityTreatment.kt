/*
 * Declares the schema object type PinotPostPlayStandardTileEntityTreatment, which implements
 * EntityTreatmentProjection and ClientAsyncProcessingEntityTreatmentProjection; the class itself
 * carries no data of its own.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPostPlayStandardTileEntityTreatment() {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("PinotPostPlayStandardTileEntityTreatment").interfaces(
        listOf(
            EntityTreatmentProjection.interfaceType,
            ClientAsyncProcessingEntityTreatmentProjection.interfaceType
        )
    ).build()
  }
}
