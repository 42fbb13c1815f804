/*
 * Kotlin mirror of the GraphQL enum CLCSNetflixWordmarkSize, which lists four sizes plus a
 * fallback that only the client declares.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class WordmarkSize(val rawValue: String) {
    EXTRA_SMALL("EXTRA_SMALL"),
    SMALL("SMALL"),
    STANDARD("STANDARD"),
    LARGE("LARGE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                name = "CLCSNetflixWordmarkSize",
                values = listOf("EXTRA_SMALL", "SMALL", "STANDARD", "LARGE")
        )

        /**
         * Matches rawValue exactly; an unrecognized size such as "HUGE" falls back to UNKNOWN__
         * instead of throwing.
         */
        fun fromRawValue(rawValue: String): WordmarkSize = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
