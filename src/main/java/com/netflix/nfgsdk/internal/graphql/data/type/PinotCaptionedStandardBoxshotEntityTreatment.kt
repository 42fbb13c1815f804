/*
 * Caches one PinotCaptionedStandardBoxshotEntityTreatment object type that implements the
 * interfaces from prepareForSending and PinotUnifiedEntityContainer.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotCaptionedStandardBoxshotEntityTreatment {
            /**
             * Because the companion is named CompositeMetrics, callers may write
             * PinotCaptionedStandardBoxshotEntityTreatment.set() or
             * PinotCaptionedStandardBoxshotEntityTreatment.CompositeMetrics.set().
             */
            companion object CompositeMetrics {
                        /**
                         * Created once on first access; this object type implements both
                         * interfaces listed below.
                         */
                        private val value = ObjectType.Builder("PinotCaptionedStandardBoxshotEntityTreatment").interfaces(
                                    listOf(
                                                prepareForSending.putMetric.CompositeMetrics(),	PinotUnifiedEntityContainer.set.getMetric()
                        )
                        ).build()

                        /**
                         * Returns the cached value and builds nothing per call.
                         */
                        fun set(): ObjectType = value
            }
}
