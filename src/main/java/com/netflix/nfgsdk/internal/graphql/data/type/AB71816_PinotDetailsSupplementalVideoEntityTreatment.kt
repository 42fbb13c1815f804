/*
 * Holds the object type for AB71816_PinotDetailsSupplementalVideoEntityTreatment. The companion,
 * named set, builds it, and the companion's set() function returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The class has no instance members; all use goes through the companion.
 */
class AB71816_PinotDetailsSupplementalVideoEntityTreatment {
            companion object set {
                        /**
                         * Built once on first access; this object type implements the two
                         * interfaces listed below.
                         */
                        private val value = ObjectType.Builder("AB71816_PinotDetailsSupplementalVideoEntityTreatment").interfaces(
                                    listOf(
                                                prepareForSending.putMetric.CompositeMetrics(),	PinotUnifiedEntityContainer.set.getMetric()
                        )
                        ).build()

                        /**
                         * Every call returns the same instance.
                         */
                        fun set(): ObjectType = value
            }
}
