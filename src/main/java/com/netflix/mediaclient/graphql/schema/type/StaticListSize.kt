/*
 * Maps the CLCSStaticListSize GraphQL enum, with SMALL, MEDIUM and LARGE, to Kotlin values.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.EnumType

enum class StaticListSize(val rawValue: String) {
    SMALL("SMALL"),
    MEDIUM("MEDIUM"),
    LARGE("LARGE"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("CLCSStaticListSize", listOf("SMALL", "MEDIUM", "LARGE"))

        /**
         * Any unmatched string, including an empty one, falls back to UNKNOWN__ rather than
         * throwing.
         */
        fun fromRawValue(rawValue: String): StaticListSize = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
