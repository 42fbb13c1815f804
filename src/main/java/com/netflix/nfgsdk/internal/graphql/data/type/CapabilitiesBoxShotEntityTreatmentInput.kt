/*
 * Input object with one optional base field. Optional.Absent leaves the field out entirely, while
 * Optional.Present(null) sends an explicit null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class CapabilitiesBoxShotEntityTreatmentInput(
    public val base: Optional<ApiEnd?> = Optional.Absent,
) {
    override fun toString(): String = "IrmaCapabilitiesBoxShotEntityTreatmentInput(base=$base)"
}
