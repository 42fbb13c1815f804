package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSRdidAccessState. No file names its values, so every value read reads as UNKNOWN__.
 */
enum class RdidAccessState(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSRdidAccessState", listOf())

        fun safeValueOf(rawValue: String): RdidAccessState = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
