/*
 * Defines a GraphQL input with one field, base, which is omitted until a caller sets it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AB82887_PinotCapabilitiesMoreInfoTitleDetailsEntityTreatmentInput(
  val base: Optional<ApiEnd> = Optional.Absent,
)
