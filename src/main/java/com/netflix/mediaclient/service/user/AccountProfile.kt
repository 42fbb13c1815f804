/*
 * Turns the server's account and profile GraphQL fragments into the UserProfile the user agent
 * keeps. from builds one profile, and toAccountData runs each listed profile through it. The
 * gamer, handle and game-language fields are vars, so they can be set after construction.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.ProfileFields

/** A profile of the account as the server sent it (profileFields) or as the agent stored it. */
data class AccountProfile(
    override val profileGuid: String,
    override val profileName: String,
    override val isPrimaryProfile: Boolean,
    override val isKidsProfile: Boolean,
    override val isProfilePinLocked: Boolean,
    override val primaryLanguage: String?,
    override val avatarUrl: String?,
    override var ucid: String,
    override var gamerProfileId: String? = null,
    override var gamerAccessToken: String? = null,
    override var fullHandle: String? = null,
    override var handleConfiguration: HandleConfiguration? = null,
    override var gamePreferredLanguage: String? = null,
    override var gameDefaultLanguage: String? = null,
) : UserProfile {

    /**
     * toAccountData skips entries that are null or lack profileFields. A profiles list of [p1,
     * null] gives one AccountProfile, and the third AccountData argument is passed as null.
     */
    companion object {
        /** The account and its profiles from the accountFields the server sent. */
        @JvmStatic
        fun toAccountData(fields: AccountFields): AccountData =
            AccountData(fields.ownerGuid, fields.profiles.mapNotNull { it?.profileFields?.let(::from) }, null, fields.membershipStatus)

        @JvmStatic
        fun from(fields: ProfileFields): AccountProfile {
            // Each step of this chain is nullable, so a profile with no UPI handle configuration
            // at any level gives a null handle.
            val handle = fields.publicIdentityConfiguration?.onUPIConfiguration?.handleConfiguration?.onUPIHandleConfiguration
            // Server booleans are compared with == true, so isKids = null maps to false, and a
            // null name becomes an empty string.
            return AccountProfile(
                profileGuid = fields.guid,
                profileName = fields.name.orEmpty(),
                isPrimaryProfile = fields.isAccountOwner == true,
                isKidsProfile = fields.isKids == true,
                isProfilePinLocked = fields.isPinLocked == true,
                primaryLanguage = fields.primaryLanguage,
                avatarUrl = fields.icon?.image?.url,
                ucid = fields.userId,
                fullHandle = fields.publicIdentity?.handle?.fullHandle,
                handleConfiguration = if (handle?.handleMinLength != null && handle.handleMaxLength != null && handle.handlePattern != null) {
                    // All three values were checked non-null in the condition above.
                    // isHandleRequired is passed through unchecked.
                    HandleConfiguration(handle.handleMinLength!!, handle.handleMaxLength!!, handle.handlePattern!!, handle.isHandleRequired)
                } else {
                    // If the minimum length, maximum length or pattern is missing (for example, a
                    // pattern without lengths), no partial configuration is kept.
                    null
                },
                gamePreferredLanguage = fields.ngpPlayer?.preferredLanguageForGame,
                gameDefaultLanguage = fields.ngpPlayer?.defaultLanguageForGame,
            )
        }
    }
}
