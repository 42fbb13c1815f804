package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSBreakpoint. No file names its values, so every value read reads as UNKNOWN__.
 */
enum class Breakpoint(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSBreakpoint", listOf())

        fun safeValueOf(rawValue: String): Breakpoint = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
