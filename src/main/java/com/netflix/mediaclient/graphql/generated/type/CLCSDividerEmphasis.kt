/*
 * Maps the GraphQL enum CLCSDividerEmphasis to Kotlin, with UNKNOWN__ kept outside the schema's
 * value list.
 */
package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.EnumType

public enum class CLCSDividerEmphasis(public val rawValue: String) {

    HIGH("HIGH"),
    LOW("LOW"),
    UNKNOWN__("UNKNOWN__");

    public companion object {

        public val type: EnumType = EnumType("CLCSDividerEmphasis", listOf("HIGH", "LOW"))

        /**
         * Returns the constant whose rawValue equals the input exactly. For example, "LOW" gives
         * LOW, and any other string gives UNKNOWN__.
         */
        public fun fromValue(`value`: String): CLCSDividerEmphasis = values().find { it.rawValue == value }
                ?: UNKNOWN__
    }
}
