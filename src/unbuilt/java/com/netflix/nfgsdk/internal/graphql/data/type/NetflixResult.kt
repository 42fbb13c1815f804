/*
 * Builds the PinotSection union descriptor, which names the schema union and lists its possible
 * object types in the order given. The list is evaluated once, when the companion is first
 * accessed, and it mixes stored type vals with calls. If any of those calls throws, the failure
 * appears as an initialization error of this class the first time section is read.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NetflixResult {
    companion object {
        val section: UnionType =
            UnionType(
                name = "PinotSection",
                PinotSingleItemSection.type(),
                addAttachment.set.putMetric(),
                PinotCarouselSection.putMetric.set(),
                createSessionCanceledEvent.CompositeMetrics.putMetric(),
                FriendshipStatus.CompositeMetrics.putMetric(),
                ControllerCharacteristics.putMetric.putMetric(),
                WebViewPresentation.putMetric.set(),
                getCode.CompositeMetrics.diff(),
                getInstanceInternalNetflixGames_1_11_0_4_release.putMetric.putMetric(),
                PinotNestedCarouselSection.type,
                getLatestDiffAndReset.diff.putMetric(),
                readProcFile.set.getMetric(),
                PinotSlideshowSection.type(),
                WebViewDebug.CompositeMetrics.diff(),
                PinotHawkinsFlexLayout.Builder,
            )
    }
}
