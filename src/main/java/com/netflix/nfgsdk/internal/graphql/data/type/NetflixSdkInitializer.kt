/*
 * Builds the PinotStandardEducationBillboardEntityTreatment object type descriptor, which is
 * evaluated once, when the companion is first accessed. Its interface list mixes stored type vals
 * with calls and is handed to the builder in the order written. If any of those calls throws, the
 * failure surfaces as an initialization error of this class the first time the val is read.
 * Renaming any referenced member means editing this list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetflixSdkInitializer {
    companion object {
        /**
         * It implements the ten interfaces listed. The prepareForSending, NetworkConnection and
         * PinotUnifiedEntityContainer entries are the same expressions that
         * NetflixGames.postPlayActionTitleArtEntityTreatment uses.
         */
        val standardEducationBillboardEntityTreatment: ObjectType =
            ObjectType.Builder(
                name = "PinotStandardEducationBillboardEntityTreatment",
            ).interfaces(
                listOf(
                    PinotBaseBillboardEntityTreatment.putMetric.CompositeMetrics(),
                    prepareForSending.putMetric.CompositeMetrics(),
                    NetworkConnection.diff.putMetric(),
                    ScreenResolution.type,
                    PinotContentMetadataContainer.type,
                    Presentation.contextualEvidenceContainer(),
                    getSocialApi.CompositeMetrics.set(),
                    getEntries.diff.putMetric(),
                    NotificationsApi.type,
                    PinotUnifiedEntityContainer.set.getMetric(),
                ),
            ).build()
    }
}
