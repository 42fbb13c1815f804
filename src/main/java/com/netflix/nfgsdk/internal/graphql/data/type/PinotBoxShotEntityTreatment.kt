package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotBoxShotEntityTreatment {
  companion object {
    /**
     * Object type PinotBoxShotEntityTreatment, implementing the interfaces from prepareForSending
     * and PinotUnifiedEntityContainer.
     */
    val type: ObjectType = ObjectType.Builder("PinotBoxShotEntityTreatment").interfaces(listOf(prepareForSending.type, PinotUnifiedEntityContainer.type)).build()
  }
}
