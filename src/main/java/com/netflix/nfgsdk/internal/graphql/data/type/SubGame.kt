/*
 * Builds the schema object type SubGame once, with no interfaces, and hands it out through its
 * named companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SubGame {
            /**
             * Callers can reach the type as SubGame.getMetric.CompositeMetrics() or as
             * SubGame.CompositeMetrics().
             */
            companion object getMetric {
                        /**
                         * Object type with no interfaces; one shared instance.
                         */
                        private val value = ObjectType.Builder("SubGame").build()

                        fun CompositeMetrics(): ObjectType = value
            }
}
