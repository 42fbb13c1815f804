package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSButtonSize. A value the client does not know reads as UNKNOWN__.
 */
enum class ButtonSize(val rawValue: String) {
    SMALL("SMALL"),
    STANDARD("STANDARD"),
    LARGE("LARGE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSButtonSize", listOf("SMALL", "STANDARD", "LARGE"))

        fun getType(): EnumType = type

        fun safeValueOf(rawValue: String): ButtonSize = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
