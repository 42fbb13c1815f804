package com.netflix.mediaclient.service.user

import com.netflix.games.NetflixResult
import com.netflix.games.player.access.AccessCheckResult
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.webclient.model.leafs.AccountData
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

/**
 * User data management interface.
 */
interface UserAgent : Agent {

    /**
     * Current User state
     */
    val userState: UserState

    /**
     * Current user type
     */
    val userType: UserType

    /**
     * Are details about currently selected profile available to be displayed via [getCurrentProfile] and related methods?
     */
    val isCurrentProfileActivated: Boolean

    val isNonMember: Boolean

    /**
     * Is the current user logged in.
     */
    val isUserLoggedIn: Boolean

    /**
     * The currently active Netflix profile. Result may be null if no profile is active. [isCurrentProfileActivated] can
     * be used to check for profile activation successfully finishing.
     */
    fun getCurrentProfile(): UserProfile?

    /**
     * The unique id of the current Netflix profile.  Many clients want [currentPlayerId], which is a unique id attached
     * to a player identity.  It's preferable to use that instead.
     */
    fun getCurrentProfileGuid(): String?

    val currentPlayerId: String?

    /**
     * Returns the user's account guid, or null if none is known.
     */
    fun getAccountGuid(): String?

    /**
     * Content language set by the user.
     */
    fun getCurrentAppLanguage(): String

    /**
     * Language preferred by the user. This will normally match currentAppLanguage but may be different if the
     * currentAppLanguage is not valid for the user.
     */
    fun setPreferredLanguage(preferredLanguage: String)

    /**
     * The [MSLUserCredentialRegistry] for the currently selected user profile.
     */
    fun getMSLUserCredentialRegistry(): MSLUserCredentialRegistry?

    /**
     * Like [getMSLUserCredentialRegistry], but used when the client wants the user credentials for some other profile
     * besides the currently selected profile.
     *
     * @param profileId The profile id.
     */
    fun getMSLUserCredentialRegistry(profileId: String?): MSLUserCredentialRegistry?

    /**
     * Returns the guest account credentials for member account upgrade
     */
    fun getGuestAccountData(): GuestAccountData?

    /**
     * Attempt to login an NGP user account
     *
     * @param loginParams information needed to login a user
     */
    suspend fun loginUser(
        loginParams: LoginParams,
    ): LoginResult

    /**
     * Check the shared logout state of an account
     *
     * @param accountGuid the accountGuid for the user account
     * @return boolean result of the check
     */
    suspend fun performSharedLogoutCheck(accountGuid: String): Boolean

    /**
     * Attempts to log out the user.
     *
     * @return Status with information about the result
     */
    suspend fun logoutUser(): Status

    /**
     * Deletes the stored user data once.
     */
    fun oneTimeDeleteUserData(): Boolean

    /**
     * Request Ngp logout
     *
     * @param reason reason for logout
     *
     * @return Status with information about the result
     */
    suspend fun requestNgpAccessLogout(
        reason: LogoutReason,
    ): Status

    suspend fun requestSharedLogout(): Status

    /**
     * Select the user's profile based on their chosen profile id.
     *
     * @param profileId the profile id to set up for the user
     */
    suspend fun selectProfile(profileId: String, pin: String?): SelectProfileResult

    /**
     * List of profiles. Returns the profiles loaded from storage, if any.
     *
     * @return array of loaded profiles. May be empty.
     */
    fun getAllProfiles(): Array<UserProfile>

    /**
     * Register a [UserStatusListener] listener with this UserAgent
     */
    fun addListener(listener: UserStatusListener)

    /**
     * Unregister a [UserStatusListener] listener from this UserAgent
     */
    fun removeListener(listener: UserStatusListener)

    /**
     * True if the app should use the profile gate or display the `Who's Playing?` menu.
     */
    fun shouldShowProfileGateOrMenu(): Boolean

    /**
     * Whether a profile is 'ready to use'.
     */
    fun isProfileReadyToUse(): Boolean

    /**
     * Refresh profiles from the network.
     *
     * @param isColdStart whether the refreshing is coming from a cold start
     * @return network status and account data (null if the request failed for any reason)
     */
    suspend fun refreshProfiles(isColdStart: Boolean = false): RefreshAccountResult

