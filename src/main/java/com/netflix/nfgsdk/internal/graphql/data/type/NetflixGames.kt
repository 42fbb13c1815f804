/*
 * Builds the PinotPostPlayActionTitleArtEntityTreatment object type descriptor with three
 * interfaces obtained by calls. NetflixSdkInitializer's billboard treatment repeats these same
 * three expressions in its own list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetflixGames {
    companion object {
        val postPlayActionTitleArtEntityTreatment: ObjectType =
            ObjectType.Builder(
                name = "PinotPostPlayActionTitleArtEntityTreatment",
            ).interfaces(
                listOf(
                    prepareForSending.putMetric.CompositeMetrics(),
                    NetworkConnection.diff.putMetric(),
                    PinotUnifiedEntityContainer.set.getMetric(),
                ),
            ).build()
    }
}
