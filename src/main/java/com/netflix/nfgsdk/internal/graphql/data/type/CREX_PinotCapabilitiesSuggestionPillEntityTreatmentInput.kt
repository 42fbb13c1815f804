/*
 * GraphQL input object with two optional fields, both Absent by default.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * canHandleActions may be Absent, present as null, or a list whose items may themselves be null.
 */
data class CREX_PinotCapabilitiesSuggestionPillEntityTreatmentInput(
  val base: Optional<ApiEnd> = Optional.Absent,
  val canHandleActions: Optional<List<NetflixTraceEventTypeTiming?>?> = Optional.Absent
)
