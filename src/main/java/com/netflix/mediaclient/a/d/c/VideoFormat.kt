package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum CLCSVideoFormat. No file names its values, so every value read reads as UNKNOWN__.
 */
enum class VideoFormat(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    companion object {
        @JvmField
        val type: EnumType = EnumType("CLCSVideoFormat", listOf())

        fun safeValueOf(rawValue: String): VideoFormat = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
