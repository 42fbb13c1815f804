/*
 * Requests a gaming websocket access token through a GraphQL mutation and turns every outcome into
 * a FetchResult. fetch runs the mutation for requestId on the repository and hands the response's
 * token payload to mapResult. mapResult returns a TokenResult on success, or an ErrorResult with a
 * StatusCode and a message otherwise. Apollo exceptions from the call also become ErrorResult, so
 * callers branch on the status code instead of catching.
 */
package graphql.result

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import com.netflix.mediaclient.service.graphql.request.pipeline.RequestPipeline.NORMAL as FetchPolicy
import com.netflix.nfgsdk.internal.graphql.data.WebsocketAccessTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.WebsocketAccessTokenMutation.NgpCreateGamingWebSocketAccessToken as UserData
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCreateGamingWebSocketAccessTokenSuccess as AlternateClientType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPCreateGamingWebSocketAccessTokenFailure as DefaultClientType

public class GraphQLResultFetcher(
    val repository: GraphQLRepository,
    val requestId: String
) {
    public suspend fun fetch(): FetchResult {
        try {
            val response = repository.execute(
                WebsocketAccessTokenMutation(requestId),
                FetchPolicy
            )

            // A missing data object and a missing payload both reach mapResult as null.
            val userData = response.data?.ngpCreateGamingWebSocketAccessToken
            return mapResult(userData)
        } catch (e: ApolloException) {
            // Only ApolloException is caught. ApolloNetworkException maps to
            // GRAPHQL_NETWORK_ERROR, any other Apollo failure maps to GRAPHQL_ERROR, and
            // non-Apollo exceptions leave fetch.
            val code = if (e is ApolloNetworkException) StatusCode.GRAPHQL_NETWORK_ERROR else StatusCode.GRAPHQL_ERROR
            return ErrorResult(code, "$exceptionMessagePrefix${e.message}")
        }
    }

    companion object {
        private var requestIdParamName = ""
        private var forbiddenMessage = ""
        private var unauthorizedMessage = ""
        private var unexpectedTypeMessage = ""
        private var repositoryParamName = ""
        private var invalidStateMessage = ""
        private var missingErrorMessage = ""
        private var serverErrorMessage = ""
        private var nullResponseMessage = ""
        private var missingDataMessage = ""
        private var unknownErrorPrefix = ""
        private var exceptionMessagePrefix = ""

        init {
            initStrings(false)
        }

        public fun initStrings(recurse: Boolean) {
            if (recurse) {
                initStrings(false)
            }
            repositoryParamName = TokenResult.decodeString("")
            requestIdParamName = TokenResult.decodeString("")
            missingErrorMessage = TokenResult.decodeString("")
            unknownErrorPrefix = TokenResult.decodeString("")
            nullResponseMessage = TokenResult.decodeString("")
            exceptionMessagePrefix = TokenResult.decodeString("")
            missingDataMessage = TokenResult.decodeString("")
            serverErrorMessage = TokenResult.decodeString("")
            invalidStateMessage = TokenResult.decodeString("")
            unexpectedTypeMessage = TokenResult.decodeString("")
            forbiddenMessage = TokenResult.decodeString("")
            unauthorizedMessage = TokenResult.decodeString("")
        }

        /**
         * Dispatches on the payload's __typename. The success type's name gives a token result,
         * the failure type's name gives a reason-based error, and any other name gives
         * GRAPHQL_BAD_RESPONSE.
         */
        public fun mapResult(userData: UserData?): FetchResult {
            if (userData == null) {
                return ErrorResult(StatusCode.GRAPHQL_BAD_RESPONSE, nullResponseMessage)
            }

            val category = userData.__typename
            return when (category) {
                AlternateClientType.type().name -> {
                    val data = userData.onNGPCreateGamingWebSocketAccessTokenSuccess
                    // A matching success typename with a null success fragment is reported as
                    // GRAPHQL_ERROR rather than as a token.
                    if (data != null) {
                        // The token and nonceB64 are passed through unchanged as the result's
                        // token and nonce.
                        TokenResult(data.gamingWebSocketAccessToken, data.nonceB64)
                    } else {
                        ErrorResult(StatusCode.GRAPHQL_ERROR, missingDataMessage)
                    }
                }
                DefaultClientType.type.name -> {
                    val error = userData.onNGPCreateGamingWebSocketAccessTokenFailure
                    if (error != null) {
                        // Error reasons are mapped by their position in the reason enum.
                        when (error.reason.ordinal) {
                            // Reordering the reason enum's constants changes which status each
                            // reason gets. A reason at ordinal 3, for instance, falls to the else
                            // branch and yields GRAPHQL_BAD_RESPONSE with the reason's text
                            // appended to the prefix.
                            0 -> ErrorResult(StatusCode.GRAPHQL_UNAUTHORIZED, unauthorizedMessage)
                            1 -> ErrorResult(StatusCode.GRAPHQL_ERROR, serverErrorMessage)
                            2 -> ErrorResult(StatusCode.GRAPHQL_FORBIDDEN, forbiddenMessage)
                            else -> ErrorResult(StatusCode.GRAPHQL_BAD_RESPONSE, "$unknownErrorPrefix${error.reason}")
                        }
                    } else {
                        // A failure typename whose failure fragment is null is reported as
                        // GRAPHQL_ERROR.
                        ErrorResult(StatusCode.GRAPHQL_ERROR, missingErrorMessage)
                    }
                }
                else -> ErrorResult(StatusCode.GRAPHQL_BAD_RESPONSE, unexpectedTypeMessage)
            }
        }
    }
}
