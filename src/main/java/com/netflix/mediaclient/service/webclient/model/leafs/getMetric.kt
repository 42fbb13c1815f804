package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

/**
 * The user of an account, as AccountData builds it from the primary profile: that profile's guid
 * and name, whether to remember the login, and the membership status.
 */
data class getMetric(
    val userGuid: String,
    val profileName: String,
    val preferRememberMe: Boolean,
    val membershipStatus: MembershipStatus,
)
