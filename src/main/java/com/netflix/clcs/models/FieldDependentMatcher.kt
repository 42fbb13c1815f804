package com.netflix.clcs.models

import com.netflix.clcs.ui.components.input.FieldComparison.ComparisonValue

/**
 * Pairs a [check] on a field's value with a [value].
 */
public data class FieldDependentMatcher<T>(
    val check: Check,
    val value: T,
) {
    public data class Check(
        val isBooleanEqual: Boolean?,
        val isStringEqual: String?,
    ) {
        /**
         * True when the expected value that is set equals the compared value of the same kind.
         */
        public fun matches(comparisonValue: ComparisonValue?): Boolean =
            when {
                // The boolean check is tried first, so when both are set and the value is boolean,
                // only the boolean is compared. A null value never matches.
                isBooleanEqual != null && comparisonValue is ComparisonValue.BooleanValue ->
                    isBooleanEqual == comparisonValue.value

                isStringEqual != null && comparisonValue is ComparisonValue.StringValue ->
                    isStringEqual == comparisonValue.value

                else -> false
            }
    }
}
