/*
 * Defines the Apollo object type PinotMobileAppIconDetailCardEntityTreatment from five interfaces
 * read through other classes' nested objects; the companion named set builds it once, and diff()
 * returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotMobileAppIconDetailCardEntityTreatment {

    /**
     * Because it is named set, this companion can also be reached as
     * PinotMobileAppIconDetailCardEntityTreatment.set.
     */
    companion object set {
        /**
         * Declares five interfaces, a subset of the eleven that the billboard entity treatment
         * lists.
         */
        private val objectType: ObjectType = ObjectType.Builder("PinotMobileAppIconDetailCardEntityTreatment")
            .interfaces(
                listOf(
                    prepareForSending.putMetric
                        .CompositeMetrics(),
                    ScreenResolution.diff
                        .CompositeMetrics(),
                    UiLocale.getMetric
                        .CompositeMetrics(),
                    PinotContentMetadataContainer.diff
                        .getMetric(),
                    PinotUnifiedEntityContainer.set
                        .getMetric()
                )
            )
            .build()

        /**
         * Always returns the same instance; it is never rebuilt per call.
         */
        fun diff(): ObjectType = objectType
    }
}
