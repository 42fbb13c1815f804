/*
 * Builds PinotApplyDeltaAction with the same two interfaces as PinotAnimationAction:
 * PinotBaseAction's type and getShouldScrubData's.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotApplyDeltaAction {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotApplyDeltaAction").interfaces(listOf(PinotBaseAction.type,
      getShouldScrubData.CompositeMetrics.diff())).build()
    }
}
