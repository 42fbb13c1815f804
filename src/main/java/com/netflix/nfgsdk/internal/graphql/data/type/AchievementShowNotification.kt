/*
 * Holds one optional BaseInput for a GraphQL input, left Absent unless a caller sets it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AchievementShowNotification(
  val base: Optional<BaseInput?> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesPlaylistSectionTreatmentInput(base=$base)"
}
