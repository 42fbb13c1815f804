/*
 * Holds the object type describing AB71816_PinotDetailsEpisodicEntityTreatment with its two
 * interfaces. The companion's diff() hands out that one instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The class has no instance members; all use goes through the companion.
 */
class AB71816_PinotDetailsEpisodicEntityTreatment {

    companion object putMetric {
        /**
         * Declares the same two interfaces that the moments entity treatment declares.
         */
        private val objectType: ObjectType = ObjectType.Builder("AB71816_PinotDetailsEpisodicEntityTreatment")
            .interfaces(
                listOf(
                    prepareForSending.putMetric
                        .CompositeMetrics(),
                    PinotUnifiedEntityContainer.set
                        .getMetric()
                )
            )
            .build()

        fun diff(): ObjectType = objectType
    }
}
