/*
 * Input wrapper whose only field, base, defaults to Optional.Absent, so the field is left out
 * unless it is set. toString prints it under a fixed label.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class CapabilitiesEntityNavigationSectionTreatmentInput(
    public val base: Optional<getControllerCharacteristics?> = Optional.Absent,
) {
    override fun toString(): String = "AB71816_PinotCapabilitiesEntityNavigationSectionTreatmentInput(base=$base)"
}
