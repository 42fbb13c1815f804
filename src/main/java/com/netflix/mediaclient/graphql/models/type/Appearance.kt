package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSAppearance. A value the client does not know reads as UNKNOWN__.
 */
enum class Appearance(val rawValue: String) {
    DARK("DARK"),
    LIGHT("LIGHT"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSAppearance", listOf("DARK", "LIGHT"))

        fun getType(): EnumType = type

        fun safeValueOf(rawValue: String): Appearance = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
