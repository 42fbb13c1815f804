/*
 * Holds two optional input fields that both default to Optional.Absent, and gives the class value
 * semantics: equals compares the fields in order, hashCode combines them, and toString prints
 * them.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesBillboardSectionTreatmentInput(
    val base: Optional<getControllerCharacteristics> = Optional.Absent,
    val canHandleHiddenEntities: Optional<Boolean> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (!(other is com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesBillboardSectionTreatmentInput)) return false

        val otherInput = other as com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesBillboardSectionTreatmentInput
        if (base != otherInput.base) return false

        // canHandleHiddenEntities can take three distinct values (Absent, present true, present
        // false), and each one compares unequal to the other two.
        if (canHandleHiddenEntities != otherInput.canHandleHiddenEntities) return false

        return true
    }

    /**
     * Computes base hash times 31 plus the flag's hash, so equal inputs hash alike; Int overflow
     * wraps around.
     */
    override fun hashCode(): Int = base.hashCode() * 31 + canHandleHiddenEntities.hashCode()

    override fun toString(): String = "PinotCapabilitiesBillboardSectionTreatmentInput(base=$base, canHandleHiddenEntities=$canHandleHiddenEntities)"
}
