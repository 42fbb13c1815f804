package com.netflix.mediaclient.service.user

import com.netflix.games.player.access.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus as GraphQLMembershipStatus

/**
 * Membership type of the current user
 */
enum class UserType {
    GUEST,
    REGISTERED_GUEST,
    MEMBER,
    ;

    /**
     * This `when` has no else branch, so adding a UserType constant stops compiling until it is
     * mapped here.
     */
    fun toMembershipStatus(): MembershipStatus = when (this) {
        GUEST -> MembershipStatus.GUEST
        REGISTERED_GUEST -> MembershipStatus.REGISTERED_GUEST
        MEMBER -> MembershipStatus.MEMBER
    }

    /**
     * Mapping functions for comparing [UserType] to the GraphQL membership status.
     *
     * Note, UNKNOWN__ maps to null, which returns false for all comparisons.
     * Any UNKNOWN__ should be guarded against before comparing to userType
     */
    companion object Membership {

        /**
         * FORMER_MEMBER and NEVER_MEMBER both become REGISTERED_GUEST, so that distinction is lost
         * once converted. UNKNOWN__ gives null, so every is* check below returns false for it.
         */
        fun GraphQLMembershipStatus.toUserType(): UserType? = when (this) {
            GraphQLMembershipStatus.CURRENT_MEMBER -> MEMBER
            GraphQLMembershipStatus.FORMER_MEMBER -> REGISTERED_GUEST
            GraphQLMembershipStatus.NEVER_MEMBER -> REGISTERED_GUEST
            GraphQLMembershipStatus.NON_REGISTERED_MEMBER -> GUEST
            GraphQLMembershipStatus.UNKNOWN__ -> null
        }

        fun fromMembershipStatus(status: GraphQLMembershipStatus): UserType? = status.toUserType()

        fun isGuest(userType: UserType?) = userType == GUEST

        /** A guest who has not registered: GUEST (the server's NON_REGISTERED_MEMBER). */
        fun isUnregisteredGuest(userType: UserType?) = isGuest(userType)

        fun isRegisteredGuest(userType: UserType?) = userType == REGISTERED_GUEST

        fun isMember(userType: UserType?) = userType == MEMBER

        /**
         * A null userType, such as one from UNKNOWN__, and GUEST both give false.
         */
        fun isMemberOrRegisteredGuest(userType: UserType?) =
            userType == MEMBER || userType == REGISTERED_GUEST
    }
}