    /**
     * Get NGP Registration configuration
     *
     * @param callback - callback to get registration configuration
     */
    fun getNgpRegistrationConfiguration(callback: NgpRegistrationConfigCallback)

    /**
     * Get NGP Account Upgrade configuration
     *
     * @param callback - callback to get member account upgrade configuration
     */
    fun getNgpAccountUpgradeConfiguration(callback: NgpAccountUpgradeConfigCallback)

    /**
     * Get NGP Login configuration
     *
     * @param gameId - game id needed for native game login
     * @param callback - callback to get nativeLoginConfiguration
     */
    fun getNgpLoginConfiguration(gameId: String, callback: NgpLoginConfigCallback)

    /**
     * Submit new account's registration input fields, pre-validated and complete
     *
     * @param flowKey - flow key used to identify flow
     * @param inputFields - pre-validated and complete registration input fields
     * @param callback - signup step callback to return flow state or failure to fe
     */
    fun signupRegistrationSubmit(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields,
        callback: NgpSignupStepCallback,
    )

    /**
     * Submit new account's confirm status, pre-validated and complete
     *
     * @param flowKey - flow key used to identify flow
     * @param ngpSignupConfirmInputFields - pre-validated and complete confirm status
     * @param callback - signup step callback to return flow state or failure to fe
     */
    fun signupAccountConfirm(
        flowKey: String,
        ngpSignupConfirmInputFields: NGPSignupAccountConfirmInputFields,
        callback: NgpSignupStepCallback,
    )

    /**
     * Start an SSO OTPless flow.
     *
     * @return MSL flow result.
     */
    suspend fun startSsoFlow(): AccessCheckResult

    /**
     * Create a guest account and get guest account authcode
     *
     * @param callback - signup step callback to return flow state or failure to fe
     */
    fun signupCreateGuestAccount(
        callback: NgpSignupStepCallback,
    )

    /**
     * Upgrade a guest account to a registered guest account.
     *
     * @param flowKey - flow key used to identify flow
     * @param inputFields - registration input fields
     * @param callback - signup step callback to return flow state or failure to fe
     */
    fun signupGuest2RegisteredGuest(
        flowKey: String,
        inputFields: NGPSignupRegistrationInputFields,
        callback: NgpSignupStepCallback,
    )

    /**
     * Continue an existing signup with a returning account.
     *
     * @param flowKey existing registration flow key
     * @param callback - signup step callback to return flow state or failure to fe
     */
    fun signupReturningAccountContinue(
        flowKey: String,
        callback: NgpSignupStepCallback,
    )

    /**
     * Store a guest account auth code used as a pre-registration ingredient.
     *
     * @param guestAuthCode the auth code returned from guest account creation (or elsewhere)
     */
    fun storeGuestAuthCode(
        guestAuthCode: String,
    )

    /**
     * Claim a guest account
     *
     * @param guestPlayerId the player id of the guest account
     * @param userChoseGuestForTransfer whether the user chose the guest for transfer
     */
    suspend fun claimGuestAccount(guestPlayerId: String, userChoseGuestForTransfer: Boolean): NetflixResult<String>

    /**
     * Acknowledge the currently active profile's moderation warning.
     */
    suspend fun acknowledgeModerationWarningForCurrentProfile(enforcementId: String): NetflixResult<String>

    /**
     * Set Handle Game PI 2
     *
     * @param handle - Handle to be dispatched in Game PI 2 request
     */
    suspend fun setHandle(handle: String): SetHandleRequest.Result

    /**
     * Navigate back to the correct step
     *
     * @param flowKey - current flow key used to identify flow
     * @param locale - locale to be dispatched in Game PI 2 request
     * @param callback - signup step callback to return flow state or failure to fe
     */
    fun signupNavigateBack(
        flowKey: String,
        locale: String,
        callback: NgpSignupStepCallback,
    )

    /**
     * Upgrade a registered guest account to a member account.
     *
     * @param callback - signup step callback to return flow state or failure to fe
     */
    fun signupRegisteredGuest2Member(
        callback: NgpSignupStepCallback,
    )

    /**
     * Attempts to log out the user from the MSL Service.
     */
    fun requestMslLogout()

