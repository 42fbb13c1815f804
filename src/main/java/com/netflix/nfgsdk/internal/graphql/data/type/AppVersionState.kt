package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The state of an app installation
 */
enum class AppVersionState(val rawValue: String) {
    /**
     * This version is a newer version than was previously active.
     */
    APP_UPDATED("APP_UPDATED"),
    /**
     * First run of the current installation.
     */
    NEW_INSTALL("NEW_INSTALL"),
    /**
     * This is a known previous version and there is no significant change to handle
     */
    NORMAL("NORMAL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is not among the schema values; it exists on the client only, to hold raw
         * values it does not recognise.
         */
        val type: EnumType = EnumType(
            name = "AppVersionState",
            values = listOf("APP_UPDATED", "NEW_INSTALL", "NORMAL")
        )

        /**
         * A raw value matching no entry becomes UNKNOWN__ rather than throwing, as valueOf would.
         */
        fun safeValueOf(`value`: String): AppVersionState = AppVersionState.entries.find { it.rawValue == value } ?: UNKNOWN__
    }
}
