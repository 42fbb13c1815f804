/*
 * Wraps a single nullable BaseInput, so it can be omitted, sent as null, or set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Action(
  val base: Optional<BaseInput?> = Optional.Absent
) {
  override fun toString(): String = "PinotDropdownNavigationSectionTreatmentInput(base=$base)"
}
