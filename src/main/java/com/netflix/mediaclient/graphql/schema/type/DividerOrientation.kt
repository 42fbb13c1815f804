/*
 * Maps the CLCSDividerOrientation schema enum to Kotlin constants, with UNKNOWN__ as the catch-all
 * for raw strings matching no other constant.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.EnumType

enum class DividerOrientation(
    val rawValue: String
) {
    VERTICAL(
        rawValue = "VERTICAL"
    ),
    HORIZONTAL(
        rawValue = "HORIZONTAL"
    ),
    /**
     * Fallback for raw values that match no other constant
     */
    UNKNOWN__(
        rawValue = "UNKNOWN__"
    );

    companion object {
        /**
         * The value list omits UNKNOWN__, so the schema descriptor names only VERTICAL and
         * HORIZONTAL.
         */
        private val type: EnumType = EnumType("CLCSDividerOrientation", listOf("VERTICAL", "HORIZONTAL"))

        fun type(): EnumType {
            return type
        }

        /**
         * Linear, case-sensitive search on rawValue: "VERTICAL" gives VERTICAL, while "vertical"
         * or "DIAGONAL" gives UNKNOWN__ instead of throwing as valueOf would.
         */
        fun safeValueOf(rawValue: String): DividerOrientation {
            return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
