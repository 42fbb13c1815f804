/*
 * Models a GraphQL input object with one optional field, capabilitiesBySectionTreatment; two
 * instances are equal exactly when that field is equal, and their hash is that field's hash.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * The primary constructor is public, so callers can pass a value directly; omitting it leaves the
 * field Optional.Absent.
 */
class PinotCapabilitiesSectionBaseInput(
  val capabilitiesBySectionTreatment: Optional<toJsonArray?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesSectionBaseInput) return false
    if (capabilitiesBySectionTreatment != other.capabilitiesBySectionTreatment) return false

    return true
  }

  override fun hashCode(): Int {
    return capabilitiesBySectionTreatment.hashCode()
  }

  override fun toString(): String {
    return "PinotCapabilitiesSectionBaseInput(capabilitiesBySectionTreatment=$capabilitiesBySectionTreatment)"
  }
}
