/*
 * Builds the PinotAnimationAction object type declaring two interfaces, PinotBaseAction's type and
 * one from getShouldScrubData's companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotAnimationAction {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotAnimationAction").interfaces(listOf(PinotBaseAction.type,
      getShouldScrubData.CompositeMetrics.diff())).build()
    }
}
