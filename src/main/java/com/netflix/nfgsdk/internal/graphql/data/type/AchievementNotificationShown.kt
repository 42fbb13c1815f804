/*
 * Immutable one-field holder for an optional apiEnd whose equals, hashCode and toString depend
 * only on that field; the public constructor always leaves it Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class AchievementNotificationShown private constructor(
  public val apiEnd: Optional<ApiEnd> = Optional.Absent,
) {
  public constructor() : this(Optional.Absent)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AchievementNotificationShown) return false

    if (apiEnd != other.apiEnd) return false

    return true
  }

  /**
   * Delegates to the Optional, matching equals.
   */
  public override fun hashCode(): Int = apiEnd.hashCode()

  public override fun toString(): String = "PinotCapabilitiesPauseAdBoxshotEntityTreatmentInput(base=${apiEnd})"
}
