/*
 * Defines a GraphQL input whose only field, base, is left out of the request until it is set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AB81303_PinotCapabilitiesPinotVerticalClipCollectionTileEntityTreatmentInput(
  val base: Optional<ApiEnd> = Optional.Absent,
)
