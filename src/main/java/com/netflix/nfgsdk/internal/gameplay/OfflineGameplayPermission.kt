package com.netflix.nfgsdk.internal.gameplay

/** The grant to play offline that the last granted access check gave, until its expiry. */
internal interface OfflineGameplayPermission {
    fun canContinueOffline(): Boolean

    fun setExpiryDate(expiryDateSeconds: Double)
}
