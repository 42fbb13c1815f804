/*
 * Builds the Apollo object type IrmaAwardsBillboardEntityTreatment once, with five interface
 * entries, and stores it in cachedType for every later read.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AwardsBillboardEntityTreatmentType {
    companion object {
        /**
         * The list matches the banner treatment's four entries plus a trailing NetworkConnection
         * entry.
         */
        val cachedType: ObjectType = ObjectType.Builder("IrmaAwardsBillboardEntityTreatment")
            .interfaces(
                listOf(
                    add.getMetric.set(),
                    isSuccess.getMetric.putMetric(),
                    LoggingSource.type,
                    prepareForSending.putMetric.CompositeMetrics(),
                    NetworkConnection.diff.putMetric()
                )
            )
            .build()
	}
}
