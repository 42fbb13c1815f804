package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSStaticListType. No file names its values, so every value read reads as UNKNOWN__.
 */
enum class ListType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSStaticListType", listOf())

        fun safeValueOf(rawValue: String): ListType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
