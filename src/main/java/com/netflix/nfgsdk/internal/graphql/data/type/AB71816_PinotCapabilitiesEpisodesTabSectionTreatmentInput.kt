/*
 * Input wrapping one optional base treatment of type getControllerCharacteristics; equals,
 * hashCode and toString depend on base alone, so two inputs with equal base are interchangeable.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * AB71816 Episodes tab section treatment
 */
class AB71816_PinotCapabilitiesEpisodesTabSectionTreatmentInput(
    /**
     * AB71816 capabilities base treatment
     */
    val base: Optional<getControllerCharacteristics?> = Optional.Absent,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AB71816_PinotCapabilitiesEpisodesTabSectionTreatmentInput) return false
        if (base != other.base) return false

        return true
    }

    override fun hashCode(): Int {
        var __result = 0
        // With __result starting at 0 this equals base.hashCode(), in step with equals, which
        // compares only base.
        __result = 31 * __result + base.hashCode()
        return __result
    }

    override fun toString(): String {
        return "AB71816_PinotCapabilitiesEpisodesTabSectionTreatmentInput(base=$base)"
    }
}
