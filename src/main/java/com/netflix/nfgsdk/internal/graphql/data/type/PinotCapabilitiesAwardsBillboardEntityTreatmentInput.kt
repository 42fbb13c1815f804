/*
 * Holds two optional input fields that both default to Optional.Absent, and gives the class value
 * semantics: equals compares the fields in order, hashCode combines them, and toString prints
 * them.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesAwardsBillboardEntityTreatmentInput(
    val base: Optional<ApiEnd> = Optional.Absent,
    val capabilitiesByButton: Optional<Operation> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (!(other is com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesAwardsBillboardEntityTreatmentInput)) return false

        val otherInput = other as com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesAwardsBillboardEntityTreatmentInput
        // Absent and present Optionals are never equal, so an input that omits base differs from
        // one that supplies it.
        if (base != otherInput.base) return false

        if (capabilitiesByButton != otherInput.capabilitiesByButton) return false

        return true
    }

    /**
     * Computes base hash times 31 plus the second hash, so inputs that are equal under equals get
     * equal hashes; Int overflow simply wraps around.
     */
    override fun hashCode(): Int = base.hashCode() * 31 + capabilitiesByButton.hashCode()

    override fun toString(): String = "PinotCapabilitiesAwardsBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
