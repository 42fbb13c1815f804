/*
 * Declares the account operations the game UI uses: creating and claiming guest accounts, the
 * signup steps, login and logout, listing, selecting and refreshing profiles, and fetching
 * registration, upgrade and login configuration. Most operations are suspend functions that return
 * a result object. Signup steps that continue an existing flow take a flow key, and every signup
 * step returns a StatusWithFlowState. Listener covers login, logout and profile-change outcomes,
 * and ListenerAdapter lets a listener override only the callbacks it needs.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.AccountUpgradeConfigResult
import com.netflix.mediaclient.ui.api.LoginConfigResult
import com.netflix.mediaclient.ui.api.RegistrationConfigResult
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

/**
 * Limited set of what the Game UX code accesses.
 */
interface GameUserManager : Agent {
    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)

    /**
     * Returns a NetflixResult of String; accountToken may be null, and requestSms is passed as a
     * flag alongside it.
     */
    suspend fun claimGuestAccount(accountToken: String?, requestSms: Boolean): NetflixResult<String>

    suspend fun signupCreateGuestAccount(): StatusWithFlowState

    fun getAllProfiles(): Array<UserProfile>

    fun getCurrentProfile(): UserProfile?

    fun getUserType(): UserType

    /**
     * The pin is nullable, so a profile can be selected with no pin given.
     */
    suspend fun selectProfile(id: String, pin: String?): UserAgent.SelectProfileResult

    fun getGuestAccountData(): GuestAccountData?

    suspend fun signupRegisteredGuest2Member(): StatusWithFlowState

    suspend fun refreshProfiles(): Status

    suspend fun logout(): Status

    /**
     * Takes only a flow key, unlike the other continuing steps, which also take an input-fields
     * object.
     */
    suspend fun signupReturningAccountContinue(flowKey: String): StatusWithFlowState

    /**
     * This takes the same input type as signupRegistrationSubmit.
     */
    suspend fun signupGuest2RegisteredGuest(flowKey: String, fields: NGPSignupRegistrationInputFields): StatusWithFlowState

    suspend fun signupAccountConfirm(flowKey: String, fields: NGPSignupAccountConfirmInputFields): StatusWithFlowState

    suspend fun signupRegistrationSubmit(flowKey: String, fields: NGPSignupRegistrationInputFields): StatusWithFlowState

    suspend fun login(params: LoginParams): UserAgent.LoginResult

    suspend fun getRegistrationConfig(): RegistrationConfigResult

    suspend fun getAccountUpgradeConfig(): AccountUpgradeConfigResult

    suspend fun getLoginConfig(): LoginConfigResult

    /**
     * Listener with empty default implementations of every callback.
     */
    abstract class ListenerAdapter : Listener {
        /**
         * flowState is nullable, so a login outcome may carry no signup flow state.
         */
        override fun onLoginComplete(
            status: Status,
            profileId: String?,
            name: String?,
            flowState: SignupFlowState?
        ) {}

        /**
         * Declared open rather than override because Listener has no such method, so only code
         * that holds a ListenerAdapter type can call it.
         */
        open fun onLoginConfigResponse(
            status: Status,
            response: NgpLoginConfigurationQuery.Data?
        ) {
        }

        override fun onLogoutComplete(status: Status, message: String?) {}

        override fun onProfileChangeComplete(
            status: Status,
            userId: String?,
            name: String?,
            localizedMessage: String?
        ) {}

        /**
         * Like onLoginConfigResponse, this is not part of Listener and can only be reached through
         * a ListenerAdapter reference.
         */
        open fun onRefreshProfilesComplete(status: Status) {}
    }

    interface Listener {
        fun onLoginComplete(status: Status, profileId: String?, name: String?, flowState: SignupFlowState?)

        fun onLogoutComplete(status: Status, message: String?)

        fun onProfileChangeComplete(status: Status, userId: String?, name: String?, localizedMessage: String?)
    }
}
