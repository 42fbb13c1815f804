/*
 * Maps raw background-kind strings to enum constants and falls back to UNKNOWN__ for any value the
 * client does not declare.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class BackgroundKind(val rawValue: String) {
    STANDARD_RADIAL_GRADIENT("STANDARD_RADIAL_GRADIENT"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        private val enumType = EnumType(
            name = "PinotBackgroundKind",
            values = listOf(
                "STANDARD_RADIAL_GRADIENT"
            )
        )

        /**
         * Scans entries linearly by rawValue, so "RADIAL" matches nothing and yields UNKNOWN__;
         * the result is never null.
         */
        fun fromRawValue(rawValue: String): BackgroundKind {
            return BackgroundKind.entries.firstOrNull {  it.rawValue == rawValue} ?: UNKNOWN__
        }
    }
}
