package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.msl.j.UserAuthenticationData

/** The MSL user a logout is made for: its id, its authentication data if any, and its credentials. */
class MslLogoutContext(
    val userId: String?,
    val userAuthenticationData: UserAuthenticationData?,
    val registry: MSLUserCredentialRegistry,
)
