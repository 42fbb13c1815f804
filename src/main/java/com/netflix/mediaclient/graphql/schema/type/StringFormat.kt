/*
 * Mirrors the GraphQL enum StringFormat and falls back to UNKNOWN__ for any raw value it does not
 * recognise.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.EnumType

enum class StringFormat(val value: String) {
    HTML("HTML"),
    MARKDOWN("MARKDOWN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val stringFormat: EnumType = EnumType("StringFormat", listOf("HTML","MARKDOWN"))
        /**
         * The match is exact and case-sensitive, so "html" yields UNKNOWN__ rather than HTML.
         */
        fun fromValue(rawValue: kotlin.String): StringFormat = values().find { it.value == rawValue } ?: UNKNOWN__
    }
}
