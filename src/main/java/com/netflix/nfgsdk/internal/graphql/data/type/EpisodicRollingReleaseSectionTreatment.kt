package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Section template to display received content aimed for rolling releases
 */
class EpisodicRollingReleaseSectionTreatment {
    companion object {
        /**
         * The schema name keeps an AB74214_ prefix; its only interface matches
         * TitleFocusedSubheadlineSectionTreatment's.
         */
        val type: ObjectType = ObjectType.Builder(name = "AB74214_PinotEpisodicRollingReleaseSectionTreatment").interfaces(
            listOf(
                PinotBaseSectionTreatment.interfaceType()
            )
        ).build()
    }
}
