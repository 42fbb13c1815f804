package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input object for specifying capabilities which is related to [PostPlayCountdownTileEntity].
 */
data class ApiEndMobile(
  val base: Optional<ApiEnd> = Optional.Absent
) {
  /**
   * Log output names the Pinot input type, not ApiEndMobile.
   */
  override fun toString(): String = "PinotCapabilitiesPostPlayCountdownTileEntityTreatmentInput(base=$base)"
}
