package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type written from its callers (the ngpLeaderboard and ngpLeaderboard_previousOccurrence root fields of the data.a selections): no file declares it. Its selections spread the NGPLeaderboard fragment.
 */
class NGPLeaderboard_Outcome {
  companion object NetworkError {
    private val type: ObjectType = ObjectType("NGPLeaderboard_Outcome")

    fun NetworkError(): ObjectType = type
  }
}
