package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry

/**
 * The user agent's MSL credential registry, whose user id can be set. Written from its caller, the
 * interstitial agent, which sets a placeholder id before a CLCS mutation when none is set yet.
 */
interface UserCredentialRegistry : MSLUserCredentialRegistry {
    fun updateUserId(userId: String)
}
