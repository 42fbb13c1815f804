package com.netflix.mediaclient.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSThemeOverrideAppearance. No file names its values, so every value read reads as UNKNOWN__.
 */
enum class ThemeOverrideAppearance(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSThemeOverrideAppearance", listOf())

        fun getType(): EnumType = type

        fun safeValueOf(rawValue: String): ThemeOverrideAppearance = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
