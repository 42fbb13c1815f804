package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class CLCSSelectSize(val value: String) {
    COMPACT("COMPACT"),
    EXTRA_SMALL("EXTRA_SMALL"),
    SMALL("SMALL"),
    STANDARD("STANDARD"),
    /**
     * Fallback for unmatched strings; matching is exact and case-sensitive, so "small" yields
     * UNKNOWN__, not SMALL.
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        val selectSizeType = EnumType("CLCSSelectSize", listOf("COMPACT", "EXTRA_SMALL", "SMALL", "STANDARD"))
        /**
         * Returns the constant whose value equals [value], or [UNKNOWN__] when none does.
         */
        fun fromValue(`value`: String): CLCSSelectSize =
            entries.firstOrNull { it.value == value } ?: UNKNOWN__
    }
}
