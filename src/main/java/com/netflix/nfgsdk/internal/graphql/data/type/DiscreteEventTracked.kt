/*
 * Data class with two optional fields, apiEnd and an Int characterCountWidth, both Absent by
 * default.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Optional<Int?> lets characterCountWidth be absent, an explicit null or a number.
 */
public data class DiscreteEventTracked(
  val apiEnd: Optional<ApiEnd?> = Optional.Absent,
  val characterCountWidth: Optional<Int?> = Optional.Absent
) {
  /**
   * Prints apiEnd under the label base.
   */
  override fun toString(): String =
      "PinotCapabilitiesContinueWatchingEntityTreatmentInput(base=$apiEnd, characterCountWidth=$characterCountWidth)"
}
