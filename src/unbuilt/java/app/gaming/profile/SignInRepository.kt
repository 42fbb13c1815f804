/*
 * Performs an email and optional password sign-in through a GraphQL mutation sent without
 * authentication, and turns the reply into a LoginOutcome. signIn sends the request built at
 * construction. toOutcome reads a reply that came back without errors, and toFailure covers thrown
 * exceptions and any reply shape that toOutcome cannot use. Every failure path logs a
 * SignedInFailedWithErrors event with AuthType.sso before returning.
 */
package app.gaming.profile

import account.AccountData
import analytics.SignInObserver
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import app.graphql2.ErrorMetadata
import app.graphql2.LoginRequest
import app.graphql2.LoginResponseData
import schema.AuthServiceRef
import schema.ErrorCategory
import schema.SsoServiceRef
import status.BaseStatus
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.NetflixStatus as StatusError

class SignInRepository(
    email: String,
    password: String?,
    private val repository: GraphQLRepository,
    private val listener: SignInObserver
) {

    /**
     * Created once in init, so repeated signIn calls resend the same email and password.
     */
    private val request: LoginRequest

    init {
        request = LoginRequest(email, password)
    }

    /**
     * Fire the login mutation and return a LoginOutcome.
     */
    suspend fun signIn(): LoginOutcome {
        return try {
            val raw = repository.mutate(request, unauthenticated = true)
            // dataAssertNoErrors throws when the reply has errors or no data, so such replies
            // reach toFailure through the catch.
            toOutcome(raw.dataAssertNoErrors)
        } catch (e: Exception) {
            toFailure(e)
        }
    }

    /**
     * Build the failure outcome and log the sign-in failure event.
     */
    private fun toFailure(e: Exception?): LoginOutcome {
        Log.errorFormat(StringDecoder.decode(""), e?.localizedMessage ?: "", e)
        // Only a network exception becomes NETWORK_ERROR; any other exception, or a null one,
        // gives SIGN_IN_FAILED.
        val status: BaseStatus = if (e is ApolloNetworkException) StatusError(StatusCode.NETWORK_ERROR)
        else StatusConstants.SIGN_IN_FAILED
        // When e is null, the first detail falls back to the status code's name, for example the
        // name of SIGN_IN_FAILED's code, and the stack trace detail is null.
        val errors = SignedInFailedWithErrors(
            ErrorDetails(
                e?.message ?: status.code.name,
                status.code.value.toString(),
                null,
                e?.stackTraceToString(),
                null
            ),
            AuthType.sso
        )
        Logger.logEvent(errors)
        return LoginOutcome(null, status)
    }

    /**
     * Read the login result. Returns an outcome with the account on success,
     * otherwise a failure outcome.
     */
    private fun toOutcome(data: LoginResponseData): LoginOutcome {
        val type = data.login?.__typename
        // Three cases fall through to toFailure(null): a success type without onLoginSuccess, an
        // error type without onLoginError, and any other type name.
        if (type == AuthServiceRef.type.name) {
            val success = data.login!!.onLoginSuccess
            if (success != null) {
                val bitmap = success.account.accountFields
                val account = AccountData(bitmap.id, bitmap.profiles)
                Log.debug(StringDecoder.decode(""), StringDecoder.decode("") + account)
                return LoginOutcome(account, StatusConstants.OK)
            }
        } else if (type == SsoServiceRef.type.name) {
            val error = data.login!!.onLoginError
            if (error != null) {
                // The error category is mapped by StatusMapper2.statusFromError, which also copies
                // any metadata message onto the status.
                val failedStatus = statusFor(error.category, error.metadata)
                Log.warnError(StringDecoder.decode(""), StringDecoder.decode("") + error.category.rawValue + StringDecoder.decode("") + failedStatus)
                val errors = SignedInFailedWithErrors(
                    ErrorDetails(
                        error.category.name,
                        failedStatus.code.value.toString(),
                        null,
                        null,
                        null
                    ),
                    AuthType.sso
                )
                Logger.logEvent(errors)
                return LoginOutcome(null, failedStatus)
            }
        } else {
            Log.warnError(StringDecoder.decode(""), StringDecoder.decode("") + data.login?.__typename)
        }
        return toFailure(null)
    }

    companion object {
        private fun statusFor(category: ErrorCategory, metadata: ErrorMetadata?): BaseStatus =
            StatusMapper2.statusFromError(category, metadata)
    }
}
