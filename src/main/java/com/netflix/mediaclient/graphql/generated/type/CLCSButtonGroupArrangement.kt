/*
 * Maps the GraphQL enum CLCSButtonGroupArrangement to Kotlin constants, each keeping its wire
 * string in rawValue.
 */
package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.EnumType

public enum class CLCSButtonGroupArrangement(public val rawValue: String) {

    START("START"),
    END("END"),
    SPACE_BETWEEN("SPACE_BETWEEN"),
    FILL("FILL"),
    STACK("STACK"),
    UNKNOWN__("UNKNOWN__");

    public companion object {

        public val type: EnumType = EnumType("CLCSButtonGroupArrangement", listOf("START", "END", "SPACE_BETWEEN", "FILL", "STACK"))

        /**
         * Scans the constants for an exact, case-sensitive rawValue match. For example, "FILL"
         * gives FILL, while "fill" or an unlisted string gives UNKNOWN__.
         */
        public fun fromValue(`value`: String): CLCSButtonGroupArrangement = values().find { it.rawValue == value }
                ?: UNKNOWN__
    }
}
