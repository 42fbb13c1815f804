/*
 * Declares the GraphQL object type PinotReminderHoverSoonSectionTreatment, whose only interface
 * comes from PinotBaseSectionTreatment.interfaceType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotReminderHoverSoonSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotReminderHoverSoonSectionTreatment")
        .interfaces(listOf(PinotBaseSectionTreatment.interfaceType()))
        .build()
  }
}
