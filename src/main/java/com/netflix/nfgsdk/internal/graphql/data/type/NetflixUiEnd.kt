/*
 * Holds an input with optional base and capabilitiesByButton fields, both absent by default, and
 * gives it value equality over those two fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class NetflixUiEnd(
    val base: Optional<ApiEnd> = Optional.absent(),
    val capabilitiesByButton: Optional<Operation> = Optional.absent(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetflixUiEnd) {
            return false
        }
        if (base != other.base) return false
        if (capabilitiesByButton != other.capabilitiesByButton) return false
        return true
    }

    override fun hashCode(): Int {
        var result = base.hashCode()
        // Folds in the second field's hash with multiplier 31, so equal pairs hash alike; for
        // example, hashes 2 and 5 give 31*2+5 = 67.
        result = 31 * result +
            capabilitiesByButton.hashCode()
        return result
    }

    override fun toString(): String =
        "PinotCapabilitiesStandardCardEntityTreatmentInput(base=$base, capabilitiesByButton=" +
            "$capabilitiesByButton)"
}
