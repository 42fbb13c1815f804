/*
 * Holds one optional base value for a GraphQL input object, and equals, hashCode and toString are
 * all derived from it alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class AB74220PinotCapabilitiesHawkinsIconButtonInput(
  public val base: Optional<getNumberOfEvents?> = Optional.Absent,
  ) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is AB74220PinotCapabilitiesHawkinsIconButtonInput) {
      return false
    }

    // Equality follows Optional, so an omitted base (Absent) never matches a Present value, even a
    // Present null.
    return base == other.base
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String =
      "AB74220_PinotCapabilitiesHawkinsIconButtonInput(base=$base)"
}
