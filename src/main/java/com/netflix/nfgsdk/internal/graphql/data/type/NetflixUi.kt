/*
 * Holds an input with one optional base field, absent by default, and compares and hashes
 * instances purely by that field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class NetflixUi(
    val base: Optional<ApiEnd> = Optional.absent(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetflixUi) {
            return false
        }
        if (base != other.base) return false
        return true
    }

    /**
     * Delegating to the single field's hash keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = base.hashCode()

    override fun toString(): String = "PinotCapabilitiesStandardChannelEntityTreatmentInput(base=$base)"
}
