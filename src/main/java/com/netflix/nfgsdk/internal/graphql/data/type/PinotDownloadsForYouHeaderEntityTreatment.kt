/*
 * Object type PinotDownloadsForYouHeaderEntityTreatment with the two parents
 * EntityTreatmentInterface.type and TreatmentInterface.type, built once as a public val.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotDownloadsForYouHeaderEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotDownloadsForYouHeaderEntityTreatment")
        .interfaces(listOf(EntityTreatmentInterface.type, TreatmentInterface.type)).build()
  }
}
