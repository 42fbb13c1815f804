/*
 * Carries one optional BaseInput; the Absent default keeps the field out of serialized input.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AlertActionType(
  val base: Optional<BaseInput?> = Optional.Absent
) {
  override fun toString(): String = "PinotMessagingCapabilitiesFooterSectionTreatmentInput(base=$base)"
}
