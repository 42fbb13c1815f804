/*
 * Caches the PinotArtworkButton object type in a companion named putMetric.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotArtworkButton {
            companion object putMetric {
                        /**
                         * Object type with no interfaces; one cached instance.
                         */
                        private val value = ObjectType.Builder("PinotArtworkButton").build()

                        /**
                         * Each call returns the same cached instance, so identity comparisons
                         * between calls hold.
                         */
                        fun putMetric(): ObjectType = value
            }
}
