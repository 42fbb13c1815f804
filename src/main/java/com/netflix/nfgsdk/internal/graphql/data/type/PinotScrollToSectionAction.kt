/*
 * Builds an Apollo ObjectType named PinotScrollToSectionAction that lists PinotBaseAction.type
 * plus the result of getShouldScrubData.CompositeMetrics.diff() as interfaces, and exposes it
 * through typeObject.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotScrollToSectionAction {
    companion object {
        private val type: ObjectType = ObjectType.Builder("PinotScrollToSectionAction").interfaces(listOf(PinotBaseAction.type, getShouldScrubData.CompositeMetrics.diff())).build()

        val typeObject: ObjectType
            get() = type
    }
}
