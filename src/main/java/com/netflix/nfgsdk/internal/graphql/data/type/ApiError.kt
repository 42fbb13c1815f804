/*
 * Wraps an optional ApiEnd; its type allows Absent or a value, never an explicit null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ApiError(
  val base: Optional<ApiEnd> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesEpisodicPodcastEntityTreatmentInput(base=$base)"
}
