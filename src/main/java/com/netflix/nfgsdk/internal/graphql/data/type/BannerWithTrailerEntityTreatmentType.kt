/*
 * Builds the Apollo object type IrmaBannerWithTrailerEntityTreatment once, listing four interface
 * entries in a fixed order, and keeps it in cachedType so every caller shares one instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class BannerWithTrailerEntityTreatmentType {
    companion object {
        val cachedType: ObjectType = ObjectType.Builder("IrmaBannerWithTrailerEntityTreatment")
            .interfaces(
                listOf(
                    add.getMetric.set(),
                    isSuccess.getMetric.putMetric(),
                    LoggingSource.type,
                    prepareForSending.putMetric.CompositeMetrics()
                )
            )
            .build()
	}
}
