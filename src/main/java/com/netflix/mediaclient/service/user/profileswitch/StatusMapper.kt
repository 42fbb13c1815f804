/*
 * Translates failure codes from profile switching, SSO token renewal, access checks and usage
 * limits into NetflixStatus objects that carry a StatusCode. Each mapper picks a StatusCode by
 * matching the incoming reason and falls back to a generic code for unmatched or unknown reasons.
 * Three of the mappers then attach an optional server-supplied message to the status. The
 * functions share no state and can be called in any order, and @JvmStatic lets Java callers use
 * them as static methods on StatusMapper.
 */
package com.netflix.mediaclient.service.user.profileswitch

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileSwitchFailureReason

object StatusMapper {
    /**
     * Maps a profile-switch failure reason to a status and, when the server sent a localized
     * sub-failure string, attaches that string as the status message.
     */
    @JvmStatic
    fun profileSwitchStatus(
        failure: ProfileSwitchFailureReason,
        subFailure: ProfileSwitchMutation.LocalizedString?
    ): NetflixStatus {
        // The when is an expression over the enum with no else branch, so it must list every
        // ProfileSwitchFailureReason constant; adding a constant to the enum without a branch here
        // stops compilation.
        val status = when (failure) {
            ProfileSwitchFailureReason.PASSPORT_NOT_AVAILABLE -> NetflixStatus(StatusCode.PASSPORT_NOT_AVAILABLE)
            ProfileSwitchFailureReason.PASSPORT_INVALID -> NetflixStatus(StatusCode.PASSPORT_INVALID)
            ProfileSwitchFailureReason.PROFILE_ACCESS_PIN_NOT_SUPPLIED -> NetflixStatus(StatusCode.PROFILE_ACCESS_PIN_NOT_SUPPLIED)
            ProfileSwitchFailureReason.PROFILE_ACCESS_PIN_INCORRECT -> NetflixStatus(StatusCode.PROFILE_ACCESS_PIN_INCORRECT)
            ProfileSwitchFailureReason.UNEXPECTED_INTERNAL_FAILURE -> NetflixStatus(StatusCode.UNEXPECTED_INTERNAL_FAILURE)
            ProfileSwitchFailureReason.FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER -> NetflixStatus(StatusCode.FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER)
            ProfileSwitchFailureReason.CUSTOMER_LOOKUP_FAILURE -> NetflixStatus(StatusCode.CUSTOMER_LOOKUP_FAILURE)
            ProfileSwitchFailureReason.CUSTOMER_NOT_FOUND -> NetflixStatus(StatusCode.CUSTOMER_NOT_FOUND)
            ProfileSwitchFailureReason.GAMER_ID_CREATION_FAILURE -> NetflixStatus(StatusCode.GAMER_PROFILE_ID_CREATION_FAILURE)
            ProfileSwitchFailureReason.GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD -> NetflixStatus(StatusCode.GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD)
            ProfileSwitchFailureReason.AUTHORIZATION_FAILURE -> NetflixStatus(StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR)
            ProfileSwitchFailureReason.PROFILE_NOT_MATURE_ENOUGH -> NetflixStatus(StatusCode.SWITCH_PROFILE_NOT_MATURE_ENOUGH)
            ProfileSwitchFailureReason.PROFILE_DELETED -> NetflixStatus(StatusCode.SWITCH_PROFILE_DELETED)
            // These three reasons, including the UNKNOWN__ constant, all yield the generic
            // MSL_SWITCH_PROFILE_FAILED code.
            ProfileSwitchFailureReason.PROFILE_ACCCESS_PIN_INCORRECT,
            ProfileSwitchFailureReason.FAILED_TO_CREATE_GAMER_ACCESS_TOKEN,
            ProfileSwitchFailureReason.UNKNOWN__ -> NetflixStatus(StatusCode.MSL_SWITCH_PROFILE_FAILED)
        }

        // The message is attached and setValid(true) is called only when both subFailure and its
        // value are non-null; otherwise the status carries just its code.
        subFailure?.value
            ?.let {
                status.setMessage(it)
                status.setValid(true)
            }

        return status
    }
    /**
     * Matches the token state exactly and case-sensitively: "TOKEN_ACTIVE" gives
     * RENEW_SSO_TOKEN_ACTIVE, while "token_active" or any other string gives
     * RENEW_SSO_TOKEN_FAILURE. No message is attached here.
     */
    @JvmStatic
    fun renewSsoTokenStatus(status: String): NetflixStatus {
        return when (status) {
            "TOKEN_INVALID" -> NetflixStatus(StatusCode.RENEW_SSO_TOKEN_INVALID)
            "TOKEN_ACTIVE" -> NetflixStatus(StatusCode.RENEW_SSO_TOKEN_ACTIVE)
            else -> NetflixStatus(StatusCode.RENEW_SSO_TOKEN_FAILURE)
        }
    }
    /**
     * Maps an access-check failure action to an NGP_ACCESS code, and any unrecognised action
     * string gives NGP_ACCESS_DENIED_UNKNOWN_ACTION.
     */
    @JvmStatic
    fun accessStatus(failure: String, subFailure: String?): NetflixStatus {
        val status = when (failure) {
            "NEEDS_SIGNUP" -> NetflixStatus(StatusCode.NGP_ACCESS_NEEDS_SIGNUP)
            "LOGOUT_SUGGESTED" -> NetflixStatus(StatusCode.NGP_ACCESS_LOGOUT_SUGGESTED)
            "PROFILE_BANNED" -> NetflixStatus(StatusCode.NGP_ACCESS_PROFILE_BANNED)
            "PROFILE_WARNED" -> NetflixStatus(StatusCode.NGP_ACCESS_PROFILE_WARNED)
            "APP_UPDATE_REQUIRED" -> NetflixStatus(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED)
            "GAME_SUNSET" -> NetflixStatus(StatusCode.NGP_ACCESS_GAME_SUNSET)
            "FORCE_LOGOUT" -> NetflixStatus(StatusCode.NGP_ACCESS_FORCE_LOGOUT)
            "PROFILE_SUSPENDED" -> NetflixStatus(StatusCode.NGP_ACCESS_PROFILE_SUSPENDED)
            "PROFILE_RESELECTION_REQUIRED" -> NetflixStatus(StatusCode.NGP_ACCESS_PROFILE_RESELECTION_REQUIRED)
            else -> NetflixStatus(StatusCode.NGP_ACCESS_DENIED_UNKNOWN_ACTION)
        }

        // A non-null subFailure becomes the status message, following the same pattern as
        // profileSwitchStatus.
        subFailure?.let {
            status.setMessage(it)
            status.setValid(true)
        }

        return status
    }
    /**
     * Both arguments may be null: a null action matches no string branch and yields
     * NGP_LIMIT_ERROR_UNKNOWN_ACTION, and a null details value leaves the message unset.
     */
    @JvmStatic
    fun limitStatus(action: String?, details: String?): NetflixStatus {
        val status = when (action) {
            "NO_SLOTS_AVAILABLE" -> NetflixStatus(StatusCode.NGP_LIMIT_NO_SLOTS_AVAILABLE)
            "TOKENS_EXCEEDED" -> NetflixStatus(StatusCode.NGP_LIMIT_TOKENS_EXCEEDED)
            "ONLINE_SLOTS_EXCEEDED" -> NetflixStatus(StatusCode.NGP_LIMIT_ONLINE_SLOTS_EXCEEDED)
            else -> NetflixStatus(StatusCode.NGP_LIMIT_ERROR_UNKNOWN_ACTION)
        }

        details?.let {
            status.setMessage(it)
            status.setValid(true)
        }

        return status
    }
}
