package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/** Why the server refused a play session for limits; UNKNOWN__ stands for a value this client does not know. */
enum class LimitsExceededReason(public val rawValue: String) {
    TOKENS_EXCEEDED("TOKENS_EXCEEDED"),
    ONLINE_SLOTS_EXCEEDED("ONLINE_SLOTS_EXCEEDED"),
    NO_SLOTS_AVAILABLE("NO_SLOTS_AVAILABLE"),
    UNKNOWN__("UNKNOWN__");

    public companion object {
        public val type: EnumType = EnumType("NGPLimitsExceededReason", listOf("TOKENS_EXCEEDED",
            "ONLINE_SLOTS_EXCEEDED", "NO_SLOTS_AVAILABLE"))

        public fun safeValueOf(rawValue: String): LimitsExceededReason =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
