/*
 * Pairs an optional ApiEnd with an optional integer width; both default to Absent, which Apollo
 * omits rather than sending null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AddedMultipleContexs(
  val base: Optional<ApiEnd?> = Optional.Absent,
  val characterCountWidth: Optional<Int?> = Optional.Absent
) {
  override fun toString(): String =
      "PinotCapabilitiesBoxShotEntityTreatmentInput(base=$base, characterCountWidth=$characterCountWidth)"
}
