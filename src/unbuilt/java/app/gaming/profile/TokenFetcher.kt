/*
 * Fetches a token with a GraphQL query and wraps it with a Status; a failed query is logged,
 * reported as an identity error event, and returned with a null token.
 */
package app.gaming.profile

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.ErrorOccurred
import com.netflix.cl.model.game.mobile.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

import app.graphql2.TokenQuery
import app.status.MessageStatus
import app.status.Statuses

class TokenFetcher(
    val repository: GraphQLRepository,
) {
    /**
     * Exceptions from the query are caught and turned into a TokenStatus with a null token.
     */
    suspend fun fetchToken(): TokenStatus {
        try {
            // dataAssertNoErrors throws when the response has GraphQL errors or no data, which
            // sends those cases to the catch block too.
            repository.query(TokenQuery())
                .dataAssertNoErrors()
                .let { response ->
                    return TokenStatus(
                        token = response.token,
                        status = Statuses.OK,
                    )
                }
        } catch (error: Exception) {
            Log.errorFormat(
                StringDecoder.decode(""),
                error.localizedMessage.orEmpty(),
                error,
            )
            return TokenStatus(
                token = null,
                status = when(error) {
                    is ApolloNetworkException -> MessageStatus(StatusCode.NETWORK_ERROR)
                    else -> Statuses.TOKEN_FETCH_FAILED
                }.also {
                    Logger.logEvent(
                        ErrorOccurred(
                            ErrorType.identity,
                            com.netflix.cl.model.game.mobile.Error(
                                it.statusCode.name,
                                it.statusCode.value.toString(),
                                false,
                                null,
                            ),
                        ),
                    )
                },
            )
        }
    }

    companion object
}
