/*
 * Maps the GraphQL enum CLCSFieldDependentContentTransition to Kotlin, with UNKNOWN__ absent from
 * the schema's value list.
 */
package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.EnumType

public enum class CLCSFieldDependentContentTransition(public val rawValue: String) {

    FADE("FADE"),
    SLIDE("SLIDE"),
    UNKNOWN__("UNKNOWN__");

    public companion object {

        public val type: EnumType = EnumType("CLCSFieldDependentContentTransition", listOf("FADE", "SLIDE"))

        /**
         * Matches rawValue exactly, so "SLIDE" gives SLIDE. Lowercase, empty or newer server
         * values all fall back to UNKNOWN__ instead of failing.
         */
        public fun fromValue(`value`: String): CLCSFieldDependentContentTransition = values().find { it.rawValue == value } ?: UNKNOWN__
    }
}
