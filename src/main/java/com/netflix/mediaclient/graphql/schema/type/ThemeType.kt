/*
 * Mirrors the GraphQL enum CLCSHawkinsTheme, whose schema descriptor lists only BASE and ECLIPSE.
 */
package com.netflix.mediaclient.graphql.schema.type

import com.apollographql.apollo.api.EnumType

enum class ThemeType(val value: String) {
    BASE("BASE"),
    ECLIPSE("ECLIPSE"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val themeType: EnumType = EnumType("CLCSHawkinsTheme", listOf("BASE","ECLIPSE"))
        /**
         * Any raw value that matches no entry resolves to UNKNOWN__ rather than throwing.
         */
        fun fromValue(rawValue: kotlin.String): ThemeType = values().find { it.value == rawValue } ?: UNKNOWN__
    }
}
