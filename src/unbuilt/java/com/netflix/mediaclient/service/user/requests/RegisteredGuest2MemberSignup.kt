/*
 * Upgrades a registered guest to a full member by sending a mutation that carries the token, and
 * reports the outcome through an NgpSignupStepCallback. start launches the work on the IO
 * dispatcher and returns at once, so the callback runs on an IO thread rather than on the
 * caller's. A reply with no data or no signupFlowState gives onFailure with SIGNUP_DATA_MISSING; a
 * reply with a flow state gives onNextStep with it. Exceptions go to reportFailure, which logs an
 * ErrorOccurred event before calling onFailure; the missing-data paths call onFailure without
 * logging that event.
 */
package com.netflix.mediaclient.service.user.requests

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.RegisteredGuest2MemberMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A class for sending an NgpSignup mutation to upgrade a guest user to full member
 */
class RegisteredGuest2MemberSignup(
    private val context: Context,
    val repository: repository,
    val token: String,
    private val callback: UserAgent.NgpSignupStepCallback,
) {
    fun start() {
        // Each call makes a new scope, and no Job is returned, so the caller has no handle to
        // cancel or await the request.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val mutation = RegisteredGuest2MemberMutation(token)

                // This reads .data rather than asserting no errors, so a reply with GraphQL errors
                // but some data still reaches handleResponse; an exception thrown by the callback
                // inside handleResponse is also caught below and reported as a failure.
                handleResponse(
                    repository.network(mutation = mutation).data,
                )
            } catch (e: Exception) {
                Log.e("nf_signup", "Exception ${e.localizedMessage}")
                // A network exception maps to NETWORK_ERROR, and anything else maps to the
                // bad-response code.
                reportFailure(
                    NetflixStatus(
                        when (e) {
                            is ApolloNetworkException -> StatusCode.NETWORK_ERROR
                            else -> StatusCode.NGP_SIGNUP_REGISTERED_GUEST_2_MEMBER_BAD_RESPONSE
                        },
                    ),
                    null,
                )
            }
        }
    }

    private fun handleResponse(data: RegisteredGuest2MemberMutation.Data?) {
        when (data) {
            null -> {
                Log.e("nf_signup", "NgpSignupRegisteredGuest2Member is missing data")
                callback.onFailure(
                    CommonStatus.SIGNUP_DATA_MISSING,
                    null,
                )
            }
            else ->
                when (data.signup?.signupFlowState) {
                    // This branch covers both a missing signup object and a signup object without
                    // a flow state.
                    null -> {
                        Log.e("nf_signup", "NgpSignupRegisteredGuest2Member is missing")
                        callback.onFailure(
                            CommonStatus.SIGNUP_DATA_MISSING,
                            null,
                        )
                    }
                    else -> {
                        val signupFlowState = data.signup?.signupFlowState
                        Log.d("nf_signup", "NgpSignupRegisteredGuest2Member signupFlowState:$signupFlowState")
                        callback.onNextStep(data.signup!!.signupFlowState!!)
                    }
                }
        }
    }

    /**
     * Called only from the exception path in start.
     */
    private fun reportFailure(
        status: Status,
        signupFlowState: SignupFlowState?,
    ) {
        Log.e("nf_signup", "NgpSignupRegisteredGuest2Member: onFailure $status")

        // Unlike the profile-switch request, ErrorDetails here receives the code name first and
        // the numeric value second.
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.identity,
                null,
                ErrorDetails(
                    status.statusCode.name,
                    status.statusCode.value.toString(),
                    null,
                    null,
                    null,
                ),
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ),
        )

        callback.onFailure(status, null)
    }
}
