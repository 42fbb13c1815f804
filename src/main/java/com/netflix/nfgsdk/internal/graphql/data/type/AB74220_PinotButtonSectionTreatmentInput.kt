/*
 * Holds one optional input field and gives it value equality, so two instances match only when
 * their capabilitiesByButton Optionals are equal, and both default to Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * AB74220 button section treatment
 */
class AB74220_PinotButtonSectionTreatmentInput(
    /**
     * AB74220 capabilities by button
     */
    val capabilitiesByButton: Optional<Operation?> = Optional.Absent,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AB74220_PinotButtonSectionTreatmentInput) return false
        if (capabilitiesByButton != other.capabilitiesByButton) return false

        return true
    }

    override fun hashCode(): Int {
        var __result = 0
        // Starting from 0, the result is just the field's hash: with a field hash of 7, 31 * 0 + 7
        // = 7.
        __result = 31 * __result + capabilitiesByButton.hashCode()
        return __result
    }

    override fun toString(): String {
        return "AB74220_PinotButtonSectionTreatmentInput(capabilitiesByButton=$capabilitiesByButton)"
    }
}
