/*
 * Input wrapper with a single optional base field that defaults to Optional.Absent, so it is
 * omitted unless a caller supplies it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ControllerCharacteristicsInput (
    public val base: Optional<getControllerCharacteristics?> = Optional.Absent,
) {
    override fun toString(): String = "AB74215_PinotEpisodicThematicSectionTreatmentInput(base=$base)"
}
