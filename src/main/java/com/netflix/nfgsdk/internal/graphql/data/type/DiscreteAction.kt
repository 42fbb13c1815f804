/*
 * Data class holding one optional ApiEnd field named apiEnd.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * As a data class, its equality and hashCode depend on apiEnd alone.
 */
public data class DiscreteAction(
  val apiEnd: Optional<ApiEnd?> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesChipEntityTreatmentInput(base=$apiEnd)"
}
