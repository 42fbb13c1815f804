/*
 * Declares the schema object type AB79328_PinotWideBoxshotEntityTreatment for Apollo and lists the
 * six interface types it implements; the class itself carries no data.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Pinot wide boxshot entity treatment
 */
class AB79328PinotWideBoxshotEntityTreatment() {
  companion object {
    /**
     * Built once when the companion first loads; the schema name string keeps an underscore that
     * the Kotlin class name drops.
     */
    val objectType: ObjectType = ObjectType.Builder("AB79328_PinotWideBoxshotEntityTreatment").interfaces(
        listOf(
            EntityTreatmentProjection.interfaceType,
            AB79328PinotWideBoxshotEntityTreatmentProjection.interfaceType,
            BoxshotEntityTreatmentProjection.interfaceType,
            LogDataProjection.interfaceType,
            PresentationProjection.interfaceType,
            ClientAsyncProcessingEntityTreatmentProjection.interfaceType
        )
    ).build()
  }
}
