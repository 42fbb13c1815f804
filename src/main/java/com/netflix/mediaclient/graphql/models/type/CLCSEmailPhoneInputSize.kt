/*
 * Maps the GraphQL enum CLCSEmailPhoneInputSize to Kotlin constants, with UNKNOWN__ standing in
 * for any string the list does not name.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class CLCSEmailPhoneInputSize(val value: String) {
    SMALL("SMALL"),
    STANDARD("STANDARD"),
    /**
     * Left out of enumType's value list, yet fromValue returns it for unmatched strings such as
     * "LARGE" or the lowercase "small".
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val enumType = EnumType(
            "CLCSEmailPhoneInputSize",
            listOf(
                "SMALL",
                "STANDARD",
            ),
        )
        /**
         * Returns the constant whose value equals [value], or [UNKNOWN__] when none does.
         */
        fun fromValue(`value`: String): CLCSEmailPhoneInputSize =
            entries.firstOrNull { it.value == value } ?: UNKNOWN__
    }
}
