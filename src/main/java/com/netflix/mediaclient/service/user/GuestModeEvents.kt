package com.netflix.mediaclient.service.user

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.GuestModeSetupEnd
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessGuestTransfer
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessGuestTransferEnd
import com.netflix.cl.model.event.discrete.game.mobile.PlayerAccessGuestTransferError
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.mobile.TransferType
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import java.util.UUID

/**
 * Holds only companion members: automation overrides read from string preferences, and telemetry
 * for guest setup and transfer.
 */
class GuestModeEvents {
    companion object {
        /**
         * Shared by all transfer events so that one attempt's start, end and error events carry
         * the same id. It lives in the companion, so there is one id per process and a new attempt
         * overwrites it.
         */
        private var transferId: String? = null

        /**
         * Passing null makes later end and error events fall back to a fresh random id.
         */
        fun setTransferId(value: String?) {
            transferId = value
        }

        fun currentTransferId(): String? = transferId

        // Automation override to force failure to create a guest.
        fun isFailCreateEnabled(context: Context): Boolean {
            // Only the exact string "true" enables an override. An absent key reads as "false",
            // and any other value, including "TRUE", also counts as off. The checks below follow
            // the same rule.
            val failCreate = PreferenceUtils.getStringPref(context, "automation_guest_mode_fail_create", "false")
            return failCreate == "true"
        }

        // Automation override to force failure to select a profile.
        fun isFailProfileSelectionEnabled(context: Context): Boolean {
            val failProfileSelection = PreferenceUtils.getStringPref(context, "automation_guest_mode_fail_profile_selection", "false")
            return failProfileSelection == "true"
        }

        // Automation override to force failure to handle selection.
        fun isFailHandleSelectionEnabled(context: Context): Boolean {
            val failHandleSelection = PreferenceUtils.getStringPref(context, "automation_guest_mode_fail_handle_selection", "false")
            return failHandleSelection == "true"
        }

        // Automation override to force failure of the transfer call.
        fun isFailTransferCallEnabled(context: Context): Boolean {
            val failTransferCall = PreferenceUtils.getStringPref(context, "automation_guest_mode_fail_transfer_call", "false")
            return failTransferCall == "true"
        }

        // Automation override to use the merge transfer type.
        fun isTransferTypeMergeEnabled(context: Context): Boolean {
            val transferTypeMerge = PreferenceUtils.getStringPref(context, "automation_guest_mode_transfer_type_merge", "false")
            return transferTypeMerge == "true"
        }

        // Automation override to fail transfer for guest not found.
        fun isFailTransferCallGuestNotFoundEnabled(context: Context): Boolean {
            val failTransferCallGuestNotFound = PreferenceUtils.getStringPref(context, "automation_guest_mode_fail_transfer_call_guest_not_found", "false")
            return failTransferCallGuestNotFound == "true"
        }

        // Automation override to fail transfer for guest registered.
        fun isFailTransferCallGuestRegisteredEnabled(context: Context): Boolean {
            val failTransferCallGuestRegistered = PreferenceUtils.getStringPref(context, "automation_guest_mode_fail_transfer_call_guest_is_registered", "false")
            return failTransferCallGuestRegistered == "true"
        }

        // Automation override to fail transfer for current player is guest.
        fun isFailTransferCallCurrentPlayerIsGuestEnabled(context: Context): Boolean {
            val failTransferCallCurrentPlayerIsGuest = PreferenceUtils.getStringPref(context, "automation_guest_mode_fail_transfer_call_current_player_is_guest", "false")
            return failTransferCallCurrentPlayerIsGuest == "true"
        }

        // Automation override to fail transfer for server claim error.
        fun isFailTransferCallServerClaimErrorEnabled(context: Context): Boolean {
            val failTransferCallServerClaimError = PreferenceUtils.getStringPref(context, "automation_guest_mode_fail_transfer_call_server_claim_error", "false")
            return failTransferCallServerClaimError == "true"
        }

        // Automation override to fail registration.
        fun isFailRegistrationEnabled(context: Context): Boolean {
            val failRegistration = PreferenceUtils.getStringPref(context, "automation_guest_mode_fail_registration", "false")
            return failRegistration == "true"
        }

        // Automation override to enable Kraken guest mode.
        fun isKrakenGuestModeEnabled(context: Context): Boolean {
            val krakenGuestMode = PreferenceUtils.getStringPref(context, "automation_kraken_guest_mode_enable", "false")
            return krakenGuestMode == "true"
        }

        // Automation override to enable Puzzled guest mode.
        fun isPuzzledGuestModeEnabled(context: Context): Boolean {
            val puzzledGuestMode = PreferenceUtils.getStringPref(context, "automation_puzzled_guest_mode_enable", "false")
            return puzzledGuestMode == "true"
        }

        // Automation override for whether the member has played before; null when unset.
        fun isMemberPlayedBefore(context: Context): Boolean? =
            PreferenceUtils.getStringPref(context, "automation_guest_mode_member_played_before", null)?.let { it == "true" }
            

        // Log the end of the guest mode setup process.
        fun logGuestModeSetupEnd(
            guestAccountCreated: Boolean,
            guestModeEnabled: Boolean,
            claimApiCalled: Boolean,
            status: Status
        ) {
            val sessionId = NetflixPlatformProvider.getGamePlaySessionId()
            // Setup end is not part of a transfer, so each event gets a new random id instead of
            // the transfer id. Both the status code's numeric value, as text, and its enum name
            // are sent.
            val guestModeSetupEndEvent = GuestModeSetupEnd(
                guestModeEnabled,
                claimApiCalled,
                guestAccountCreated,
                null,
                false,
                1L,
                status.getStatusCode().getValue().toString(),
                status.getStatusCode().name,
                0L,
                UUID.randomUUID().toString(),
                sessionId,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
            Logger.logEvent(guestModeSetupEndEvent)
        }

        // Log the end of the guest transfer process.
        fun logPlayerAccessGuestTransferEnd(
            transferFrom: String,
            transferTo: String,
            transferType: TransferType,
            status: Status
        ) {
            // Reuses the id set by logPlayerAccessGuestTransfer so the end event matches its
            // start. With no started attempt a random id is used and matches no other event. The
            // id is not reset here, so later events still reuse it.
            val playerAccessGuestTransferEnd = PlayerAccessGuestTransferEnd(
                transferFrom,
                transferTo,
                transferType,
                null,
                false,
                1L,
                status.getStatusCode().getValue().toString(),
                status.getStatusCode().name,
                0L,
                currentTransferId() ?: UUID.randomUUID().toString(),
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
            Logger.logEvent(playerAccessGuestTransferEnd)
        }

        // Start a new transfer id and log that a guest transfer attempt is in progress.
        fun logPlayerAccessGuestTransfer(transferType: TransferType) {
            // Must be set before the event is built, because currentTransferId() supplies the
            // event's id. Every call starts a fresh id and replaces any earlier attempt's.
            setTransferId(UUID.randomUUID().toString())
            val playerAccessGuestTransferEvent = PlayerAccessGuestTransfer(
                transferType,
                currentTransferId(),
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
            Logger.logEvent(playerAccessGuestTransferEvent)
        }

        // Log that a guest transfer attempt failed.
        fun logPlayerAccessGuestTransferError(
            transferType: TransferType,
            statusCodeValue: Int,
            message: String
        ) {
            // Uses the current attempt's id like the end event and falls back to a random one. The
            // status code is sent as text in the error details.
            val playerAccessGuestTransferErrorEvent = PlayerAccessGuestTransferError(
                transferType,
                1L,
                null,
                null,
                ErrorType.identity,
                currentTransferId() ?: UUID.randomUUID().toString(),
                ErrorDetails(
                message,
                    statusCodeValue.toString(),
                    true,
                    null,
                    arrayOf("An error occurred during guest mode transfer")
                ),
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
            Logger.logEvent(playerAccessGuestTransferErrorEvent)
        }

        // Determines the transfer type based on whether the member is a guest.
        fun transferTypeFor(isGuestMember: Boolean): TransferType =
            if (isGuestMember) TransferType.guest else TransferType.member
        
        
        // Returns true if guest account data exists and is valid.
        fun hasRegisteredGuestAccountData(): Boolean =
            GuestAccountDataManager.getInstance().hasGuestAccountData

        // Checks if the signup flow state is in NgpSignupAccountConfirmMode.
        fun isNgpSignupAccountConfirmMode(signupFlowState: SignupFlowState?): Boolean =
            signupFlowState?.mode
                ?.modeFields
                ?.onNGPSignupAccountConfirmMode != null

        // Returns true if the user is currently in the registration process.
        fun isInRegistrationProcess(): Boolean =
            GuestAccountDataManager.getInstance().guestAccountData?.isInTransferProcess == true
    }
}
