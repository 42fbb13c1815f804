/*
 * Builds the Apollo object type CREX_PinotConversationalCardEntityTreatment once with two
 * interface entries and keeps it in cachedType, built when the companion is first used.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ConversationalCardEntityTreatmentType {
    companion object {
        val cachedType: ObjectType = ObjectType.Builder("CREX_PinotConversationalCardEntityTreatment")
            .interfaces(
                listOf(
                    prepareForSending.putMetric.CompositeMetrics(),
                    PinotUnifiedEntityContainer.set.getMetric()
                )
            )
            .build()
	}
}
