/*
 * Data class holding one optional getControllerCharacteristics field named base.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * DebugEvent() with no arguments leaves base as Optional.Absent.
 */
public data class DebugEvent(
  val base: Optional<getControllerCharacteristics?> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesCharacterSectionTreatmentInput(base=$base)"
}
