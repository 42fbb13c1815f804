/*
 * Maps the NGPSSOLoginFailureCause schema enum onto Kotlin constants, with UNKNOWN__ as the
 * fallback.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class SsoLoginFailureCause(
    public val rawValue: String,
) {
    /**
     * fromRawValue matches on rawValue, not the constant name, so each raw string must stay equal
     * to its schema value.
     */
    INELIGIBLE(rawValue = "INELIGIBLE"),
    APP_UPDATE_REQUIRED(rawValue = "APP_UPDATE_REQUIRED"),
    TOKEN_INVALID(rawValue = "TOKEN_INVALID"),
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    public companion object {
        /**
         * UNKNOWN__ is left out of this list, though fromRawValue("UNKNOWN__") still finds it by
         * its raw value.
         */
        public val type: EnumType = EnumType(name = "NGPSSOLoginFailureCause",
                values = listOf("INELIGIBLE","APP_UPDATE_REQUIRED","TOKEN_INVALID")
            )

        // Unrecognized raw values map to UNKNOWN__
        public fun fromRawValue(rawValue: String): SsoLoginFailureCause =
                SsoLoginFailureCause.entries.find { it.rawValue == rawValue } ?:
                    SsoLoginFailureCause.UNKNOWN__
    }
}
