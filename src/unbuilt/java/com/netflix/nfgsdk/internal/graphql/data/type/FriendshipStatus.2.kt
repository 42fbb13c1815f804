package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class FriendshipStatus(val rawValue: String) {
    NONE("NONE"),
    FRIENDS("FRIENDS"),
    SENT_FRIEND_INVITE("SENT_FRIEND_INVITE"),
    RECEIVED_FRIEND_INVITE("RECEIVED_FRIEND_INVITE"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * UNKNOWN__ is left out of this schema list because it is only a client-side fallback.
         */
        private val enumType = EnumType(
            name = "NGPFriendship_FriendshipStatus",
            values = listOf(
                "NONE",
                "FRIENDS",
                "SENT_FRIEND_INVITE",
                "RECEIVED_FRIEND_INVITE"
            )
        )

        fun type() = enumType

        fun fromRawValue(rawValue: String): FriendshipStatus {
            // Exact, case-sensitive match; any unlisted value maps to UNKNOWN__ instead of
            // throwing.
            return FriendshipStatus.entries.firstOrNull {  it.rawValue == rawValue} ?: UNKNOWN__
        }
    }
}
