/*
 * Builds a single ObjectType for this class name, declaring three interfaces taken from other type
 * holders, and hands it out through diff().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB71816_PinotDetailsEpisodicHeaderEntityTreatment {
            companion object set {
                        /**
                         * Built once when the companion object initializes, so every diff() call
                         * returns this same instance.
                         */
                        private val value = ObjectType.Builder("AB71816_PinotDetailsEpisodicHeaderEntityTreatment").interfaces(
                                    listOf(
                                                prepareForSending.putMetric.CompositeMetrics(),	PinotContentMetadataContainer.type,	PinotUnifiedEntityContainer.set.getMetric()
                        )
                        ).build()

                        fun diff(): ObjectType = value
            }
}
