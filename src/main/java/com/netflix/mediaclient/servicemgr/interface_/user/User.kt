package com.netflix.mediaclient.servicemgr.interface_.user

import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

/** The signed-in user: the account, its primary profile and its membership. */
interface User {
    val accountGuid: String?
    val userGuid: String
    val profileName: String
    val membershipStatus: MembershipStatus
}
