/*
 * Input with one optional EntityTreatmentBaseInput; toString prints a type name that differs from
 * the Kotlin class name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class EpisodicThematicEntityTreatmentInput(
    val base: Optional<EntityTreatmentBaseInput> = Optional.Absent
) {
    override fun toString(): String = "AB74215_PinotCapabilitiesEpisodicThematicEntityTreatmentInput(base=$base)"
}
