package com.netflix.mediaclient.service.user

/**
 * Account data for a guest player.
 */
data class GuestAccountData(
    val playerId: String,
    val profileName: String?,
    val avatarUrl: String?,
    val fullHandle: String?,
    val authorizationCode: String?,
    val profileGuid: String,
    val userChoseGuestProgress: Boolean,
    val isInTransferProcess: Boolean
)
