/*
 * Builds the object type PinotMultiHeadlineSectionTreatment, whose sole parent is
 * PinotBaseSectionTreatment.putMetric.diff(), and returns it from set() on the companion named
 * diff.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMultiHeadlineSectionTreatment {

    companion object diff {
        private val objectType: ObjectType = ObjectType.Builder("PinotMultiHeadlineSectionTreatment")
            .interfaces(
                listOf(
                    PinotBaseSectionTreatment.putMetric
                        .diff()
                )
            )
            .build()

        /**
         * Returns the same instance on every call.
         */
        fun set(): ObjectType = objectType
    }
}
