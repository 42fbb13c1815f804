/*
 * Turns a login attempt into a LoginResponse instead of an exception. fetch hands back the canned
 * response of fake params, and for native params it runs login on the IO dispatcher. login builds
 * the ngpLogin mutation, runs it through the repository, and reads whichever response branch is
 * filled: success gives account data, failure gives a status from statusCodeOf, and
 * signup-required gives the signup flow state.
 */
package com.netflix.mediaclient.service.user

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.user.requests.LoginResponse
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionRecaptchaResult
import com.netflix.nfgsdk.internal.graphql.data.type.Cause
import com.netflix.nfgsdk.internal.graphql.data.type.LoginCredentials
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Logs a player in with the credentials of [params] (ngpLogin): the account and its profiles on
 * success, the status of the refusal otherwise, and the signup flow when the server asks for one.
 */
class NgpLoginRequest(
    private val repository: GraphQLRepository,
    private val params: LoginParams,
    private val locale: String? = null,
) {
    /**
     * A fake login never reaches the network; only native params switch to Dispatchers.IO.
     */
    suspend fun fetch(): LoginResponse = when (params) {
        is LoginParams.FakeLoginParams -> params.response
        is LoginParams.NativeLoginParams -> withContext(Dispatchers.IO) { login(params) }
    }

    private suspend fun login(params: LoginParams.NativeLoginParams): LoginResponse {
        // Null country and recaptcha fields are sent as absent, but the recaptcha response time is
        // always sent as present. The icon size falls back to SIZE_320 when the params give none.
        val mutation = NgpLoginMutation(
            LoginCredentials(
                params.id,
                params.password,
                Optional.presentIfNotNull(params.countryCode),
                Optional.presentIfNotNull(params.countryIsoCode),
            ),
            AcquisitionRecaptchaResult(
                Optional.presentIfNotNull(params.recaptchaResponseToken),
                Optional.presentIfNotNull(params.recaptchaError),
                Optional.present(params.recaptchaResponseTime),
            ),
            params.profileIconSize ?: ProfileIconSize.SIZE_320,
            locale,
        )
        val login = try {
            repository.execute(mutation).data?.ngpLogin
        } catch (e: ApolloException) {
            Log.warnError(TAG, "login failed: ${e.localizedMessage}")
            // Apollo errors are not rethrown. A network error gives NETWORK_ERROR and any other
            // Apollo error gives LOGIN_REQUEST_FAILED, both without account data.
            return LoginResponse(NetflixStatus(if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.LOGIN_REQUEST_FAILED))
        }
        val success = login?.onLoginSuccess
        val failure = login?.onLoginFailure
        val signupRequired = login?.onNGPSignupRequired
        // The branches are checked in this order, so success wins if several are filled. A null
        // login, or one with none of the three branches, gives INVALID_RESPONSE.
        return when {
            success != null -> LoginResponse(StatusConstants.OK, AccountProfile.toAccountData(success.account.accountFields))
            // The server's message, when there is one, is copied onto the status. For example,
            // Cause.THROTTLING gives USER_SIGNIN_THROTTLED.
            failure != null -> LoginResponse(NetflixStatus(statusCodeOf(failure.cause)).apply { message = failure.message?.value })
            signupRequired != null ->
                LoginResponse(NetflixStatus(StatusCode.USER_SIGNIN_FAILURE_SIGNUP_REQUIRED), null, signupRequired.flowState?.signupFlowState)
            else -> LoginResponse(StatusConstants.INVALID_RESPONSE)
        }
    }

    companion object {
        private const val TAG = "nf_loginRequest"

        /**
         * This when is exhaustive with no else branch, so a new Cause constant must be mapped here
         * before this compiles. Both unknown causes give USER_SIGNIN_FAILURE_DEFAULT.
         */
        private fun statusCodeOf(cause: Cause): StatusCode = when (cause) {
            Cause.INCORRECT_USER_LOGIN_ID -> StatusCode.USER_SIGNIN_FAILURE_INCORRECT_USER_LOGIN_ID
            Cause.INCORRECT_PASSWORD -> StatusCode.USER_SIGNIN_FAILURE_INCORRECT_PASSWORD
            Cause.INCORRECT_PHONE_NUMBER -> StatusCode.NGP_LOGIN_INCORRECT_PHONE_NUMBER
            Cause.INACTIVE_SUBSCRIPTION -> StatusCode.USER_SIGNIN_FAILURE_INACTIVE_SUBSCRIPTION
            Cause.INELIGIBLE -> StatusCode.USER_SIGNIN_FAILURE_INELIGIBLE
            Cause.THROTTLING -> StatusCode.USER_SIGNIN_THROTTLED
            Cause.APP_UPDATE_REQUIRED -> StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED
            Cause.ACCOUNT_PASSWORD_NOT_SET -> StatusCode.ERROR_ACCOUNT_PASSWORD_NOT_SET
            Cause.UNKNOWN_ERROR, Cause.UNKNOWN__ -> StatusCode.USER_SIGNIN_FAILURE_DEFAULT
        }
    }
}
