/*
 * Sends one GraphQL mutation built from the constructor's nonce and turns the reply into an
 * AccessTokenResult, so callers receive a value rather than an exception. The reply's __typename
 * chooses the branch: the success type yields Success with the server's gwat and nonce, the
 * failure type maps its error code to a StatusCode, and anything else, including a missing
 * payload, becomes a Failure. ApolloExceptions are caught and reported as either network or
 * internal failures.
 */
package com.netflix.mediaclient.service.websocket.token

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.network.graphql.request.options.RequestPriority
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.CreateGamingWebSocketAccessTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.type.GamingWebSocketAccessTokenErrorCode
import com.netflix.nfgsdk.internal.graphql.data.type.GamingWebSocketAccessTokenFailure
import com.netflix.nfgsdk.internal.graphql.data.type.GamingWebSocketAccessTokenSuccess

/**
 * This class manages fetching GWAT using GraphQL.
 */
class AccessTokenFetcher(
    private val repository: GraphQLClient,
    private val nonce: String
) {
    /**
     * Fetch GWAT.
     */
    suspend fun fetch(): AccessTokenResult {
        // The try covers both building and sending the mutation, so an ApolloException thrown by
        // mutate ends up in the catch below instead of reaching the caller; exceptions of any
        // other type still propagate.
        return try {
            val mutation = CreateGamingWebSocketAccessTokenMutation(nonce)
            val response = repository.mutate(mutation, RequestPriority.NORMAL)
            // Either data or its field may be null; both cases leave nfgData null, and that is
            // reported as UNKNOWN.
            val nfgData = response.data?.createGamingWebSocketAccessToken
            when {
                nfgData == null ->
                    AccessTokenResult.Failure(
                        statusCode = StatusCode.UNKNOWN,
                        errorMessage = "network response null"
                    )
                // The type name and the typed fragment are checked separately, so a matching name
                // with a null onSuccess is reported as INTERNAL_ERROR rather than UNKNOWN.
                nfgData.__typename == GamingWebSocketAccessTokenSuccess.type.name -> {
                    val success = nfgData.onSuccess
                    if (success != null) {
                        AccessTokenResult.Success(
                            gwat = success.gwat,
                            nonce = success.nonce,
                        )
                    } else {
                        AccessTokenResult.Failure(
                            statusCode = StatusCode.INTERNAL_ERROR,
                            errorMessage = "response onNGPCreateGamingWebSocketAccessTokenSuccess null"
                        )
                    }
                }
                nfgData.__typename == GamingWebSocketAccessTokenFailure.type.name -> {
                    val failure = nfgData.onFailure
                    if (failure != null) {
                        // Each of the three listed server error codes maps to its own StatusCode;
                        // any other code falls to the else branch, which reports UNKNOWN and puts
                        // the code's value in the message.
                        when (failure.errorCode) {
                            GamingWebSocketAccessTokenErrorCode.PASSPORT_INVALID ->
                                AccessTokenResult.Failure(
                                    statusCode = StatusCode.WEBSOCKET_GWAT_INVALID_PASSPORT,
                                    errorMessage = "gwat request with invalid credentials"
                                )
                            GamingWebSocketAccessTokenErrorCode.UNEXPECTED_INTERNAL_FAILURE ->
                                AccessTokenResult.Failure(
                                    statusCode = StatusCode.INTERNAL_ERROR,
                                    errorMessage = "gwat failure at server"
                                )
                            GamingWebSocketAccessTokenErrorCode.FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN ->
                                AccessTokenResult.Failure(
                                    statusCode = StatusCode.WEBSOCKET_GWAT_FAILED_TO_CREATE,
                                    errorMessage = "gwat creation failure"
                                )
                            else -> {
                                AccessTokenResult.Failure(
                                    statusCode = StatusCode.UNKNOWN,
                                    errorMessage = "gwat failure unknown error code ${nfgData.onFailure?.errorCode}"
                                )
                            }
                        }
                    } else {
                        AccessTokenResult.Failure(
                            statusCode = StatusCode.INTERNAL_ERROR,
                            errorMessage = "response onNGPCreateGamingWebSocketAccessTokenFailure null"
                        )
                    }
                }
                else ->
                    AccessTokenResult.Failure(
                        statusCode = StatusCode.UNKNOWN,
                        errorMessage = "GraphQl response unknown type"
                    )
            }
        } catch (apolloException: ApolloException) {
            // ApolloNetworkException is a subtype of ApolloException, so it is told apart inside
            // the single catch: transport failures become NETWORK_ERROR and every other Apollo
            // failure becomes INTERNAL_ERROR.
            val status = if (apolloException is ApolloNetworkException)
                StatusCode.NETWORK_ERROR
            else
                StatusCode.INTERNAL_ERROR
            // The exception's message is kept in errorMessage, which is private, so callers branch
            // on the status alone.
            AccessTokenResult.Failure(
                statusCode = status,
                errorMessage = "gwat exception ${apolloException.message}"
            )
        }
    }
}
