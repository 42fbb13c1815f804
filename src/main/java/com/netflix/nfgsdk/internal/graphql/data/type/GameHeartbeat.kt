/*
 * Immutable input wrapper around one optional base value, which defaults to Optional.Absent so the
 * field is omitted unless it is set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class GameHeartbeat(
  val base: Optional<AchievementEventStart?> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesGamesSdkHomePageInput(base=$base)"
}
