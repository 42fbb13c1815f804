/*
 * Kotlin mirror of the GraphQL enum CLCSActionListItemType, turning raw server strings into one of
 * four item kinds.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

/**
 * Options for the type of the list item
 */
enum class ActionListItemType(val rawValue: String) {
    NAVIGATION_INTERNAL("NAVIGATION_INTERNAL"),
    NAVIGATION_EXTERNAL("NAVIGATION_EXTERNAL"),
    SWITCH("SWITCH"),
    ACTION_GROUP("ACTION_GROUP"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema values exclude UNKNOWN__, which only the Kotlin enum declares as a fallback.
         */
        val type: EnumType = EnumType(
                name = "CLCSActionListItemType",
                values = listOf("NAVIGATION_INTERNAL", "NAVIGATION_EXTERNAL", "SWITCH", "ACTION_GROUP")
        )

        /**
         * Scans every constant in turn; a string like "switch" misses on case and returns
         * UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): ActionListItemType = values().find { it.rawValue == rawValue } ?:
                UNKNOWN__
    }
}
