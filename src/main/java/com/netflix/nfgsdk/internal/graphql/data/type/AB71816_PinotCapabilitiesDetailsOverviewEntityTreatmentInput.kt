/*
 * GraphQL input object whose one field, base, defaults to Optional.Absent, so it is omitted unless
 * set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AB71816_PinotCapabilitiesDetailsOverviewEntityTreatmentInput(
  val base: Optional<ApiEnd> = Optional.Absent
)
