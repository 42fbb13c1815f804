/*
 * Mirrors the GraphQL enum CLCSTextLinkType. Its schema descriptor lists the four real values,
 * while the Kotlin enum adds UNKNOWN__.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.EnumType

enum class TextLinkType(val value: String) {
    PRIMARY("PRIMARY"),
    SECONDARY("SECONDARY"),
    PRIMARY_UNDERLINE("PRIMARY_UNDERLINE"),
    SECONDARY_UNDERLINE("SECONDARY_UNDERLINE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val textLinkType: EnumType = EnumType("CLCSTextLinkType", listOf("PRIMARY","SECONDARY",
                "PRIMARY_UNDERLINE","SECONDARY_UNDERLINE"))
        /**
         * Scans the values in turn for an exact, case-sensitive match, so "primary" gives
         * UNKNOWN__ rather than PRIMARY.
         */
        fun fromValue(rawValue: kotlin.String): TextLinkType = values().find { it.value == rawValue } ?: UNKNOWN__
    }
}
