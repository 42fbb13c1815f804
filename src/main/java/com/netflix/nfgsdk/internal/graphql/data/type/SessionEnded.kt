package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SessionEnded {
  companion object {
    /**
     * Uses the same interface pair as SessionCanceled.
     */
    val type: ObjectType = ObjectType.Builder("PinotDoubleWideBoxshotEntityTreatment")
        .interfaces(listOf(EntityTreatmentInterface.type, TreatmentInterface.type)).build()
  }
}
