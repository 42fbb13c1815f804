/*
 * Builds the Apollo object type AB77904_PinotInlineGameEntityTreatment once with the same two
 * interface entries as the conversational card, storing it in cachedType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotInlineGameEntityTreatmentType {
    companion object {
        val cachedType: ObjectType = ObjectType.Builder("AB77904_PinotInlineGameEntityTreatment")
            .interfaces(
                listOf(
                    prepareForSending.putMetric.CompositeMetrics(),
                    PinotUnifiedEntityContainer.set.getMetric()
                )
            )
            .build()
	}
}
