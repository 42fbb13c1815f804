/*
 * Builds the invalid-preferred-language error type once and returns it from the companion's
 * getMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayer_PreferredLanguageInvalidError {
            companion object getMetric {
                        /**
                         * Object type with no interfaces; one shared instance.
                         */
                        private val value = ObjectType.Builder("NGPPlayer_PreferredLanguageInvalidError").build()

                        /**
                         * The companion is also named getMetric, yet
                         * NGPPlayer_PreferredLanguageInvalidError.getMetric() still resolves to
                         * this function.
                         */
                        fun getMetric(): ObjectType = value
            }
}
