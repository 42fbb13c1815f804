/*
 * Groups four optional growth-tracking values into a GraphQL input object, and each defaults to
 * Absent so it can be left out of the request. Equality, hashing and toString all cover the four
 * fields in the same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Growth context input
 *
 * @param [growthInputNode] Growth Input Node
 * @param [growthAction] Growth Action
 * @param [growthActionName] Growth Action Name
 * @param [sessionId] Session ID
 */
public class GrowthContextInput(
  public val growthInputNode: Optional<getTimeoutMs?> = Optional.Absent,
  public val growthAction: Optional<getRetryPolicy?> = Optional.Absent,
  public val growthActionName: Optional<String?> = Optional.Absent,
  public val sessionId: Optional<String?> = Optional.Absent,
  ) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is GrowthContextInput) {
      return false
    }

    // Each field is compared as an Optional, so Absent never equals Present(null), and all four
    // must match.
    return growthInputNode == other.growthInputNode &&
        growthAction == other.growthAction &&
        growthActionName == other.growthActionName &&
        sessionId == other.sessionId
  }

  override fun hashCode(): Int {
    // Folds the field hashes with the multiplier 31 in declaration order, so if the hashes are 1,
    // 0, 0 and 0 the result is 31, then 961, then 29791.
    var result = growthInputNode.hashCode()
    result = 31 * result + growthAction.hashCode()
    result = 31 * result + growthActionName.hashCode()
    result = 31 * result + sessionId.hashCode()
    return result
  }

  override fun toString(): String =
      "GrowthContextInput(growthInputNode=$growthInputNode, growthAction=$growthAction, growthActionName=$growthActionName, sessionId=$sessionId)"
}
