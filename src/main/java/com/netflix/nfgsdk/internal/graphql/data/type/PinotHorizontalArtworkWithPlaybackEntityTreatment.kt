/*
 * Defines the Apollo object type PinotHorizontalArtworkWithPlaybackEntityTreatment; its companion
 * builds it once from two interfaces, and CompositeMetrics() returns that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotHorizontalArtworkWithPlaybackEntityTreatment {
            /**
             * Because it is named set, this companion can also be reached as
             * PinotHorizontalArtworkWithPlaybackEntityTreatment.set.
             */
            companion object set {
                        /**
                         * Built once on first access; this object type implements the two
                         * interfaces listed below.
                         */
                        private val value = ObjectType.Builder("PinotHorizontalArtworkWithPlaybackEntityTreatment").interfaces(
                                    listOf(
                                                prepareForSending.putMetric.CompositeMetrics(),	PinotUnifiedEntityContainer.set.getMetric()
                        )
                        ).build()

                        /**
                         * Every call returns the same cached object; nothing is rebuilt.
                         */
                        fun CompositeMetrics(): ObjectType = value
            }
}
