package com.netflix.mediaclient.service.user

/**
 * Holder for UserAgentImpl passed to ProfileSyncLambda and related lambdas.
 */
class UserAgentHolder(
    val userAgent: UserAgentImpl
) {
    companion object
}
