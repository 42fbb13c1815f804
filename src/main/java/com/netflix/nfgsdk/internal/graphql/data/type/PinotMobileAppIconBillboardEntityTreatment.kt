/*
 * Builds the object type PinotMobileAppIconBillboardEntityTreatment with eleven parent interfaces.
 * It returns that instance from putMetric() on the companion, which is also named putMetric.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMobileAppIconBillboardEntityTreatment {

    companion object putMetric {
        /**
         * Most parents are reached through a named object on the parent class, for example
         * NetworkConnection.diff.putMetric(). Each of these accessors runs before build(), so
         * every listed parent exists when this type is built. Like
         * PinotCloudAppIconBillboardEntityTreatment, it pairs the billboard base with
         * NotificationsApi.type and Presentation.contextualEvidenceContainer().
         */
        private val objectType: ObjectType = ObjectType.Builder("PinotMobileAppIconBillboardEntityTreatment")
            .interfaces(
                listOf(
                    PinotBaseBillboardEntityTreatment.putMetric
                        .CompositeMetrics(),
                    prepareForSending.putMetric
                        .CompositeMetrics(),
                    NetworkConnection.diff
                        .putMetric(),
                    ScreenResolution.diff
                        .CompositeMetrics(),
                    UiLocale.getMetric
                        .CompositeMetrics(),
                    PinotContentMetadataContainer.diff
                        .getMetric(),
                    Presentation.contextualEvidenceContainer(),
                    getSocialApi.CompositeMetrics.set(),
                    getEntries.diff
                        .putMetric(),
                    NotificationsApi.type,
                    PinotUnifiedEntityContainer.set
                        .getMetric()
                )
            )
            .build()

        /**
         * Returns the single instance built at companion initialisation.
         */
        fun putMetric(): ObjectType = objectType
    }
}
