/*
 * Stores one nullable BaseInput inside Optional, defaulting to Absent until a caller supplies one.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ApiErrorMobile(
  val base: Optional<BaseInput?> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesPlaygroundAppSectionTreatmentInput(base=$base)"
}
