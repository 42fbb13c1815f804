package com.netflix.nfgsdk.internal.identity

/** Who is playing now, as metrics name them: the current player id, if any. */
fun interface IdentityProvider {
    fun currentIdentity(): String?
}
