/*
 * Defines the compiled schema object type PinotStandardScreensaverEntityTreatment, which
 * implements EntityTreatment and TreatmentBase for fragment matching.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class StandardScreensaverEntityTreatment {
  companion object {
    val definition: ObjectType = ObjectType.Builder("PinotStandardScreensaverEntityTreatment")
    .interfaces(listOf( EntityTreatment.definition,
        TreatmentBase.definition)).build()
  }
}
