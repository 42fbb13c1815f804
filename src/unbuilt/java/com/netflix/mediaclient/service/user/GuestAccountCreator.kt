/*
 * Creates a guest account in the background and reports how far the signup got. createGuestAccount
 * sets a placeholder user id in the MSL user store, then starts a coroutine on the IO dispatcher
 * that fetches signup data and maps it to a SignupFlowState. It then creates the account, may
 * select the primary profile and, on an activated profile, resolves a handle through
 * resolveGuestHandle. Each path reports its flags and status to SignupTelemetry before it calls
 * the callback once. The callback treats NOT_ACTIVATED and PROFILE_NOT_READY as success.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusCodes
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.logging.SignupMetricsLogger
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.profileswitch.SignupProfileFetch
import com.netflix.mediaclient.service.user.profileswitch.SignupProfileFetcher
import com.netflix.mediaclient.service.webclient.model.leafs.SignupFlowState
import com.netflix.mediaclient.service.webclient.model.leafs.game.SignupFlowStateMapper
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgent
import com.netflix.nfgsdk.internal.playeridentity.network.SuggestedHandleRequest.SuggestedHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles GuestAccounts
 */
class GuestAccountCreator(
    userAgent: UserAgentImpl,
    msl: MSLAgent,
    logger: ClLogger,
    private val metricsLogger: SignupMetricsLogger,
) :
UserAgentBase(userAgent, msl, logger) {

    /**
     * Returns at once, and the callback runs later on an IO thread. Its status follows the order
     * fetch, map, create, activate, handle, ready, and the first failing step picks it.
     */
    fun createGuestAccount(callback: UserAgent.NgpSignupStepCallback) {
        val currentUserId: String? = userAgent().mslClient().mslUserStore().getUserId()
        // An existing id is only logged, and the next step overwrites it anyway.
        if (currentUserId != null)
            Log.w(
                TAG,
                "This should NOT happen, userID exist in MSL registry $currentUserId"
            )

        // in implicit context of the scope of fetching profile and commiting it
        // we want certain user id
        userAgent().mslClient().mslUserStore().setUserId("TEMP_PROFILE_ID")

        // run all in backgrounds
        val owner = CoroutineScope(Dispatchers.IO)
        // The scope is a local value that is never stored, so nothing here can cancel the launched
        // work.
        owner.launch {

            // call signup selector
            val signupProfileFetcher = SignupProfileFetcher(
                userAgent().context,
                userAgent().graphQLRepository,
                userAgent().currentAppLanguage
            )
            val result = signupProfileFetcher.fetch()
            when (result) {
                // on error
                is SignupProfileFetch.Result.Failure -> {
                    // A failed fetch reports all three flags as false and passes the fetch error
                    // both to telemetry and to the callback.
                    SignupTelemetry.report(
                        false,
                        false,
                        false,
                        result.error
                    )
                    callback.onError(result.error, result.data)
                    return@launch
                }
                // on success
                is SignupProfileFetch.Result.Success -> {
                    // Both a missing fragment and a mapper that returns null lead to the
                    // MISSING_DATA path below.
                    val signupFlowState: SignupFlowState? = result.fragment?.let { SignupFlowStateMapper.map(it) }
                    // these will be reported to signup analytics
                    var status: Status = StatusCodes.MISSING_DATA
                    // These defaults are what get reported when a later step never runs, as in the
                    // MISSING_DATA and SWITCH_FAILED cases.
                    var autoHandleReported: HandleOperationStatus =
                        HandleOperationStatus(handleFetchSuccessful = false, handleSetSuccessful = false)
                    var autoProfileReported = false

                    // For example, with no state it reports (false, false, false, MISSING_DATA),
                    // and the callback gets onError(MISSING_DATA).
                    if (signupFlowState == null) {
                        Log.d(TAG, "missing account data signupFlowSate ${result}.signupFlowState")
                    } else {
                        // A failure here leaves autoProfileReported false and sends SWITCH_FAILED
                        // to onError.
                        val mslResultStatus = createAccount(signupFlowState)
                        if (!mslResultStatus.isSuccess()) {
                            status = StatusCodes.SWITCH_FAILED
                            Log.e(
                                TAG,
                                "${logPrefix()} could not switch msl to profile ! mslResultStatus: $mslResultStatus"
                            )
                        } else {
                            Log.d(TAG, "${logPrefix()} accountConfirm in success!")

                            // calls selectProfile
                            val profile = signupFlowState.profile
                            val guid: String? = profile?.profileGuid

                            // Selection needs both the profile and its guid. When either is
                            // missing it is skipped without a log line.
                            if (profile != null && guid != null) {
                                if (!SignupTelemetry.shouldSkipPrimaryProfileSelection(sessionContext())) {
                                    Log.d(TAG, "selecting primary profile ")
                                    selectPrimaryProfile(guid)
                                } else {
                                    Log.d(TAG, "skipping selecting primary profile ")
                                }
                            }
                            // This is set once account creation succeeds, even when the primary
                            // profile selection was skipped or never attempted.
                            autoProfileReported = true

                            // The handle is only resolved for an activated profile. Otherwise both
                            // handle flags stay false and the status is NOT_ACTIVATED.
                            if (!userAgent().isCurrentProfileActivated) {
                                status = StatusCodes.NOT_ACTIVATED
                            } else {
                                autoHandleReported = resolveGuestHandle()

                                // Readiness is checked after handle resolution, so a setHandle
                                // call can affect it.
                                status =
                                if (!userAgent().isProfileReadyToUse) {
                                    StatusCodes.PROFILE_NOT_READY
                                } else {
                                    StatusCodes.SUCCESS
                                }
                            }
                        } // set successfully
                    } // has data

                    SignupTelemetry.report(
                        autoProfileReported,
                        autoHandleReported.handleFetchSuccessful,
                        autoHandleReported.handleSetSuccessful,
                        status
                    )

                    // These statuses are passed to the callback as success.
                    // The actual status is reported to SignupTelemetry.
                    if (status == StatusCodes.SUCCESS
                        || status == StatusCodes.PROFILE_NOT_READY
                        || status == StatusCodes.NOT_ACTIVATED) {
                        // Three statuses reach this line, so a caller cannot tell a fully ready
                        // profile from a NOT_ACTIVATED or PROFILE_NOT_READY one.
                        callback.onSuccess(result.data)
                    } else {
                        // Only SWITCH_FAILED or MISSING_DATA can reach this branch.
                        callback.onError(status, result.data)
                    }
                }
            }
        } // launch in background
    }

    companion object {
        private const val TAG = "nf_createGuestAccount"

        /**
         * Any null along the chain gives null. A non-null agent of another type would make the
         * cast throw.
         */
        private fun findAutoHandleAgent(): AutoHandleAgent? {
            val gfa = NetflixPlatformProvider.netflixPlatformProperty
                ?.getAgentManager()
                ?.getAgent("GameFeaturesAgent") as GameFeaturesAgent?

            return gfa?.getAutoHandleAgent() as AutoHandleAgent?
        }
    }

    private suspend fun selectPrimaryProfile(guid: String) {
        // A new selector is built for each call, and null is passed as the second argument of
        // selectProfile.
        val sm = ProfileSelectorFactory.create(userAgent(), msl(), metricsLogger)
        sm.selectProfile(guid, null)
    }

    /**
     * Both flags are reported separately to SignupTelemetry by createGuestAccount.
     */
    data class HandleOperationStatus(
        val handleFetchSuccessful: Boolean,
        val handleSetSuccessful: Boolean,
    )

    /**
     * @return status of auto handle operations
     */
    private suspend fun resolveGuestHandle(): HandleOperationStatus {
        // handle selection may be skipped by test params
        if (SignupTelemetry.shouldSkipHandleSelection(sessionContext())) {
            Log.d(TAG, "skipping handle selection as per test params")
            // When the test params say to skip, no handle is fetched and both flags are reported
            // as false.
            return HandleOperationStatus(
                handleFetchSuccessful = false,
                handleSetSuccessful = false,
            )
        }

        Log.d(TAG, "fetching suggested handle")
        /**
         * The agent is looked up again at each use, so it may be null here and still be found
         * later, or the other way round.
         */
        val suggestedHandle: SuggestedHandle? = findAutoHandleAgent()?.fetchSuggestedHandle()

        var handleFetched = false
        val handle = suggestedHandle?.handle
        if (handle == null) {
            val detail = suggestedHandle?.detail
            Log.e(TAG, "Dang!.. couldn't get handle to set - $detail")
        } else {
            val setResult = userAgent().setHandle(handle)
            // This is true once a handle was received and passed to setHandle, whatever setResult
            // says.
            handleFetched = true
            findAutoHandleAgent()?.reportHandleSetResult(handle, setResult)
        }

        val currentProfile = userAgent().currentProfile
        val fullHandle = currentProfile?.fullHandle
        /**
         * The set flag comes from the current profile's fullHandle and not from setResult. For
         * example, if the fetch fails but the profile already has a full handle, the result is
         * (false, true).
         */
        return HandleOperationStatus(
            handleFetchSuccessful = handleFetched,
            handleSetSuccessful = currentProfile != null && !fullHandle.isNullOrEmpty(),
        )
    }
}
