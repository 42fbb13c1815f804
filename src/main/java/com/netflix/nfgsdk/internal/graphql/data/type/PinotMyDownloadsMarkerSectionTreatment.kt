/*
 * Builds the object type PinotMyDownloadsMarkerSectionTreatment, whose sole parent is
 * PinotBaseSectionTreatment.putMetric.diff(), and returns it from getMetric() on the companion
 * named diff.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotMyDownloadsMarkerSectionTreatment {

    companion object diff {
        private val objectType: ObjectType = ObjectType.Builder("PinotMyDownloadsMarkerSectionTreatment")
            .interfaces(
                listOf(
                    PinotBaseSectionTreatment.putMetric
                        .diff()
                )
            )
            .build()

        /**
         * Each call returns the instance built at companion initialisation.
         */
        fun getMetric(): ObjectType = objectType
    }
}
