/*
 * Immutable input wrapper around one optional base value, which defaults to Optional.Absent so the
 * field is left out unless a caller sets it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class FetchPlayerAutoGenHandlesError(
  val base: Optional<ControllerName?> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesSlideshowSectionInput(base=$base)"
}
