package com.netflix.clcs.models

/**
 * Consent state of a call to action.
 */
public class RdidCtaConsent {
    /**
     * Unique identifier for the consent
     */
    public var consentId: String? = null
        /**
         * Setters are private, so these values can change only inside this class.
         */
        private set

    /**
     * Timestamp when the consent was displayed
     */
    public var displayedAt: String? = null
        private set

    /**
     * Whether the user has denied consent
     */
    public var isDenied: Boolean = false
        private set

    /**
     * Equality is by value across all three properties, so separate instances with the same id,
     * display time and denial flag are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RdidCtaConsent) return false

        if (consentId != other.consentId) return false
        if (displayedAt != other.displayedAt) return false
        if (isDenied != other.isDenied) return false

        return true
    }

    override fun hashCode(): Int = java.util.Objects.hash(consentId, displayedAt, isDenied)

    override fun toString(): String =
        "RdidCtaConsent(consentId=$consentId, displayedAt=$displayedAt, isDenied=$isDenied)"
}
