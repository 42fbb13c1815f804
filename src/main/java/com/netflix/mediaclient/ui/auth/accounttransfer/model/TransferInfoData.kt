package com.netflix.mediaclient.ui.auth.accounttransfer.model

import com.netflix.nfgsdk.internal.graphql.data.type.NGPGuestTransferExperience

/** The guest progress on this device, the member profile now signed in, and how the config lets them be joined. */
data class TransferInfoData(
    val guestData: GuestData,
    val memberData: MemberData,
    val claimType: NGPGuestTransferExperience?,
)

data class GuestData(
    val guestPlayerId: String,
    val guestProfileName: String?,
    val guestProfileAvatarUrl: String?,
)

data class MemberData(
    val memberProfileName: String?,
    val memberProfileAvatarUrl: String?,
    val memberProfileHasProgress: Boolean,
)

/** The keep-guest or keep-member choice awaiting confirmation, then its claim running and done. */
data class ConfirmationDialogState(
    val guestPlayerId: String,
    val guestProfileName: String?,
    val memberProfileName: String?,
    val memberProfileHasProgress: Boolean,
    val userChoseKeepGuest: Boolean,
    val isConfirmed: Boolean,
    val isCompleted: Boolean,
)

/** A merge of the guest progress into the member profile: running, then done. */
data class MergeState(
    val isLoading: Boolean = false,
    val isMerged: Boolean = false,
)
