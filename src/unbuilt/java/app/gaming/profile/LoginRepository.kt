/*
 * Sends one login mutation through the GraphQL repository and turns the reply into a LoginResult.
 * The mutation is built once, when the repository is created, and fetch sends it on the IO
 * dispatcher. A reply with GraphQL errors is first reported as an analytics event, and its data is
 * then still mapped by the typename of the login union. Apollo exceptions end as a failed status
 * with no account data.
 */
package app.gaming.profile

import account.AccountData
import app.graphql.types.CredentialsInput
import app.graphql.types.DeviceInput
import app.graphql.types.LoginError
import app.graphql.types.LoginSuccess
import app.graphql.types.RequestConfigHolder
import app.graphql2.LoginMutation
import app.graphql2.LoginMutationData
import app.graphql2.LoginResponse
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.LoginSource
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.NetflixStatus as StatusError

/**
 * Logs in through [GraphQLRepository] and maps the response to a [LoginResult].
 */
class LoginRepository(
    private val repository: GraphQLRepository,
    params: LoginParams,
) {
    /**
     * Built once per instance, so every fetch call sends the same request. Null password or device
     * fields are sent as absent rather than null, and a missing login source falls back to the
     * default source value.
     */
    private val request = LoginMutation(
        CredentialsInput(
            service = params.service,
            user = params.user,
            password = Optional.presentIfNotNull(params.password),
        ),
        DeviceInput(
            tm = Optional.presentIfNotNull(params.tm),
            channel = Optional.presentIfNotNull(params.channel),
            deviceUrn = Optional.presentIfNotNull(params.deviceUrn)
        ),
        RequestConfigHolder.fromValue(params.source?.value ?: LoginSource.DEFAULT.value)
    )

    suspend fun fetch(): LoginResult = withContext(Dispatchers.IO) {
        try {
            val response = repository.query(request)
            // Errors are only reported here and the data that came with them is still mapped
            // below, so a reply with both errors and a success payload can still yield OK.
            if (response.hasErrors()) {
                logResponseErrors(response)
            }
            response.data?.login.toLoginResult()
        } catch (e: ApolloException) {
            // A network exception maps to NETWORK_ERROR and every other Apollo exception maps to
            // LOGIN_REQUEST_FAILED; neither carries account data.
            val statusCode =
                if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.LOGIN_REQUEST_FAILED
            Log.warnError(StringDecoder.decode(""), "${StringDecoder.decode("")}${e.localizedMessage}")
            LoginResult(StatusError(statusCode), null)
        }
    }

    private fun logResponseErrors(response: ApolloResponse<LoginMutationData>) {
        if (!response.hasErrors()) return
        val loginResponse = response.data?.login
        // This status only labels the analytics event and does not change what fetch returns. A
        // success typename gives OK, an error typename is mapped by StatusMapper (INVALID_RESPONSE
        // if its fragment is absent), and a null reply or an unknown typename gives
        // INVALID_RESPONSE.
        val status = when (loginResponse?.__typename) {
            LoginSuccess.type.name -> StatusConstants.OK
            LoginError.type.name -> loginResponse?.onLoginError?.let {
                StatusMapper.mapReason(it.error, it.details)
            } ?: StatusConstants.INVALID_RESPONSE

            else -> StatusConstants.INVALID_RESPONSE
        }
        // The event carries the status code's numeric value and name plus the raw GraphQL error
        // list as text, tagged with the current game-play session id.
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.identity,
                ErrorDetails(
                    status.statusCode.value.toString(),
                    status.statusCode.name,
                    null,
                    response.errors.toString(),
                    null,
                ),
                NetflixPlatformProvider.getGamePlaySessionId()
            )
        )
    }

    private fun LoginResponse?.toLoginResult(): LoginResult {
        if (this == null) {
            Log.warnError(StringDecoder.decode(""), StringDecoder.decode(""))
            return LoginResult(StatusConstants.INVALID_RESPONSE, null)
        }
        return when (this.__typename) {
            LoginSuccess.type.name -> {
                val details = onLoginSuccess
                // The typename says success but the success fragment is missing, so the reply is
                // treated as invalid.
                if (details == null) {
                    return LoginResult(StatusConstants.INVALID_RESPONSE, null)
                }
                val credentials = details.payload.credentials
                // Every service token must carry a token value. The return inside forEach leaves
                // toLoginResult itself, so the first null token ends the mapping with
                // MISSING_SERVICE_TOKEN and no account data.
                credentials.serviceTokenDtoList.forEach {
                    if (it.serviceToken.token == null) {
                        Log.warnError(StringDecoder.decode(""), "${StringDecoder.decode("")}$this")
                        return LoginResult(StatusConstants.MISSING_SERVICE_TOKEN, null)
                    }
                }
                val accountData = AccountData(
                    activeServiceToken = credentials.activeServiceToken,
                    serviceTokenDtoList = credentials.serviceTokenDtoList
                )
                Log.debug(StringDecoder.decode(""), "${StringDecoder.decode("")}$accountData")
                Log.debug(StringDecoder.decode(""), "${StringDecoder.decode("")}$accountData")
                LoginResult(StatusConstants.OK, accountData)
            }

            // If the error fragment is absent, the let block is skipped and the elvis yields
            // INVALID_RESPONSE; otherwise StatusMapper turns the error and its details into the
            // status.
            LoginError.type.name -> this.onLoginError?.let {
                val status = StatusMapper.mapReason(it.error, it.details)
                Log.warnError(
                    StringDecoder.decode(""),
                    "${StringDecoder.decode("")}${it.error.message}${StringDecoder.decode("")}${__typename}${StringDecoder.decode("")}${status.statusCode.name}"
                )
                LoginResult(status, null)
            } ?: LoginResult(StatusConstants.INVALID_RESPONSE, null)

            else -> {
                Log.warnError(StringDecoder.decode(""), "${StringDecoder.decode("")}${__typename}")
                LoginResult(StatusConstants.INVALID_RESPONSE, null)
            }
        }
    }
}
