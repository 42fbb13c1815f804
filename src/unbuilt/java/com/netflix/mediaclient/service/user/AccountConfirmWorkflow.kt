/*
 * Runs the account-confirm step of signup: it checks the MSL registry's user id and session type,
 * sends an AccountConfirmRequest on the IO dispatcher, and reports the outcome through the
 * supplied step callback. On success it maps and saves the returned account data, then refreshes
 * profiles and preferences before reporting success. A failed request, missing account data or a
 * failed save each end in the failure helper instead, with a status and the returned signup flow
 * state.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.signup.AccountConfirmRequest
import com.netflix.mediaclient.service.webclient.model.leafs.game.AccountDataMapper
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccountConfirmWorkflow(userAgent: UserAgentImpl, msl: MSLAgent, logger: ClLogger) : SignupWorkflowBase(userAgent, msl, logger) {
    suspend fun confirmAccount(email: String, input: NGPSignupAccountConfirmInputFields, callback: UserAgent.NgpSignupStepCallback) {
        val userId = userAgent.getUserState().getMslRegistry().getUserId()
        // A missing user id is only logged; the flow still goes on to send the request.
        if (userId == null) {
            Log.logException(
                "nf_useragent_signup",
                "This should NOT happen, userID must exist in MSL registry $userId",
            )
        }
        // Guest sessions keep their existing profile id; all other sessions are switched to the
        // temporary profile id below before the request is sent.
        if (UserType.isGuest(userAgent.getUserState().getUserType())) {
            Log.d("nf_useragent_signup", "use existing guest tokens so this is not new account registration - SignupAccountConfirmWorkflow")
        } else {
            // Not a guest session: confirm under a temporary profile id
            userAgent.getUserState().getMslRegistry().setProfileId("TEMP_PROFILE_ID")
        }

        // The request, the save and both callbacks all run inside this IO-dispatcher block, so the
        // callback is invoked from that context.
        withContext(Dispatchers.IO) {
            val result = AccountConfirmRequest(userAgent.getContext(), userAgent.getGraphQLRepository(), email, userAgent.getCurrentAppLanguage(), input).execute()
            when (result) {
                is AccountConfirmRequest.Result.Failure -> {
                    onConfirmFailure(this@AccountConfirmWorkflow, result.status, result.signupFlowState, callback)
                }
                is AccountConfirmRequest.Result.Success -> {
                    // The in-progress flag is cleared as soon as the server reports success, so it
                    // stays false even if the mapping or the save below fails.
                    userAgent.getUserState().setSignupInProgress(false)
                    // Account data is nullable; if it is absent, nothing is mapped and the branch
                    // below reports INTERNAL_ERROR.
                    val data = result.accountData?.let { AccountDataMapper.fromFragment(it) }
                    if (data == null) {
                        Log.d(
                            "nf_useragent_signup",
                            "missing account data signupFlowSate ${result.signupFlowState}",
                        )
                        onConfirmFailure(this@AccountConfirmWorkflow, CommonStatus.INTERNAL_ERROR, result.signupFlowState, callback)
                        // Leaving the block here skips saving and the success callback.
                        return@withContext
                    }
                    val status = saveAccountData(data)
                    if (status.isSuccess()) {
                        Log.d("nf_useragent_signup", "${getLogTag()} accountConfirm in success!")
                        // Profiles and preferences are refreshed only after the save succeeds, and
                        // before the success callback runs.
                        ProfileManager.getInstance().refresh(getAppContext())
                        UserPreferences.getInstance().update(getAppContext())
                        onConfirmSuccess(this@AccountConfirmWorkflow, result.signupFlowState, callback)
                    } else {
                        Log.e("nf_useragent_signup", "${getLogTag()} accountConfirm failed!")
                        onConfirmFailure(this@AccountConfirmWorkflow, status, result.signupFlowState, callback)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Takes the workflow explicitly so the companion can read its log tag, then hands the
         * status and flow state to getMetric.
         */
        private fun onConfirmFailure(
            workflow: AccountConfirmWorkflow,
            status: Status,
            signupFlowState: SignupFlowState,
            callback: UserAgent.NgpSignupStepCallback,
        ) {
            Log.d("nf_useragent_signup", "${workflow.getLogTag()} accountConfirmFailLogCLAndCallback $status")
            callback.getMetric(status, signupFlowState)
        }

        /**
         * Passes only the signup flow state on, through diff.
         */
        private fun onConfirmSuccess(
            workflow: AccountConfirmWorkflow,
            signupFlowState: SignupFlowState,
            callback: UserAgent.NgpSignupStepCallback,
        ) {
            Log.d("nf_useragent_signup", "${workflow.getLogTag()} accountConfirmSuccessLogCLAndCallback")
            callback.diff(signupFlowState)
        }
    }
}
