/*
 * Builds the PinotNavigateToHomepageAction object type descriptor. Its interface list matches
 * navigateToCollectionAction's entry for entry, and NetflixTraceCategory lists it in the
 * PinotAction union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NavigationLevelCollectorsessionListener1 {
    companion object {
        val navigateToHomepageAction: ObjectType =
            ObjectType.Builder(
                name = "PinotNavigateToHomepageAction",
            ).interfaces(
                listOf(
                    PinotBaseAction.type,
                    getShouldScrubData.CompositeMetrics.diff(),
                ),
            ).build()
    }
}
