/*
 * Holds two optional input fields that both default to Optional.Absent, and gives the class value
 * semantics: equals compares the fields in order, hashCode combines them, and toString prints
 * them.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput(
    val base: Optional<ApiEnd> = Optional.Absent,
    val capabilitiesByButton: Optional<Operation> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (!(other is com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput)) return false

        val otherInput = other as com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput
        // Absent and present Optionals are never equal, so omitting base makes this input differ
        // from one that supplies it.
        if (base != otherInput.base) return false

        if (capabilitiesByButton != otherInput.capabilitiesByButton) return false

        return true
    }

    /**
     * Computes base hash times 31 plus the capabilitiesByButton hash, so equal inputs hash alike;
     * Int overflow wraps around.
     */
    override fun hashCode(): Int = base.hashCode() * 31 + capabilitiesByButton.hashCode()

    override fun toString(): String = "Ab74427_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
