/*
 * Describes a GraphQL input with one optional base value, defaulting to Optional.Absent so a
 * caller who skips it leaves the field unset.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AB71816_PinotCapabilitiesDetailsEpisodicEntityTreatmentInput(
  val base: Optional<ApiEnd> = Optional.Absent,
) {
  override fun toString(): String = "AB71816_PinotCapabilitiesDetailsEpisodicEntityTreatmentInput(base=$base)"
}
