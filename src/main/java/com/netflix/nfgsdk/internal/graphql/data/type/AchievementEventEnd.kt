/*
 * Immutable holder of one optional apiEnd; equals, hashCode and toString all depend on it, and the
 * public constructor only produces the Absent state.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class AchievementEventEnd private constructor(
  public val apiEnd: Optional<ApiEnd> = Optional.Absent,
) {
  public constructor() : this(Optional.Absent)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AchievementEventEnd) return false

    // Uses Optional equality, so an Absent value matches only another Absent value.
    if (apiEnd != other.apiEnd) return false

    return true
  }

  public override fun hashCode(): Int = apiEnd.hashCode()

  public override fun toString(): String = "PinotCapabilitiesNavigationChipEntityTreatmentInput(base=${apiEnd})"
}
