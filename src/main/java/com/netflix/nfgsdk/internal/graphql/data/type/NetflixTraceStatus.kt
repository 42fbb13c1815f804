/*
 * Declares the PinotAccessibilityEmptySectionTreatment object type descriptor. Like
 * NavigationLevelCollector's treatment, it implements only
 * PinotBaseSectionTreatment.interfaceType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetflixTraceStatus {
    companion object {
        val accessibilityEmptySectionTreatment: ObjectType =
            ObjectType.Builder(
                name = "PinotAccessibilityEmptySectionTreatment",
            ).interfaces(
                listOf(
                    PinotBaseSectionTreatment.interfaceType(),
                ),
            ).build()
    }
}
