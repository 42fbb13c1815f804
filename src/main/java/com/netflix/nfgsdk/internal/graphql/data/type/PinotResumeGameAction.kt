/*
 * Builds an Apollo ObjectType named PinotResumeGameAction that lists three interfaces,
 * PinotBaseAction.type followed by two values returned from calls, and exposes it through
 * typeObject once the companion is initialized.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotResumeGameAction {
    companion object {
        private val type: ObjectType = ObjectType.Builder("PinotResumeGameAction").interfaces(listOf(PinotBaseAction.type, getShouldScrubData.CompositeMetrics.diff(), PinotUnifiedEntityAction.CompositeMetrics.getMetric())).build()

        val typeObject: ObjectType
            get() = type
    }
}
