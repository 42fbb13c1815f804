/*
 * Runs one GraphQL guest-account mutation for this device and turns the reply into a
 * GuestAccountResult. create() checks the reply in order: the flow action must be the guest
 * account step and no user may be logged in, or the result is ACCOUNT_NOT_CREATED; then account
 * fields and owner GUID must both be present, or it is MISSING_DATA; otherwise it builds a Success
 * from the flow state and the fields. Any exception becomes a Failure with no flow state.
 */
package com.netflix.mediaclient.service.user.signup

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.AppStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.user.session.UserSession
import com.netflix.nfgsdk.internal.graphql.repository.Client
import com.netflix.nfgsdk.internal.graphql.data.GuestAccountMutation
import com.netflix.nfgsdk.internal.graphql.data.type.Custom
import com.netflix.nfgsdk.internal.graphql.data.type.SignupStep

// Perform guest account creation using GraphQL
internal class GuestAccountCreator(
    private val context: Context,
    private val client: Client,
    private val deviceId: String
) {
    // Perform guest account creation
    suspend fun create(): GuestAccountManager.GuestAccountResult {
        try {
            Log.i(TAG, "making ngpSignupGuestAccount call")
            val mutation = GuestAccountMutation(Custom.SQUARE_320, deviceId)
            // The client is asked not to use its cache, so each call gets a fresh reply.
            val response = client.execute(mutation, useCache = false)
            // Safe calls mean a missing data or guest node leaves signupFlowState null, and that
            // then fails the action check below.
            val signupFlowState = response.data?.guest?.signupFlowState
            val currentAction = signupFlowState?.action?.name
            // The account is only created when the flow's action is of the guest account type
            val accountCreationActionFound = currentAction == SignupStep.type.name
            val ownerGuid = response.data?.guest?.account?.accountFields?.ownerGuid

            Log.d(TAG, "making call response: %s", response)
            // A session already logged in on this device counts as not created even when the step
            // matches; the flow state is still handed back.
            if (!accountCreationActionFound || UserSession.isLoggedIn(context)) {
                Log.i(TAG, "account is not created")
                return GuestAccountManager.GuestAccountResult.Failure(
                    status = AppStatus.ACCOUNT_NOT_CREATED,
                    signupFlowState = signupFlowState
                )
            }
            val accountFields = response.data?.guest?.account?.accountFields
            // ownerGuid comes from the same accountFields, so a null accountFields also nulls it;
            // checking both also catches fields present without a GUID.
            if (accountFields == null || ownerGuid == null) {
                Log.e(GuestAccountManager.logTag, "NgpCreateGuestAccountRequest is missing data")
                return GuestAccountManager.GuestAccountResult.Failure(
                    status = AppStatus.MISSING_DATA,
                    signupFlowState = signupFlowState
                )
            } else {
                Log.i(TAG, "suceess, owenerGuid: $ownerGuid, accountFields: $accountFields")
                return GuestAccountManager.GuestAccountResult.Success.create(
                    signupFlowState = signupFlowState,
                    accountFields = accountFields
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception " + e.localizedMessage)
            var statusCode = StatusCode.NGP_CREATE_GUEST_ACCOUNT_FAILURE
            // Only Apollo network failures map to NETWORK_ERROR; every other exception reports the
            // generic guest account failure.
            if (e is ApolloNetworkException) {
                statusCode = StatusCode.NETWORK_ERROR
            }
            return GuestAccountManager.GuestAccountResult.Failure(
                status = NetflixStatus(statusCode),
                signupFlowState = null
            )
        }
    }

    companion object {
        private const val TAG = "nf_guestaccount_create"
    }
}
