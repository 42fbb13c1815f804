/*
 * Immutable pair of optional apiEnd and operation values with value equality; only the all-Absent
 * instance can be built outside the class, through the no-argument constructor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class AchievementNotificationSelected private constructor(
  public val apiEnd: Optional<ApiEnd> = Optional.Absent,
  public val operation: Optional<Operation> = Optional.Absent,
) {
  public constructor() : this(Optional.Absent)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AchievementNotificationSelected) return false

    if (apiEnd != other.apiEnd) return false
    if (operation != other.operation) return false

    return true
  }

  /**
   * Order matters: hashes 3 and 4 give 31*3+4 = 97, but 4 and 3 give 127.
   */
  public override fun hashCode(): Int {
    var result = apiEnd.hashCode()
    result = 31 * result + operation.hashCode()
    return result
  }

  public override fun toString(): String = "PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput(base=${apiEnd}, capabilitiesByButton=${operation})"
}
