/*
 * Maps the CLCSScreenSize schema enum to five size constants, plus UNKNOWN__ as the fallback for
 * any raw string not among them.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.EnumType

enum class ScreenSize(
    val rawValue: String
) {
    XS(
        rawValue = "XS"
    ),
    S(
        rawValue = "S"
    ),
    M(
        rawValue = "M"
    ),
    L(
        rawValue = "L"
    ),
    XL(
        rawValue = "XL"
    ),
    /**
     * Fallback for raw values that match no other constant
     */
    UNKNOWN__(
        rawValue = "UNKNOWN__"
    );

    companion object {
        /**
         * The value list omits UNKNOWN__, so the schema descriptor names only XS, S, M, L and XL.
         */
        private val type: EnumType = EnumType("CLCSScreenSize", listOf("XS", "S", "M", "L", "XL"))

        fun type(): EnumType {
            return type
        }

        /**
         * Exact, case-sensitive match on rawValue: "M" gives M, while "m" or "XXL" gives UNKNOWN__
         * instead of throwing.
         */
        fun safeValueOf(rawValue: String): ScreenSize {
            return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
