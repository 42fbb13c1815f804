/*
 * Defines the Apollo object type PinotChannelBoxshotEntityTreatment; the companion builds it from
 * two interfaces on first use, and objectType() hands out that shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotChannelBoxshotEntityTreatment {
  companion object {
    /**
     * Built once, and implements only the two interfaces listed.
     */
    private val type: ObjectType = ObjectType.Builder("PinotChannelBoxshotEntityTreatment")
        .interfaces(listOf(EntityTreatmentInterface.interfaceType(), TreatmentNodeInterface.interfaceType()))
        .build()

    fun objectType(): ObjectType {
        return type
    }
  }
}
