/*
 * Declares the PinotMultiColumnWithChevronSectionTreatment object type descriptor, which
 * implements only the interface from PinotBaseSectionTreatment.interfaceType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NavigationLevelCollector {
    companion object {
        val sectionTreatment: ObjectType =
            ObjectType.Builder(
                name = "PinotMultiColumnWithChevronSectionTreatment",
            ).interfaces(
                listOf(
                    PinotBaseSectionTreatment.interfaceType(),
                ),
            ).build()
    }
}
