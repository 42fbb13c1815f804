package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class CLCSDesignAppearance(val value: String) {
    LIGHT("LIGHT"),
    DARK("DARK"),
    UNKNOWN__("UNKNOWN__");
    companion object {
        /**
         * Only LIGHT and DARK are schema values; fromValue("UNKNOWN__") still matches and returns
         * UNKNOWN__.
         */
        val designAppearanceType = EnumType("CLCSDesignAppearance", listOf("LIGHT", "DARK"))
        /**
         * Returns the constant whose value equals [value], or [UNKNOWN__] when none does.
         */
        fun fromValue(`value`: String): CLCSDesignAppearance =
            entries.firstOrNull { it.value == value } ?: UNKNOWN__
    }
}
