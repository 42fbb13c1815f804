package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSTemplateItemSize, the size of a flexible template item. No file names its values,
 * so every value read reads as UNKNOWN__.
 */
enum class Size(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSTemplateItemSize", listOf())

        fun safeValueOf(rawValue: String): Size = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
