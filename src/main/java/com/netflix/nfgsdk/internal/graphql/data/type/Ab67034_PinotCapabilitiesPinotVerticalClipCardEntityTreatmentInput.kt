/*
 * Holds two optional GraphQL input values, apiEnd and operation, which are Optional.Absent unless
 * passed. Equals, hashCode and toString all work over just these two fields, so instances behave
 * as values.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input type Ab67034_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput.
 */
class Ab67034_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput(
  val apiEnd: Optional<ApiEnd> = Optional.Absent,
  val operation: Optional<Operation> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Ab67034_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput) return false
      if (apiEnd != other.apiEnd) return false
      if (operation != other.operation) return false
      return true
  }

  /**
   * Starts from the apiEnd hash, then multiplies by 31 and adds the operation hash, so hashes 2
   * and 5 give 67; equal instances therefore hash alike.
   */
  override fun hashCode(): Int {
      var result = apiEnd.hashCode()
      result = 31 * result + operation.hashCode()
      return result
  }

  override fun toString(): String {
      return "Ab67034_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput(base=$apiEnd, capabilitiesByButton=$operation)"
  }
}
