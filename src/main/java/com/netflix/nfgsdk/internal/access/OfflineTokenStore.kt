package com.netflix.nfgsdk.internal.access

/** Where the NGP token of the last access check is kept, for the next check and for play offline. */
interface OfflineTokenStore {
    fun getOfflineToken(): String

    fun saveOfflineToken(cacheToken: String?)

    fun clearOfflineToken()
}
