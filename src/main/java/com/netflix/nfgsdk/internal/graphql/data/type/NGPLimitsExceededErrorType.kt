/*
 * Maps raw strings of a GraphQL enum to constants, falling back to UNKNOWN__ for any others.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class NGPLimitsExceededErrorType(val rawValue: kotlin.String) {
    ONLINE_SLOTS_EXCEEDED("ONLINE_SLOTS_EXCEEDED"),
    TOKENS_EXCEEDED("TOKENS_EXCEEDED"),
    NO_SLOTS_AVAILABLE("NO_SLOTS_AVAILABLE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists the known values, without UNKNOWN__.
         */
        val type: EnumType = EnumType("NGPLimitsExceededErrorType", listOf(
                    "ONLINE_SLOTS_EXCEEDED",
                    "TOKENS_EXCEEDED",
                    "NO_SLOTS_AVAILABLE"
        ))
        /**
         * Matching is exact and case-sensitive, so "tokens_exceeded" gives UNKNOWN__.
         */
        fun fromRawValue(rawValue: kotlin.String): NGPLimitsExceededErrorType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
