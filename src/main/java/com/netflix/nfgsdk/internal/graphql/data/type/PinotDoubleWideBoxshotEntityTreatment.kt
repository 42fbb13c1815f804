/*
 * Defines the Apollo object type PinotDoubleWideBoxshotEntityTreatment with two interfaces; the
 * companion builds it on first access and exposes it as type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotDoubleWideBoxshotEntityTreatment {
  companion object {
    /**
     * Uses the same interface pair as PinotDownloadsForYouHeaderEntityTreatment.
     */
    val type: ObjectType = ObjectType.Builder("PinotDoubleWideBoxshotEntityTreatment")
        .interfaces(listOf(EntityTreatmentInterface.type, TreatmentInterface.type)).build()
  }
}
