/*
 * Apollo ObjectType descriptor for CREX_PinotStartVoiceQueryAction, which implements
 * PinotBaseAction.type and one more interface type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CREX_PinotStartVoiceQueryAction {
  companion object {
    val type: ObjectType = ObjectType.Builder("CREX_PinotStartVoiceQueryAction").interfaces(listOf(PinotBaseAction.type,
        getShouldScrubData.CompositeMetrics.diff())).build()
  }
}
