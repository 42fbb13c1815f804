/*
 * Input object whose two fields default to Optional.Absent, meaning not provided unless a caller
 * sets them.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AB70657_PinotCapabilitiesStandardSpotlightEntityTreatmentInput(
  val base: Optional<ApiEnd> = Optional.Absent,
  val capabilitiesByButton: Optional<Operation> = Optional.Absent
)
