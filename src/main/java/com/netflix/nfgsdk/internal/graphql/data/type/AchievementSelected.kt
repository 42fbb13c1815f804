/*
 * Immutable pair of optional apiEnd and operation values with value equality. Unlike the other
 * types shown, its constructor is public, so callers may set either field. A field that is left
 * out stays Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class AchievementSelected(
  public val apiEnd: Optional<ApiEnd> = Optional.Absent,
  public val operation: Optional<Operation> = Optional.Absent,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AchievementSelected) return false

    if (apiEnd != other.apiEnd) return false
    if (operation != other.operation) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = apiEnd.hashCode()
    result = 31 * result + operation.hashCode()
    return result
  }

  /**
   * Prints both Optionals as each one renders itself, whether Absent or Present.
   */
  public override fun toString(): String = "PinotCapabilitiesPlayGameBillboardEntityTreatmentInput(base=${apiEnd}, capabilitiesByButton=${operation})"
}
