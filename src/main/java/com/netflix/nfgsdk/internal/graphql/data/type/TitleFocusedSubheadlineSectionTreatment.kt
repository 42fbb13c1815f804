package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Section template designed to display assets for a specific title.
 */
class TitleFocusedSubheadlineSectionTreatment {
  companion object {
    /**
     * This type has the same single interface as EpisodicRollingReleaseSectionTreatment; its
     * schema name adds a Pinot prefix.
     */
    val type: ObjectType = ObjectType.Builder(name = "PinotTitleFocusedSubheadlineSectionTreatment").interfaces(
      listOf(
        PinotBaseSectionTreatment.interfaceType()
      )
    ).build()
  }
}
