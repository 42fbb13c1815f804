/*
 * Defines the compiled schema object type PinotPostPlayCountdownTileEntityTreatment, which
 * implements EntityTreatment and TreatmentBase for fragment matching.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PostPlayCountdownTileEntityTreatment {
  companion object {
    val definition: ObjectType = ObjectType.Builder("PinotPostPlayCountdownTileEntityTreatment")
    .interfaces(listOf( EntityTreatment.definition,
        TreatmentBase.definition)).build()
  }
}
