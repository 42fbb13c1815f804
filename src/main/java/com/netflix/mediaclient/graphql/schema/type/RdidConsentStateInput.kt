/*
 * Carries RDID consent fields as an Apollo input object whose fields are each wrapped in Optional.
 * Equality, hashing and the string form all compare or print the wrappers, not the bare values.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.Optional
import java.time.Instant

/**
 * Absent means the field is left out of the request, while Optional.Present(null) sends an
 * explicit null, so the two are not equal here.
 */
class RdidConsentStateInput(
    val consentId: Optional<String?> = Optional.Absent,
    val displayedAt: Optional<Instant?> = Optional.Absent,
    val isDenied: Optional<Boolean?> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RdidConsentStateInput) return false
        if (this.consentId != other.consentId) return false
        if (this.displayedAt != other.displayedAt) return false
        if (this.isDenied != other.isDenied) return false
        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination in field order, consistent with equals: equal objects
        // produce equal hashes.
        var result = this.consentId.hashCode()
        result = (31 * result) + this.displayedAt.hashCode()
        result = (31 * result) + this.isDenied.hashCode()
        return result
    }

    override fun toString(): String {
        // Uses the schema name CLCSRdidConsentStateInput, not the Kotlin class name, and prints
        // each Optional wrapper as is.
        return "CLCSRdidConsentStateInput(consentId=$consentId, displayedAt=$displayedAt, isDenied=$isDenied)"
    }
}
