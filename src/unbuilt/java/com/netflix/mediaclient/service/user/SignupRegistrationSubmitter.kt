/*
 * Runs the registration-submit step of signup. It reads the MSL registry and guest tokens, then
 * either reuses the guest tokens or registers a temporary profile, and finally starts a
 * SignupRegistrationSubmitWorkflow. SubmitListener hands the workflow's outcome to the caller's
 * NgpSignupStepCallback. On success, a state that SignupStateChecker.isNewAccount accepts sets the
 * MSL new-account flag before the callback runs. On failure, the status and state go straight to
 * the callback.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.workflow.SignupRegistrationSubmitWorkflow
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

class SignupRegistrationSubmitter(userAgent: UserAgentImpl, msl: MSLAgent, logger: ClLogger) :
    UserMetricsCollector(userAgent, msl, logger) {

    fun submitSignupRegistration(
        flowId: String, inputFields: NGPSignupRegistrationInputFields, callback: UserAgent.NgpSignupStepCallback
    ) {
        // userId is read only to log if it is unexpectedly present; registration continues either
        // way.
        val userId = userAgent().msl().registry().userId
        val locale = userAgent().currentAppLanguage

        // No user ID is expected in the MSL registry before registration
        if (userId != null) {
            Log.error("nf_useragent_signup", "This should NOT happen, userID exist in MSL registry $userId")
        }

        val guestTokens = userAgent().msl().guestTokens()
        // If the guest tokens match GUEST_STATE, the workflow runs with them. Otherwise a
        // temporary profile is added to the registry before the workflow starts.
        val useGuestTokens = UserType.GUEST_STATE.matches(guestTokens)
        if (!useGuestTokens) {
            userAgent().msl().registry().addTempProfile("TEMP_PROFILE_ID")
        } else {
            Log.debug("nf_useragent_signup", "use existing guest tokens so this is not new account registration - SignupRegistrationSubmitWorkflow")
        }

        // The workflow starts only after the registry step above, so any temp profile already
        // exists when it runs.
        SignupRegistrationSubmitWorkflow(
            userAgent().context,
            userAgent().graphQLRepository, flowId, inputFields, locale, useGuestTokens, SubmitListener(this, callback)
        ).start()
    }

    class SubmitListener(private val collector: SignupRegistrationSubmitter, private val callback: UserAgent.NgpSignupStepCallback) :
        SignupRegistrationSubmitWorkflow.Listener {
        override fun onSuccess(state: SignupFlowState?) {
            // The new-account flag is set before notifySuccess, so the callback already sees it
            // set.
            if (SignupStateChecker.isNewAccount(state)) {
                collector.userAgent().msl().setNewAccount(true)
            }
            notifySuccess(collector, state, callback)
        }

        override fun onFailure(status: Status, state: SignupFlowState?) {
            notifyFailure(collector, status, state, callback)
        }
    }

    companion object {
        private fun notifySuccess(
            collector: SignupRegistrationSubmitter,
            state: SignupFlowState?,
            callback: UserAgent.NgpSignupStepCallback
        ) {
            Log.debug(
                "nf_useragent_signup",
                collector.logTag() + " registrationSubmitSuccessLogCLAndCallback"
            )
            // An exception thrown by onSignupStepSuccess is logged and caught here, so it does not
            // propagate out of onSuccess.
            try {
                callback.onSignupStepSuccess(state)
            } catch (th: Exception) {
                Log.exception(
                    "nf_useragent_signup",
                    "Exception in onSignupStepSuccess", th
                )
            }
        }

        private fun notifyFailure(
            collector: SignupRegistrationSubmitter,
            status: Status,
            state: SignupFlowState?,
            callback: UserAgent.NgpSignupStepCallback
        ) {
            Log.debug(
                "nf_useragent_signup",
                collector.logTag() + " registrationSubmitFailLogCLAndCallback " + status
            )
            // Unlike the success path, this call is not wrapped, so an exception from
            // onSignupStepFailure propagates to the caller of onFailure.
            callback.onSignupStepFailure(status, state)
        }
    }
}
