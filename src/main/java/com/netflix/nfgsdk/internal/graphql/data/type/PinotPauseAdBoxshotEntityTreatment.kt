/*
 * Declares the schema object type PinotPauseAdBoxshotEntityTreatment, which implements
 * EntityTreatmentProjection and ClientAsyncProcessingEntityTreatmentProjection; the class itself
 * holds no data at all.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPauseAdBoxshotEntityTreatment() {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("PinotPauseAdBoxshotEntityTreatment").interfaces(
        listOf(
            EntityTreatmentProjection.interfaceType,
            ClientAsyncProcessingEntityTreatmentProjection.interfaceType
        )
    ).build()
  }
}
