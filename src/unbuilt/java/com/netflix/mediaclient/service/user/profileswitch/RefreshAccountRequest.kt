/*
 * Fetches the current account through RefreshAccountQuery and returns it as a
 * UserAgent.AccountResult. On success the status is OK and the account is mapped by
 * GameAccountMapper. Missing account fields or any exception other than cancellation go through
 * errorResult, which logs an ErrorOccurred event and returns the status code with a null account.
 * Cancellation is rethrown unchanged.
 */
package com.netflix.mediaclient.service.user.profileswitch

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.game.GameAccountMapper
import com.netflix.nfgsdk.internal.graphql.data.RefreshAccountQuery
import com.netflix.nfgsdk.internal.graphql.data.type.Custom
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import kotlin.coroutines.cancellation.CancellationException

class RefreshAccountRequest(
    private val repository: GraphQLRepository,
) {

    companion object {
        /**
         * Shared failure path that reports the event before returning, so each error result is
         * also logged. Its ErrorDetails puts the numeric code first and the name second.
         */
        private fun errorResult(statusCode: StatusCode): UserAgent.AccountResult {
            val errorOccurred = ErrorOccurred(
                    null,
                    ErrorType.identity,
                    null,
                    ErrorDetails(statusCode.value.toString(),
                        statusCode.name,
                        null,
                        null,
                        null),
                    NetflixPlatformProvider.getGamePlaySessionId(),
                    NetflixPlatformProvider.getGameSdkType(),
                    null
                )
            Logger.logEvent(errorOccurred)
            return UserAgent.AccountResult(statusCode, null)

        }
    }


    suspend fun refreshAccount(): UserAgent.AccountResult {
        return try {
            val query = RefreshAccountQuery(Custom.SQUARE_320)
            val response = repository.query(query)
            // Apollo's dataAssertNoErrors throws when the response has errors or no data, and that
            // exception ends up as INTERNAL_ERROR in the catch below.
            val result = response.dataAssertNoErrors
            val accountFields = result.account?.accountFields

            if (accountFields == null) {
                // Returns straight out of the try, so this path never passes through the catch
                // blocks.
                return errorResult(StatusCode.INTERNAL_ERROR)
            }

            UserAgent.AccountResult(
                StatusCode.OK,
                GameAccountMapper.toAccount(accountFields)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A fixed tag is used, with fallback text when the exception has no localized message.
            Log.warn("nf_refreshaccountrequest", e.localizedMessage ?: "Refresh Failed.", e)

            // Only network failures are told apart, so GraphQL errors and a missing account both
            // report INTERNAL_ERROR.
            val statusCode = if (e is ApolloNetworkException) {
                StatusCode.NETWORK_ERROR
            } else {
                StatusCode.INTERNAL_ERROR
            }
            errorResult(statusCode)
        }
    }

}
