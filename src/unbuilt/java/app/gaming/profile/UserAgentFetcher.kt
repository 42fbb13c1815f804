/*
 * Loads account credentials through a GraphQL query and turns them into a UserAgent.UserResult. A
 * response with credentials yields ACCOUNT_LOADED with the account data, while a response without
 * them, or an exception, yields a failure code with null data. Every failure path reports an
 * identity error event tagged with the current game play session id.
 */
package app.gaming.profile

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

import app.account.AccountData
import app.graphql2.AccountQuery

/**
 * @description
 * fetch user agent request
 */
class UserAgentFetcher(val repository: GraphQLRepository) {
    suspend fun fetchUserAgent(): UserAgent.UserResult {
        try {
            // dataAssertNoErrors routes GraphQL errors or missing data to the catch block, so the
            // null check below only handles a missing account or missing credentials.
            val response = repository.execute(AccountQuery()).dataAssertNoErrors()
            val credentials = response.account?.credentials
            if (credentials != null) {
                val accountData = AccountData(
                    credentials.id,
                    credentials.value,
                )
                Log.debug(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + accountData
                )
                return UserAgent.UserResult(
                    StatusCode.ACCOUNT_LOADED,
                    accountData,
                )
            }
            // Reached when account or credentials is null; the event uses the fixed code -2, and
            // REQUEST_FAILED is returned.
            Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    ErrorDetails((-2).toString(), StringDecoder.decode(""), null, null, null),
                    NetflixPlatformProvider.getGamePlaySessionId(),
                )
            )
            return UserAgent.UserResult(
                StatusCode.REQUEST_FAILED,
                null,
            )
        } catch (error: Exception) {
            Log.errorFormat(
                StringDecoder.decode(""),
                error.localizedMessage ?: StringDecoder.decode(""),
                error
            )
            // Only ApolloNetworkException maps to NETWORK_ERROR; any other exception, including a
            // failed assertion above, maps to REQUEST_FAILED.
            val statusCode = if (error is ApolloNetworkException) {
                StatusCode.NETWORK_ERROR
            } else {
                StatusCode.REQUEST_FAILED
            }
            // The event carries the numeric code and its name, matching the code returned below.
            Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    ErrorDetails(statusCode.value.toString(), statusCode.name, null, null, null),
                    NetflixPlatformProvider.getGamePlaySessionId(),
                )
            )
            return UserAgent.UserResult(
                statusCode,
                null,
            )
        }
    }

    companion object
}
