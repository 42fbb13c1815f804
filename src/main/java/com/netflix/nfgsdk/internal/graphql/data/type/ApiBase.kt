/*
 * Wraps one optional BaseInput whose default, Optional.Absent, differs from an explicit
 * Present(null).
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ApiBase(
  val base: Optional<BaseInput?> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesEmphasizedEntrypointSectionTreatmentInput(base=$base)"
}
