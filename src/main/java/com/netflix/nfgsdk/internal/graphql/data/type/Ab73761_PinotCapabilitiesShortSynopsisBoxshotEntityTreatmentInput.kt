/*
 * Input object with a single base field that defaults to Absent, so it is left out of the request
 * unless a value is set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Ab73761_PinotCapabilitiesShortSynopsisBoxshotEntityTreatmentInput(
  val base: Optional<ApiEnd> = Optional.Absent
)
