package com.netflix.clcs.models

/**
 * Type-safe constraints for text input validation.
 * @property errorMessage Message to display when validation fails.
 */
public sealed interface ValidationRule {
    /**
     * Every rule carries its own message, so a failed check can be reported without knowing which
     * subtype failed. Because the interface is sealed, a when over rules needs no else branch.
     */
    public val errorMessage: String

    /**
     * Pattern validation that matches input string against a pattern.
     *
     * @property pattern Regular expression pattern to match against.
     * @property errorMessage Message to display when validation fails.
     */
    public data class Pattern(
        val pattern: String,
        override val errorMessage: String
    ) : ValidationRule

    /**
     * Length constraints for text input validation.
     *
     * @property minLength Minimum allowed length.
     * @property maxLength Maximum allowed length.
     * @property errorMessage Message to display when validation fails.
     */
    public data class Length(
        val minLength: Int?,
        val maxLength: Int?,
        override val errorMessage: String
    ) : ValidationRule
}
