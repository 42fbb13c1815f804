/*
 * Declares the GraphQL object type PinotNavigateToMyListTabAction, which implements
 * PinotBaseAction's type plus one more interface from another descriptor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToMyListTabAction {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PinotNavigateToMyListTabAction")
            .interfaces(listOf(PinotBaseAction.type, getShouldScrubData.CompositeMetrics.diff())).build()
    }
}
