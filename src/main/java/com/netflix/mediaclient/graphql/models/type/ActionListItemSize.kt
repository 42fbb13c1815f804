/*
 * Kotlin mirror of the GraphQL enum CLCSActionListItemSize, with a lookup from the raw server
 * string.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Options for the size of the list item
 */
enum class ActionListItemSize(val rawValue: String) {
    SMALL("SMALL"),
    MEDIUM("MEDIUM"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                name = "CLCSActionListItemSize",
                values = listOf("SMALL", "MEDIUM")
        )

        /**
         * Exact, case-sensitive match on rawValue; any unmatched string, e.g. "LARGE", yields
         * UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): ActionListItemSize = values().find { it.rawValue == rawValue } ?:
                UNKNOWN__
    }
}