    /**
     * Callback to be called when the gamer access token, whether derived from long-term or a short-term (GEMS) token,
     * is renewed.
     *
     * @param renewedGamerAccessToken The renewed token.
     */
    fun onGamerAccessTokenRenewed(renewedGamerAccessToken: String)

    /**
     * Result of a login attempt
     *
     * @param status the [Status] of the login attempt
     * @param profileId the profile id of the user's profile if one is known
     * @param profileName the profile name of the user's profile if one is known
     * @param flowState if a flow was performed by login, the flow state is returned. Otherwise *null*.
     */
    data class LoginResult(
        val status: Status,
        val profileId: String?,
        val profileName: String?,
        val flowState: SignupFlowState?,
    )

    /**
     * localizedMessage defaults to null, so results built from a status alone may omit it. The
     * profile is nullable as well, so a caller must handle a null profile.
     */
    data class SelectProfileResult(
        val status: Status,
        val profile: UserProfile?,
        val localizedMessage: String? = null,
    )

    /**
     * Both outcomes carry a non-null SignupFlowState, so a failed step still hands the caller a
     * flow state to continue from, alongside the Status that explains the failure.
     */
    interface NgpSignupStepCallback {

        fun onSuccess(
            flowState: SignupFlowState,
        )

        // The flowState here is required, so an implementation reporting a failure must still
        // supply one and cannot pass only the status.
        fun onFail(
            status: Status,
            flowState: SignupFlowState,
        )
    }

    /**
     * Success receives the raw GraphQL mutation data unchanged, and failure receives only a Status
     * with no partial data.
     */
    interface NgpRegistrationConfigCallback {

        fun onRegistrationConfigFail(
            status: Status,
        )

        fun onRegistrationConfigSuccess(
            data: NgpRegistrationConfigurationMutation.Data,
        )
    }

    /**
     * The configuration arrives as the data of a GraphQL mutation (NgpAccountUpgradeMutation), not
     * a query, like the registration configuration and unlike the login configuration.
     */
    interface NgpAccountUpgradeConfigCallback {
        fun onAccountUpgradeConfigSuccess(
            data: NgpAccountUpgradeMutation.Data,
        )

        fun onAccountUpgradeConfigFail(
            status: Status,
        )
    }

    /**
     * Callback for getNgpLoginConfiguration
     */
    interface NgpLoginConfigCallback {
        /**
         * on Get NGP Login Configuration Data
         *
         * @param response Login Conf[NgpLoginConfigurationQuery.Data]
         */
        fun onLoginConfigSuccess(
            response: NgpLoginConfigurationQuery.Data,
        )

        /**
         * Failure yields only a Status; no partial NgpLoginConfigurationQuery data is passed on
         * this path.
         */
        fun onLoginConfigFail(
            res: Status,
        )
    }

    /**
     * As documented on refreshProfiles, accountData is null whenever the refresh request fails for
     * any reason. statusCode is always present and is the field to inspect in that case.
     */
    data class RefreshAccountResult(
        val statusCode: StatusCode,
        val accountData: AccountData?,
    )

    /**
     * Four of the five states start with SignedIn. A check written as `== SignedIn` matches only
     * the plain signed-in state, not the ones waiting on profile selection, terms or signup
     * completion. Comparing against NotSignedIn separates signed-in from signed-out.
     */
    enum class UserState {
        NotSignedIn,
        SignedIn,
        SignedInForceSelectProfile,
        SignedInAwaitTos,
        SignedInAwaitFinishSignup,
    }

    /**
     * Each value is spelled out separately from its constant's name. Renaming a constant therefore
     * leaves the string unchanged, and changing a string does not rename the constant. The two
     * currently match exactly.
     */
    enum class LogoutReason(val value: String) {
        UserInitiated("UserInitiated"),
        NgpAccessDeniedLogout("NgpAccessDeniedLogout"),
        NgpAccessDeniedLogoutSuggested("NgpAccessDeniedLogoutSuggested"),
        MSL("MSL"),
        SharedLogout("SharedLogout"),
    }

    companion object {
        const val NAME = "UserAgent"

        /**
         * A temporary profile id.
         */
        const val TEMP_PROFILE_ID = "TEMP_PROFILE_ID"
    }
}
