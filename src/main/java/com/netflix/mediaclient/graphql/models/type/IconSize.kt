package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSIconSize. A value the client does not know reads as UNKNOWN__.
 */
enum class IconSize(val rawValue: String) {
    SMALL("SMALL"),
    MEDIUM("MEDIUM"),
    LARGE("LARGE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSIconSize", listOf("SMALL", "MEDIUM", "LARGE"))

        fun getType(): EnumType = type

        fun safeValueOf(rawValue: String): IconSize = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
