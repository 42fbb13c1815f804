/*
 * Defines the Apollo object type PinotCharacterAppIconWithTrailerEntityTreatment; its companion
 * builds it once from two interfaces, and getMetric() returns that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotCharacterAppIconWithTrailerEntityTreatment {
            /**
             * Because it is named putMetric, this companion can also be reached as
             * PinotCharacterAppIconWithTrailerEntityTreatment.putMetric.
             */
            companion object putMetric {
                        /**
                         * Built once on first access; this object type implements the two
                         * interfaces listed below.
                         */
                        private val value = ObjectType.Builder("PinotCharacterAppIconWithTrailerEntityTreatment").interfaces(
                                    listOf(
                                                prepareForSending.putMetric.CompositeMetrics(),	PinotUnifiedEntityContainer.set.getMetric()
                        )
                        ).build()

                        /**
                         * Every call returns the same cached object; nothing is rebuilt.
                         */
                        fun getMetric(): ObjectType = value
            }
}
