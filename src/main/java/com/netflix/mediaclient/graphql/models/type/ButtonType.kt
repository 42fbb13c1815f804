package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSButtonType. No file names its values, so every value read reads as UNKNOWN__.
 */
enum class ButtonType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSButtonType", listOf())

        fun getType(): EnumType = type

        fun safeValueOf(rawValue: String): ButtonType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
