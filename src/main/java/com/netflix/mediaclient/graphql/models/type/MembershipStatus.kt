/*
 * Mirrors the GraphQL enum MembershipStatus as Kotlin constants and turns strings into them with
 * fromValue, which falls back to UNKNOWN__ instead of throwing.
 */
package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class MembershipStatus(val value: String) {
    CURRENT_MEMBER("CURRENT_MEMBER"),
    FORMER_MEMBER("FORMER_MEMBER"),
    NEVER_MEMBER("NEVER_MEMBER"),
    NON_REGISTERED_MEMBER("NON_REGISTERED_MEMBER"),
    UNKNOWN__("UNKNOWN__");
    companion object {
        /**
         * Lists the four schema values and leaves UNKNOWN__ out, so fromValue("PAUSED") yields
         * UNKNOWN__ while fromValue("FORMER_MEMBER") yields FORMER_MEMBER.
         */
        val membershipStatusType = EnumType(
            "MembershipStatus",
            listOf(
                "CURRENT_MEMBER",
                "FORMER_MEMBER",
                "NEVER_MEMBER",
                "NON_REGISTERED_MEMBER",
            ),
        )
        /**
         * Returns the constant whose value equals [value], or [UNKNOWN__] when none does.
         */
        fun fromValue(`value`: String): MembershipStatus =
            entries.firstOrNull { it.value == value } ?: UNKNOWN__
    }
}
