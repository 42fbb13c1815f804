/*
 * Maps the five-step GraphQL enum CLCSTagSize, from EXTRA_SMALL to EXTRA_LARGE, to Kotlin
 * constants, and falls back to UNKNOWN__ for anything unlisted.
 */
package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.EnumType

enum class TagSize(val rawValue: String) {
    EXTRA_SMALL(rawValue = "EXTRA_SMALL"), SMALL(rawValue = "SMALL"), MEDIUM(rawValue = "MEDIUM"),
    LARGE(rawValue = "LARGE"), EXTRA_LARGE(rawValue = "EXTRA_LARGE"), UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        /**
         * The declared values follow the constant order but leave out UNKNOWN__.
         */
        val enumType: EnumType = EnumType(name = "CLCSTagSize", values = listOf("EXTRA_SMALL",
            "SMALL", "MEDIUM", "LARGE", "EXTRA_LARGE"))
        /**
         * Checks constants in declaration order and returns the exact match. For example, "MEDIUM"
         * returns MEDIUM, and "XL" returns UNKNOWN__.
         */
        fun fromRawValue(rawValue: String) : TagSize {
            values().forEach {
                if(it.rawValue == rawValue) {
                    return it
                }
            }
            return UNKNOWN__
        }
    }
}
