/*
 * Implements the auth repository by turning the platform user agent's callback-based calls into
 * suspend functions that return a status along with a result. Each call looks up the agent again
 * through the injected provider. When the provider yields null, the call returns a
 * USER_AGENT_MISSING status, an empty list, null or false instead. Logins and signup steps store
 * the flow state they receive in SdkLastSignupFlowState. signOut clears that state, and so does a
 * logout seen while observeAuthState is running, so fetchLastSignupFlowState returns whatever the
 * latest step left there. The trial-end flags live in a private shared preferences file.
 */
package com.netflix.mediaclient.ui.auth

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.GuestAccountData
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPGuestTransferExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The [AuthRepository] over the platform's [UserAgent]. Without a platform every call fails with
 * USER_AGENT_MISSING. Each signup step's flow state is kept in [SdkLastSignupFlowState], so a
 * screen started again resumes the flow where it was.
 */
class SdkAuthRepository(
    private val agent: () -> UserAgent? = {
        NetflixPlatformProvider.netflixPlatformProperty?.services()?.getService(UserAgent::class.java)
    },
) : AuthRepository {

    // Read through the agent on every access, so it is null whenever no agent is available at that
    // moment.
    override val userType: UserType? get() = agent()?.userType

    // Suspends until the calling coroutine is cancelled, holding a listener that clears the stored
    // signup flow state on logout. With no agent it returns at once and nothing is watched.
    override suspend fun observeAuthState() {
        val userAgent = agent() ?: return
        // The continuation is never resumed, so this call ends only by cancellation.
        suspendCancellableCoroutine<Unit> { cont ->
            val listener = object : UserStatusListener {
                override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
                    SdkLastSignupFlowState.lastSignupFlowState = null
                }
            }
            userAgent.addListener(listener)
            // Removing the listener on cancellation stops the agent from holding a listener for a
            // coroutine that has already finished.
            cont.invokeOnCancellation { userAgent.removeListener(listener) }
        }
    }

    // Returns the state kept by the latest login or signup step, or null after a sign-out or an
    // observed logout.
    override fun fetchLastSignupFlowState(): SignupFlowState? = SdkLastSignupFlowState.lastSignupFlowState

    /** The trial status is not among the configuration this build fetches, so no trial is seen as ended. */
    override fun isEndOfTrial(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_TRIAL_ENDED, false) &&
            !context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_TRIAL_END_ACCEPTED, false)

    // Once this flag is set, isEndOfTrial stays false even if the trial-ended flag is true.
    override fun endOfTrialAccepted(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_TRIAL_END_ACCEPTED, true).apply()
    }

    override suspend fun login(loginParams: LoginParams): Pair<Status, SignupFlowState?> {
        val userAgent = agent() ?: return missing() to null
        val result = userAgent.loginUser(loginParams)
        // A login that yields no flow state leaves the stored state as it was rather than clearing
        // it.
        result.flowState?.let { SdkLastSignupFlowState.lastSignupFlowState = it }
        return result.status to result.flowState
    }

    // register, confirmTrial, confirmAccountFound and signupRegisteredGuest2Member differ only in
    // the agent call that signupStep runs.
    override suspend fun register(flowKey: String, inputFields: NGPSignupRegistrationInputFields) =
        signupStep { userAgent, callback -> userAgent.signupRegistrationSubmit(flowKey, inputFields, callback) }

    override suspend fun confirmTrial(flowKey: String, inputFields: NGPSignupAccountConfirmInputFields) =
        signupStep { userAgent, callback -> userAgent.signupAccountConfirm(flowKey, inputFields, callback) }

    override suspend fun confirmAccountFound(flowKey: String) =
        signupStep { userAgent, callback -> userAgent.signupReturningAccountContinue(flowKey, callback) }

    override suspend fun signupRegisteredGuest2Member() =
        signupStep { userAgent, callback -> userAgent.signupRegisteredGuest2Member(callback) }

    // Runs one signup call and suspends until its callback fires. Success pairs OK with the new
    // state, and failure pairs the agent's status with its state. Both outcomes overwrite the
    // stored flow state, so after a failed step that step's state is what a restarted screen
    // resumes from.
    private suspend fun signupStep(
        step: (UserAgent, UserAgent.NgpSignupStepCallback) -> Unit,
    ): Pair<Status, SignupFlowState?> {
        val userAgent = agent() ?: return missing() to null
        return suspendCancellableCoroutine { cont ->
            step(userAgent, object : UserAgent.NgpSignupStepCallback {
                override fun onSuccess(flowState: SignupFlowState) {
                    SdkLastSignupFlowState.lastSignupFlowState = flowState
                    cont.resume(StatusConstants.OK to flowState)
                }

                override fun onFail(status: Status, flowState: SignupFlowState) {
                    SdkLastSignupFlowState.lastSignupFlowState = flowState
                    cont.resume(status to flowState)
                }
            })
        }
    }

    override suspend fun signOut(): Status {
        // Cleared before the agent is asked, so the stored state is gone even when no agent is
        // available to log out.
        SdkLastSignupFlowState.lastSignupFlowState = null
        return agent()?.logoutUser() ?: missing()
    }

    override suspend fun fetchProfiles(): Pair<Status, List<UserProfile>> {
        val userAgent = agent() ?: return missing() to emptyList()
        // The status is OK whenever an agent exists; there is no failure path after the agent
        // lookup.
        return StatusConstants.OK to userAgent.getAllProfiles().toList()
    }

    override suspend fun refreshProfiles(): Status {
        val userAgent = agent() ?: return missing()
        // Only the status code of the agent's refresh result is kept.
        return NetflixStatus(userAgent.refreshProfiles().statusCode)
    }

    // False both when the agent says no and when there is no agent.
    override suspend fun isProfileReadyToUse(): Boolean = agent()?.isProfileReadyToUse() == true

    override suspend fun fetchCountries(): List<NgpLoginConfigurationQuery.Country> {
        val userAgent = agent() ?: return emptyList()
        return suspendCancellableCoroutine { cont ->
            userAgent.getNgpLoginConfiguration("", object : UserAgent.NgpLoginConfigCallback {
                override fun onLoginConfigSuccess(response: NgpLoginConfigurationQuery.Data) {
                    cont.resume(response.countries.orEmpty())
                }

                override fun onLoginConfigFail(res: Status) {
                    // A failed configuration request and a response without countries both give an
                    // empty list, so callers cannot tell them apart from this result.
                    cont.resume(emptyList())
                }
            })
        }
    }

    override suspend fun fetchRegistrationConfig(): AuthRepository.FetchRegistrationConfigResult {
        val userAgent = agent() ?: return AuthRepository.FetchRegistrationConfigResult.Failure(missing())
        // Suspends until one of the two callbacks resumes it with Success or Failure.
        return suspendCancellableCoroutine { cont ->
            userAgent.getNgpRegistrationConfiguration(object : UserAgent.NgpRegistrationConfigCallback {
                override fun onRegistrationConfigSuccess(data: NgpRegistrationConfigurationMutation.Data) {
                    cont.resume(AuthRepository.FetchRegistrationConfigResult.Success(data))
                }

                override fun onRegistrationConfigFail(status: Status) {
                    cont.resume(AuthRepository.FetchRegistrationConfigResult.Failure(status))
                }
            })
        }
    }

    /** A guest account on this device is what an account transfer would move. */
    override fun shouldShowAccountTransfer(): Boolean = agent()?.getGuestAccountData() != null

    // Looked up fresh on each call, like the user agent; null when the platform or the service is
    // absent.
    private fun configAgent(): SdkConfigAgent? =
        NetflixPlatformProvider.netflixPlatformProperty?.services()?.getService(SdkConfigAgent::class.java)

    /** The transfer experience of the config the agent has loaded; null when none comes within a few seconds. */
    override suspend fun fetchGuestTransferType(): NGPGuestTransferExperience? {
        val configs = configAgent()?.getConfigFlow() ?: return null
        // Takes the first config the flow emits and gives up after CONFIG_WAIT_MS (5,000 ms). It
        // returns null on timeout and also when that config carries no transfer experience.
        return withTimeoutOrNull(CONFIG_WAIT_MS) { configs.first() }?.guestTransferExperience
    }

    override suspend fun getProfilesList(): ProfilesResult {
        val userAgent = agent() ?: return ProfilesResult(missing(), emptyList(), null)
        // Unlike fetchProfiles, this result also carries the current profile, read right after the
        // list.
        return ProfilesResult(StatusConstants.OK, userAgent.getAllProfiles().toList(), userAgent.getCurrentProfile())
    }

    /** Taken as played while the game is not known, as the config agent does. */
    override fun hasPlayedGame(): Boolean = configAgent()?.hasPlayedGame() ?: true

    override fun getGuestAccountData(): GuestAccountData? = agent()?.getGuestAccountData()

    // Without an agent, the result is an error carrying the USER_AGENT_MISSING code value.
    override suspend fun claimGuestAccount(guestPlayerId: String, useMemberProfile: Boolean): NetflixResult<String> =
        agent()?.claimGuestAccount(guestPlayerId, useMemberProfile) ?: NetflixResult.withError(StatusCode.USER_AGENT_MISSING.value)

    // The shared failure status for every call that finds no agent.
    private fun missing(): Status = NetflixStatus(StatusCode.USER_AGENT_MISSING)

    private companion object {
        // The preferences file that isEndOfTrial reads and endOfTrialAccepted writes.
        const val PREFS = "nf_sdk_auth"
        const val KEY_TRIAL_ENDED = "trial_ended"
        const val KEY_TRIAL_END_ACCEPTED = "trial_end_accepted"
        const val CONFIG_WAIT_MS = 5_000L
    }
}
