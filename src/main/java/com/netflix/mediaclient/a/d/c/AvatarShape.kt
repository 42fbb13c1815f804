/*
 * Mirrors the CLCSAvatarShape GraphQL enum as Kotlin constants, with UNKNOWN__ as a fallback that
 * is left out of the schema's value list.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.EnumType

enum class AvatarShape(private val rawValue: String) {
    CIRCLE("CIRCLE"),
    SQUARE("SQUARE"),
    UNKNOWN__("UNKNOWN__");

    fun rawValue(): String = rawValue

    companion object {
        val type: EnumType =
            EnumType("CLCSAvatarShape", listOf("CIRCLE", "SQUARE"))

        /**
         * Matching is exact and case-sensitive, so "circle" yields UNKNOWN__ rather than CIRCLE.
         */
        fun safeValueOf(rawValue: String): AvatarShape =
            entries.firstOrNull { it.rawValue() == rawValue } ?: UNKNOWN__
    }
}
