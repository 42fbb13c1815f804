package com.netflix.mediaclient.service.webclient.model.leafs.game

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.webclient.model.leafs.UserProfileImpl
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFragment
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

// Maps GraphQL account data to model objects.
object AccountHelper {
    /**
     * Builds one UserProfileImpl per profile, in input order; the profile keeps no membership
     * status. Empty input gives an empty list.
     */
    @JvmStatic
    fun toUserProfiles(
        profiles: List<AccountFragment.Profile>,
        membershipStatus: MembershipStatus?,
    ): List<UserProfile> = profiles.map { profile -> UserProfileImpl(profile.profile()) }

    fun toAccountData(data: AccountFragment): AccountData {
        val accountData = AccountData(
            data.account(),
            data.profiles(),
            data.membershipStatus(),
            data.country(),
        )
        Log.d("AccountHelper", "toAccountData:: $accountData")
        return accountData
    }

    /**
     * True when every profile has a non-null guid. An empty profile list also yields true.
     */
    @JvmStatic
    fun allHaveValues(data: AccountFragment) = data.profiles().all { profile ->
        profile.profile().guid() != null
    }
}
