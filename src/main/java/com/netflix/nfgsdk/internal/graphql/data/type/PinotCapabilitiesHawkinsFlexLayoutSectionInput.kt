/*
 * Holds a single optional input field that defaults to Optional.Absent, and gives the class value
 * semantics: equals and hashCode both depend only on that field, and toString prints it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesHawkinsFlexLayoutSectionInput(
    val capabilitiesByChildSection: Optional<ComplexOperation> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (!(other is com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesHawkinsFlexLayoutSectionInput)) return false

        val otherInput = other as com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesHawkinsFlexLayoutSectionInput
        if (capabilitiesByChildSection != otherInput.capabilitiesByChildSection) return false

        return true
    }

    /**
     * With only one field, the hash is that field's hash, so two inputs that both leave it Absent
     * compare equal and hash equally.
     */
    override fun hashCode(): Int = capabilitiesByChildSection.hashCode()

    override fun toString(): String = "AB74220_PinotCapabilitiesHawkinsFlexLayoutSectionInput(capabilitiesByChildSection=${capabilitiesByChildSection})"
}
