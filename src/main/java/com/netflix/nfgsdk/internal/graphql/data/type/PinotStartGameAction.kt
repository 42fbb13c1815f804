/*
 * Apollo ObjectType for PinotStartGameAction, which implements three interfaces. The first is
 * PinotBaseAction.type, read directly, and the other two are values returned by calls.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStartGameAction {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotStartGameAction")
        .interfaces(listOf(PinotBaseAction.type,
    getShouldScrubData.CompositeMetrics.diff(),
    PinotUnifiedEntityAction.CompositeMetrics.getMetric()))
        .build()
  }
}
