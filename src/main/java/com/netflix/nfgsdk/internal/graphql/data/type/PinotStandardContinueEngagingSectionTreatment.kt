/*
 * Declares the GraphQL object type PinotStandardContinueEngagingSectionTreatment. Like
 * PinotReminderHoverSoonSectionTreatment, its only interface comes from
 * PinotBaseSectionTreatment.interfaceType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardContinueEngagingSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotStandardContinueEngagingSectionTreatment")
        .interfaces(listOf(PinotBaseSectionTreatment.interfaceType()))
        .build()
  }
}
