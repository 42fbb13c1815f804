package com.netflix.mediaclient.ui.auth

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.GuestAccountData
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPGuestTransferExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

/**
 * What the sign-in screens ask of the account: login and the signup steps (each answering with
 * its status and the flow state the server returned), profiles and the login and registration
 * configuration.
 */
interface AuthRepository {
    val userType: UserType?

    /** Follows the user agent until cancelled; a logout forgets the last signup flow state. */
    suspend fun observeAuthState()

    fun fetchLastSignupFlowState(): SignupFlowState?

    fun isEndOfTrial(context: Context): Boolean

    fun endOfTrialAccepted(context: Context)

    suspend fun login(loginParams: LoginParams): Pair<Status, SignupFlowState?>

    suspend fun register(flowKey: String, inputFields: NGPSignupRegistrationInputFields): Pair<Status, SignupFlowState?>

    suspend fun confirmTrial(flowKey: String, inputFields: NGPSignupAccountConfirmInputFields): Pair<Status, SignupFlowState?>

    suspend fun confirmAccountFound(flowKey: String): Pair<Status, SignupFlowState?>

    /** Turns the registered guest into a member: the flow state whose copy-link mode finishes sign-up. */
    suspend fun signupRegisteredGuest2Member(): Pair<Status, SignupFlowState?>

    suspend fun signOut(): Status

    suspend fun fetchProfiles(): Pair<Status, List<UserProfile>>

    suspend fun refreshProfiles(): Status

    suspend fun isProfileReadyToUse(): Boolean

    suspend fun fetchCountries(): List<NgpLoginConfigurationQuery.Country>

    suspend fun fetchRegistrationConfig(): FetchRegistrationConfigResult

    fun shouldShowAccountTransfer(): Boolean

    /** How the game's config lets a guest's progress join a member profile; null without a config. */
    suspend fun fetchGuestTransferType(): NGPGuestTransferExperience?

    suspend fun getProfilesList(): ProfilesResult

    fun hasPlayedGame(): Boolean

    fun getGuestAccountData(): GuestAccountData?

    suspend fun claimGuestAccount(guestPlayerId: String, useMemberProfile: Boolean): NetflixResult<String>

    sealed interface FetchRegistrationConfigResult {
        class Success(val data: NgpRegistrationConfigurationMutation.Data) : FetchRegistrationConfigResult
        class Failure(val status: Status) : FetchRegistrationConfigResult
    }
}
