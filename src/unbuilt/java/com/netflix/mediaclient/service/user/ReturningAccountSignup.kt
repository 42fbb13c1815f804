/*
 * Runs the returning-account confirmation step of signup. It sends the given cipher data and the
 * current app language through a ReturningAccountConfirmRequest and routes the outcome back to the
 * step callback. On success, the session is marked logged in only when the returned flow state
 * counts as signed in. On any success, the logged-in preference flag is written true before the
 * callback's success method runs. Failures pass the status and flow state through unchanged.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.request.ReturningAccountConfirmRequest
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

class ReturningAccountSignup constructor(agent: UserAgentImpl, msl: MSLAgent, logger: ClLogger) : SignupStep(agent, msl, logger) {

    private class ReturningAccountCallback(private val reader: ReturningAccountSignup, private val callback: UserAgent.NgpSignupStepCallback) : ReturningAccountConfirmRequest.Callback {
        override fun onConfirmSuccess(res: SignupFlowState) {
            // SignupStatus.isSignedIn decides from the returned flow state alone whether the
            // in-memory session is switched to logged in.
            val promoteEasyLoginKey = SignupStatus.isSignedIn(res)
            if (promoteEasyLoginKey) {
                reader.getUserAgent().getUserSession().setLoggedIn(true)
            }
            ReturningAccountSignup.onReturningAccountSuccess(reader, res, callback)
        }

        override fun onConfirmFailure(status: Status, flowState: SignupFlowState) {
            ReturningAccountSignup.onReturningAccountFailure(reader, status, flowState, callback)
        }
    }

    fun confirmReturningAccount(cipherData: String, callback: UserAgent.NgpSignupStepCallback) {
        val userId = getUserAgent().getUserSession().getCurrentUser().getUserId()
        val requestLanguage = getUserAgent().getCurrentAppLanguage()

        // A null user id is only logged; the confirm request below is sent either way, and the id
        // itself is not passed to it.
        if(userId == null){
            Log.e("nf_useragent_signupReturningAccountConfirm", "This should NOT happen, userID must exist in MSL registry $userId")
        }

        ReturningAccountConfirmRequest(getUserAgent().getContext(), getUserAgent().getGraphQLRepository(), cipherData, requestLanguage, ReturningAccountCallback(this, callback)).execute()
    }

    companion object {
        private fun onReturningAccountSuccess(reader: ReturningAccountSignup, res: SignupFlowState, callback: UserAgent.NgpSignupStepCallback) {
            Log.i("nf_useragent_signupReturningAccountConfirm", "${reader.getStepName()} returningAccountSuccessLogCLAndCallback")
            // This preference is written on every success, before the callback runs, independent
            // of the isSignedIn check made in onConfirmSuccess.
            PreferenceUtils.putBooleanPref(reader.getUserAgent().getContext(), "nf_user_status_loggedin", true)
            callback.onSignupStepSuccess(res)
        }

        private fun onReturningAccountFailure(reader: ReturningAccountSignup, status: Status, flowState: SignupFlowState, callback: UserAgent.NgpSignupStepCallback) {
            Log.i("nf_useragent_signupReturningAccountConfirm", "${reader.getStepName()} returningAccountFailLogCLAndCallback " + status)
            callback.onSignupStepFailure(status, flowState)
        }
    }
}
