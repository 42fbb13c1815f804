package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.EnumType

/**
 * Text format the server renders copy in; the data source asks for HTML only when HTML is enabled.
 */
enum class ContentFormat(val rawValue: String) {
    HTML("HTML"),
    MARKDOWN("MARKDOWN"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("CLCSContentFormat", listOf("HTML", "MARKDOWN"))

        /**
         * A value the client does not know yet decodes as UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): ContentFormat = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
