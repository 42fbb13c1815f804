/*
 * Builds the PinotNavigateToCollectionAction object type descriptor, which implements
 * PinotBaseAction.type and one interface obtained by a call. NetflixTraceCategory lists this val
 * as a member of the PinotAction union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NavigationLevelCollectornavigationLevels1 {
    companion object {
        val navigateToCollectionAction: ObjectType =
            ObjectType.Builder(
                name = "PinotNavigateToCollectionAction",
            ).interfaces(
                listOf(
                    PinotBaseAction.type,
                    getShouldScrubData.CompositeMetrics.diff(),
                ),
            ).build()
    }
}
