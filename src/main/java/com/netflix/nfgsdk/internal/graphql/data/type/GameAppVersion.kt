/*
 * Immutable input wrapper around one optional base value. It defaults to Optional.Absent, which
 * Apollo omits, unlike a present null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class GameAppVersion(
  val base: Optional<NumberOfEvents?> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesArtworkButtonInput(base=$base)"
}
