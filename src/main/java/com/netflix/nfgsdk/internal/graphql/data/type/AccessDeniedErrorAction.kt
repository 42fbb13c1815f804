/*
 * Maps GraphQL access-denied action names to constants that hold their exact wire strings. The
 * Lookup companion supplies the schema enum descriptor and turns incoming strings back into
 * constants.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class AccessDeniedErrorAction(public val rawValue: String) {
    FORCE_LOGOUT("FORCE_LOGOUT"),
    LOGOUT_SUGGESTED("LOGOUT_SUGGESTED"),
    APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),
    NEEDS_SIGNUP("NEEDS_SIGNUP"),
    PROFILE_RESELECTION_REQUIRED("PROFILE_RESELECTION_REQUIRED"),
    GAME_SUNSET("GAME_SUNSET"),
    PROFILE_BANNED("PROFILE_BANNED"),
    PROFILE_SUSPENDED("PROFILE_SUSPENDED"),
    PROFILE_WARNED("PROFILE_WARNED"),
    UNKNOWN__("UNKNOWN__");

    public companion object Lookup {
        /**
         * Lists nine names and leaves out UNKNOWN__, which is not one of the declared schema
         * values.
         */
        public val enumType: EnumType = EnumType("NGPAccessDeniedErrorAction", listOf("FORCE_LOGOUT",
            "LOGOUT_SUGGESTED", "APP_UPDATE_REQUIRED", "NEEDS_SIGNUP",
            "PROFILE_RESELECTION_REQUIRED", "GAME_SUNSET", "PROFILE_BANNED",
            "PROFILE_SUSPENDED", "PROFILE_WARNED"))

        // Falls back to UNKNOWN__ for values this client does not know.
        public fun fromRawValue(`value`: String): AccessDeniedErrorAction {
            // The match is exact and case-sensitive, so "game_sunset" ends at the UNKNOWN__
            // return.
            for (enumValue in entries) {
                if(enumValue.rawValue == `value`) return enumValue
            }
            return UNKNOWN__
        }
    }
}
