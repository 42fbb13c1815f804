package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.msl.j.putMetric

/** The MSL user a logout is made for: its id, its authentication data if any, and its credentials. */
class MslLogoutContext(
    val userId: String?,
    val userAuthenticationData: putMetric?,
    val registry: MSLUserCredentialRegistry,
)
