/*
 * Immutable pair of optional apiEnd and operation values with value equality over both fields;
 * outside callers only get the instance where both stay Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class AchievementErrorBase private constructor(
  public val apiEnd: Optional<ApiEnd> = Optional.Absent,
  public val operation: Optional<Operation> = Optional.Absent,
) {
  /**
   * Passes Absent for apiEnd, and operation falls back to its default, also Absent.
   */
  public constructor() : this(Optional.Absent)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AchievementErrorBase) return false

    if (apiEnd != other.apiEnd) return false
    if (operation != other.operation) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = apiEnd.hashCode()
    // Fields are folded in declaration order, so order matters: hashes 2 and 5 give 31*2+5 = 67,
    // while 5 and 2 give 157.
    result = 31 * result + operation.hashCode()
    return result
  }

  public override fun toString(): String = "PinotCapabilitiesEmphasizedDestinationEntityTreatmentInput(base=${apiEnd}, capabilitiesByButton=${operation})"
}
