/*
 * Adapts the callback- and listener-based UserAgent to the suspending GameUserManager interface.
 * Login, profile, logout and guest-claim calls go straight to suspending UserAgent methods. The
 * configuration and signup calls instead wrap a UserAgent request in suspendCancellableCoroutine
 * and pass one of the inner callback classes, which resumes the coroutine with a result built from
 * the reported status and data. Every suspending method catches TimeoutCancellationException, such
 * as one raised by an enclosing withTimeout, and returns a timeout result instead of rethrowing
 * it. Listeners are wrapped in UserStatusCollector, and the wrappers are kept in a map so the same
 * wrapper can later be detached from the UserAgent.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.StandardStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.ServiceManager
import com.netflix.mediaclient.service.config.SdkConfig
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.AccountUpgradeConfigResult
import com.netflix.mediaclient.ui.api.LoginConfigResult
import com.netflix.mediaclient.ui.api.RegistrationConfigResult
import com.netflix.mediaclient.ui.api.StatusWithFlowState
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Holds no user state of its own. Profiles, user type and guest data are read from userAgent on
 * every call, and the game id and trial status come from sdkConfigAgent.
 */
internal class UserManagerImpl(
    context: PlatformClientContext,
    executionContext: List<String>,
    logger: ClLogger,
    private val userAgent: UserAgent,
    private val sdkConfigAgent: SdkConfigAgent,
) : ServiceManager(context, executionContext, logger), GameUserManager {

    private val agentLabel = "GameUserManager"
    /**
     * Maps each caller's listener to the wrapper registered on userAgent. removeListener only
     * receives the caller's listener, and the UserAgent only knows the wrapper, so this map is the
     * link between them.
     */
    private val listeners = HashMap<GameUserManager.Listener, UserStatusListener>()

    override val agentName = agentLabel

    /**
     * A fresh wrapper is built on every call. If the same listener was already added, put returns
     * the previous wrapper, which is detached first so the listener is not notified twice by two
     * wrappers.
     */
    override fun addListener(listener: GameUserManager.Listener) {
        val userListener = UserStatusCollector(listener)
        listeners.put(listener, userListener)?.let {
            userAgent.removeListener(it)
        }
        userAgent.addListener(userListener)
    }

    /**
     * Removing a listener that was never added finds no wrapper and does nothing.
     */
    override fun removeListener(listener: GameUserManager.Listener) {
        listeners.remove(listener)?.let {
            userAgent.removeListener(it)
        }
    }

    /**
     * Only a timeout is turned into a result, with LOGIN_TIMEOUT and every other field null. Any
     * other exception from loginUser reaches the caller.
     */
    override suspend fun login(params: LoginParams): UserAgent.LoginResult {
        return try {
            userAgent.loginUser(params)
        } catch (ex: TimeoutCancellationException) {
            UserAgent.LoginResult(StandardStatus.LOGIN_TIMEOUT, null, null, null)
        }
    }

    /**
     * A timeout becomes SELECT_PROFILE_TIMEOUT with both other fields null. The pin is passed
     * through unchanged, including null.
     */
    override suspend fun selectProfile(id: String, pin: String?): UserAgent.SelectProfileResult {
        return try {
            userAgent.selectProfile(id, pin)
        } catch (ex: TimeoutCancellationException) {
            UserAgent.SelectProfileResult(StandardStatus.SELECT_PROFILE_TIMEOUT, null, null)
        }
    }

    /**
     * Only the status code of the refresh result is kept, rewrapped as a NetflixStatus. Everything
     * else in that result is dropped.
     */
    override suspend fun refreshProfiles(): Status {
        return try {
            val result = userAgent.refreshProfiles()
            NetflixStatus(result.statusCode)
        } catch (ex: TimeoutCancellationException) {
            StandardStatus.TIMEOUT
        }
    }

    override fun getUserType(): UserType {
        return userAgent.userType
    }

    override fun getGuestAccountData(): GuestAccountData? {
        return userAgent.getGuestAccountData()
    }

    override fun getAllProfiles(): Array<UserProfile> {
        return userAgent.getAllProfiles()
    }

    override fun getCurrentProfile(): UserProfile? {
        return userAgent.getCurrentProfile()
    }

    /**
     * Returns the UserAgent's own status, or TIMEOUT if the wait is cut short.
     */
    override suspend fun logout(): Status {
        return try {
            userAgent.logoutUser()
        } catch (ex: TimeoutCancellationException) {
            StandardStatus.TIMEOUT
        }
    }

    /**
     * The as? cast means a config agent that is not an SdkConfig is treated like missing game
     * info. A game id of 42 is sent as "42".
     */
    override suspend fun getLoginConfig(): LoginConfigResult {
        // The config lookup runs before the timeout guard
        val configId = (sdkConfigAgent as? SdkConfig)?.getGameInfo()?.gameId
        // The game id is the one the config agent fetched with the game info. A missing game
        // info passes an empty id on to the login configuration request, as the other callers do.
        return try {
            // The coroutine stays suspended until LoginConfigCallback resumes it from the
            // UserAgent's success or failure callback.
            suspendCancellableCoroutine { cont ->
                userAgent.getNgpLoginConfiguration(configId?.toString().orEmpty(), LoginConfigCallback(cont))
            }
        } catch (ex: TimeoutCancellationException) {
            // A timeout still reports the current trial status from the config agent, with null
            // configuration data.
            LoginConfigResult(StandardStatus.TIMEOUT, getGameTrialStatus(), null)
        }
    }

    /**
     * Read fresh from the config agent on each call. All three config results use it, in both
     * callback and timeout paths, so they reflect the status at the moment the result is built.
     */
    fun getGameTrialStatus(): NGP_GameTrialStatus {
        return sdkConfigAgent.getGameTrialStatus()
    }

    /**
     * Same suspend-and-callback pattern as getLoginConfig, except that no game id is passed to the
     * UserAgent.
     */
    override suspend fun getRegistrationConfig(): RegistrationConfigResult {
        return try {
            suspendCancellableCoroutine { cont ->
                userAgent.getNgpRegistrationConfiguration(RegistrationConfigCallback(cont))
            }
        } catch (ex: TimeoutCancellationException) {
            RegistrationConfigResult(StandardStatus.TIMEOUT, getGameTrialStatus(), null)
        }
    }

    /**
     * Resumed by AccountUpgradeCallback. A timeout returns the current trial status with null
     * data.
     */
    override suspend fun getAccountUpgradeConfig(): AccountUpgradeConfigResult {
        return try {
            suspendCancellableCoroutine { cont ->
                userAgent.getNgpAccountUpgradeConfiguration(AccountUpgradeCallback(cont))
            }
        } catch (ex: TimeoutCancellationException) {
            AccountUpgradeConfigResult(StandardStatus.TIMEOUT, getGameTrialStatus(), null)
        }
    }

    /**
     * Logs the flow key before submitting. SignupStepDelegate turns the step outcome into a
     * StatusWithFlowState.
     */
    override suspend fun signupRegistrationSubmit(flowKey: String, fields: NGPSignupRegistrationInputFields): StatusWithFlowState {
        Log.debug("nf_agent", "signupRegistrationSubmit flowkey $flowKey")
        return try {
            suspendCancellableCoroutine { cont ->
                userAgent.signupRegistrationSubmit(flowKey, fields, SignupStepDelegate(cont))
            }
        } catch (ex: TimeoutCancellationException) {
            StatusWithFlowState(StandardStatus.TIMEOUT, null)
        }
    }

    /**
     * Continues a returning-account signup step under the given flow key. A timeout yields TIMEOUT
     * with no flow state.
     */
    override suspend fun signupReturningAccountContinue(flowKey: String): StatusWithFlowState {
        return try {
            suspendCancellableCoroutine { cont ->
                userAgent.signupReturningAccountContinue(flowKey, SignupStepCollector(cont))
            }
        } catch (ex: TimeoutCancellationException) {
            StatusWithFlowState(StandardStatus.TIMEOUT, null)
        }
    }

    /**
     * Submits the account-confirm fields for the flow key. A timeout yields TIMEOUT with a null
     * flow state.
     */
    override suspend fun signupAccountConfirm(flowKey: String, fields: NGPSignupAccountConfirmInputFields): StatusWithFlowState {
        return try {
            suspendCancellableCoroutine { cont ->
                userAgent.signupAccountConfirm(flowKey, fields, SignupAccountConfirmCallback(cont))
            }
        } catch (ex: TimeoutCancellationException) {
            StatusWithFlowState(StandardStatus.TIMEOUT, null)
        }
    }

    /**
     * Takes no flow key. The guest account creation step is started by the UserAgent alone.
     */
    override suspend fun signupCreateGuestAccount(): StatusWithFlowState {
        return try {
            suspendCancellableCoroutine { cont ->
                userAgent.signupCreateGuestAccount(SignupStepStatefulCollector(cont))
            }
        } catch (ex: TimeoutCancellationException) {
            StatusWithFlowState(StandardStatus.TIMEOUT, null)
        }
    }

    /**
     * Upgrades a registered guest through the UserAgent. As with the other signup steps, a timeout
     * returns TIMEOUT and a null flow state.
     */
    override suspend fun signupRegisteredGuest2Member(): StatusWithFlowState {
        return try {
            suspendCancellableCoroutine { cont ->
                userAgent.signupRegisteredGuest2Member(SignupRegisteredGuestCollector(cont))
            }
        } catch (ex: TimeoutCancellationException) {
            StatusWithFlowState(StandardStatus.TIMEOUT, null)
        }
    }

    /**
     * Logs the flow key, then submits registration fields to convert a guest into a registered
     * guest.
     */
    override suspend fun signupGuest2RegisteredGuest(flowKey: String, fields: NGPSignupRegistrationInputFields): StatusWithFlowState {
        Log.debug("nf_agent", "signupGuest2RegisteredGuest flowkey $flowKey")
        return try {
            suspendCancellableCoroutine { cont ->
                userAgent.signupGuest2RegisteredGuest(flowKey, fields, SignupGuestConvertCollector(cont))
            }
        } catch (ex: TimeoutCancellationException) {
            StatusWithFlowState(StandardStatus.TIMEOUT, null)
        }
    }

    /**
     * A null token is sent as an empty string. A timeout is reported as an error result with code
     * -1 and a message, since this method returns a NetflixResult rather than a Status.
     */
    override suspend fun claimGuestAccount(accountToken: String?, requestSms: Boolean): NetflixResult<String> {
        return try {
            userAgent.claimGuestAccount(accountToken.orEmpty(), requestSms)
        } catch (ex: TimeoutCancellationException) {
            NetflixResult.withError(-1, "claimGuestAccount Timeout occurred")
        }
    }

    /**
     * No setup is needed here, so initialization is reported as complete with OK as soon as it
     * starts.
     */
    override fun doInit() {
        initCompleted(StandardStatus.OK)
    }

    /**
     * Translates UserAgent status events into calls on one GameUserManager.Listener. Each
     * forwarded event reports OK and passes null as the final argument.
     */
    inner class UserStatusCollector(private val listener: GameUserManager.Listener) : SimpleUserStatusListener() {
        /**
         * The profile guid and name are read from userAgent when the event fires. The name is null
         * if there is no current profile.
         */
        override fun onLogin() {
            val profile = userAgent.getCurrentProfile()
            listener.onLoginComplete(
                StandardStatus.OK,
                userAgent.getCurrentProfileGuid(),
                profile?.profileName,
                null
            )
        }

        /**
         * Passes the enum name of the logout reason, or null when no reason is given.
         */
        override fun onLogout(p0: UserAgent.LogoutReason?) {
            listener.onLogoutComplete(StandardStatus.OK, p0?.name)
        }

        /**
         * Only a true flag is forwarded. A false flag produces no listener call.
         */
        override fun onProfileChange(p0: Boolean) {
            if (p0) {
                val profile = userAgent.getCurrentProfile()
                listener.onProfileChangeComplete(
                    StandardStatus.OK,
                    userAgent.getCurrentProfileGuid(),
                    profile?.profileName,
                    null
                )
            }
        }
    }

    /**
     * The UserAgent is expected to call exactly one of these methods once, because each one
     * resumes the continuation. On failure, the agent's status is passed on with null data.
     */
    inner class LoginConfigCallback(val cont: CancellableContinuation<LoginConfigResult>) :
        com.netflix.mediaclient.service.user.UserAgent.NgpLoginConfigCallback {
        override fun onLoginConfigSuccess(p0: NgpLoginConfigurationQuery.Data) {
            cont.resume(LoginConfigResult(StandardStatus.OK, getGameTrialStatus(), p0))
        }

        override fun onLoginConfigFail(p0: Status) {
            cont.resume(LoginConfigResult(p0, getGameTrialStatus(), null))
        }
    }

    /**
     * Registration counterpart of LoginConfigCallback. Success pairs OK with the mutation data,
     * and failure keeps the agent's status with null data.
     */
    inner class RegistrationConfigCallback(val cont: CancellableContinuation<RegistrationConfigResult>) :
        com.netflix.mediaclient.service.user.UserAgent.NgpRegistrationConfigCallback {
        override fun onRegistrationConfigSuccess(p0: NgpRegistrationConfigurationMutation.Data) {
            cont.resume(RegistrationConfigResult(StandardStatus.OK, getGameTrialStatus(), p0))
        }

        override fun onRegistrationConfigFail(p0: Status) {
            cont.resume(RegistrationConfigResult(p0, getGameTrialStatus(), null))
        }
    }

    /**
     * Account-upgrade counterpart of the config callbacks. Every result carries the trial status
     * read when the callback fires.
     */
    inner class AccountUpgradeCallback(val cont: CancellableContinuation<AccountUpgradeConfigResult>) :
        com.netflix.mediaclient.service.user.UserAgent.NgpAccountUpgradeConfigCallback {
        override fun onAccountUpgradeConfigSuccess(p0: NgpAccountUpgradeMutation.Data) {
            cont.resume(AccountUpgradeConfigResult(StandardStatus.OK, getGameTrialStatus(), p0))
        }

        override fun onAccountUpgradeConfigFail(p0: Status) {
            cont.resume(AccountUpgradeConfigResult(p0, getGameTrialStatus(), null))
        }
    }

    /**
     * Used by signupRegistrationSubmit. Unlike the config callbacks, failure keeps the flow state
     * the UserAgent reports, so the caller can still see where the flow stands.
     */
    inner class SignupStepDelegate(val cont: CancellableContinuation<StatusWithFlowState>) : UserAgent.NgpSignupStepCallback {
        override fun onSuccess(flowState: SignupFlowState) {
            cont.resume(StatusWithFlowState(StandardStatus.OK, flowState))

        }

        override fun onFail(status: Status, flowState: SignupFlowState) {
            cont.resume(StatusWithFlowState(status, flowState))
        }
    }

    /**
     * Used by signupReturningAccountContinue, and behaves the same as SignupStepDelegate: OK with
     * the flow state on success, and the given status with the flow state on failure.
     */
    inner class SignupStepCollector(val cont: CancellableContinuation<StatusWithFlowState>) : UserAgent.NgpSignupStepCallback {
        override fun onSuccess(flowState: SignupFlowState) {
            cont.resume(StatusWithFlowState(StandardStatus.OK, flowState))
        }

        override fun onFail(status: Status, flowState: SignupFlowState) {
            cont.resume(StatusWithFlowState(status, flowState))
        }
    }

    /**
     * Used by signupCreateGuestAccount. It resumes once with OK or the failure status, and always
     * with the reported flow state.
     */
    inner class SignupStepStatefulCollector(val cont: CancellableContinuation<StatusWithFlowState>) : UserAgent.NgpSignupStepCallback {
        override fun onSuccess(flowState: SignupFlowState) {
            cont.resume(StatusWithFlowState(StandardStatus.OK, flowState))
        }

        override fun onFail(status: Status, flowState: SignupFlowState) {
            cont.resume(StatusWithFlowState(status, flowState))
        }
    }

    /**
     * Used by signupRegisteredGuest2Member, with the same success and failure mapping as the other
     * signup step callbacks.
     */
    inner class SignupRegisteredGuestCollector(val cont: CancellableContinuation<StatusWithFlowState>) : UserAgent.NgpSignupStepCallback {
        override fun onSuccess(flowState: SignupFlowState) {
            cont.resume(StatusWithFlowState(StandardStatus.OK, flowState))
        }

        override fun onFail(status: Status, flowState: SignupFlowState) {
            cont.resume(StatusWithFlowState(status, flowState))
        }
    }

    /**
     * Used by signupGuest2RegisteredGuest. The flow state is passed through on both success and
     * failure.
     */
    inner class SignupGuestConvertCollector(val cont: CancellableContinuation<StatusWithFlowState>) : UserAgent.NgpSignupStepCallback {
        override fun onSuccess(flowState: SignupFlowState) {
            cont.resume(StatusWithFlowState(StandardStatus.OK, flowState))
        }

        override fun onFail(status: Status, flowState: SignupFlowState) {
            cont.resume(StatusWithFlowState(status, flowState))
        }
    }

    /**
     * Used by signupAccountConfirm. It resumes the waiting coroutine with OK or the failure
     * status, together with the reported flow state.
     */
    inner class SignupAccountConfirmCallback(val cont: CancellableContinuation<StatusWithFlowState>) : UserAgent.NgpSignupStepCallback {
        override fun onSuccess(flowState: SignupFlowState) {
            cont.resume(StatusWithFlowState(StandardStatus.OK, flowState))
        }

        override fun onFail(status: Status, flowState: SignupFlowState) {
            cont.resume(StatusWithFlowState(status, flowState))
        }
    }
}
