package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type written from its caller (currentPlayerEntry in a.PreviousOccurrenceSelections): no file declares it. Its selections spread the NGPLeaderboard_Entry fragment.
 */
class NGPLeaderboard_EntryOutcome {
  companion object AuthFailureError {
    private val type: ObjectType = ObjectType("NGPLeaderboard_EntryOutcome")

    fun AuthFailureError(): ObjectType = type
  }
}
