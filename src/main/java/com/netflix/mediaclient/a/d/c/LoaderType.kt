/*
 * Mirrors the CLCSLoaderType GraphQL enum as Kotlin constants, with UNKNOWN__ as a fallback that
 * is left out of the schema's value list.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.EnumType

enum class LoaderType(private val rawValue: String) {
    STANDARD("STANDARD"),
    BRAND("BRAND"),
    UNKNOWN__("UNKNOWN__");

    fun rawValue(): String = rawValue

    companion object {
        val type: EnumType =
            EnumType("CLCSLoaderType", listOf("STANDARD", "BRAND"))

        /**
         * Matching is exact and case-sensitive, so "brand" finds no entry and returns UNKNOWN__
         * instead of throwing.
         */
        fun safeValueOf(rawValue: String): LoaderType =
            entries.firstOrNull { it.rawValue() == rawValue } ?: UNKNOWN__
    }
}
