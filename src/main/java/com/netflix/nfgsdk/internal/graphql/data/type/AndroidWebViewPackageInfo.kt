/*
 * Holds a nullable BaseInput in Optional, so it can be absent, null or a value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AndroidWebViewPackageInfo(
  val base: Optional<BaseInput?> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesBannerSectionTreatmentInput(base=$base)"
}
