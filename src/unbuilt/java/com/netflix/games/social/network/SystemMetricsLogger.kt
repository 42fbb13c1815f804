/*
 * Sends one setting update as a GraphQL mutation and reduces the answer to a NetflixResult built
 * with the SystemMetrics factories. sendSetting builds the mutation from the constructor's
 * settingId and scope value, then branches on the result's __typename. A success counts only when
 * the server echoes the same setting id, and server-reported failures map to -6301. Exceptions
 * thrown by the client go to errorResult instead.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.DeviceBatteryMetricsCollector1
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_SettingScope
import com.netflix.nfgsdk.internal.graphql.data.type.SettingUpdateError
import com.netflix.nfgsdk.internal.graphql.data.type.SettingUpdated
import com.netflix.nfgsdk.internal.graphql.data.type.UpdateSettingInput

class SystemMetricsLogger(
    private val repository: repository,
    private val settingId: String,
    private val cache: NGPPlayerPrivacy_SettingScope
) {

    suspend fun sendSetting(): NetflixResult<SocialOperationResult> {
        try {
            val mutation =
                DeviceBatteryMetricsCollector1(UpdateSettingInput(settingId, cache))
            val networkResponse = repository.mutate(mutation)
            // dataAssertNoErrors throws an ApolloException on GraphQL errors or missing data, so
            // such failures land in the catch and are coded by errorResult rather than as -6301.
            val response = networkResponse.dataAssertNoErrors.result
            return when (response.__typename) {
                SettingUpdated.type.name -> {
                    val responseId = response.onSuccess?.settingId
                    // The update counts as done only if the server names the same setting; for
                    // example, sending id A and getting back B yields -1, as does a missing id.
                    when {
                        responseId == null -> {
                            SystemMetrics.error(
                                -1,
                                "Success but setting id response from server is null"
                            )
                        }

                        responseId != settingId -> {
                            SystemMetrics.error(
                                -1,
                                "Success but setting id response from server is different than expected"
                            )
                        }

                        else -> {
                            SystemMetrics.success(responseId)
                        }
                    }
                }

                // Server-reported update failures use -6301 and pass the server's message through,
                // which may be null.
                SettingUpdateError.type.name -> {
                    SystemMetrics.error(
                        -6301,
                        response.onError?.message
                    )
                }

                else -> {
                    // Any other result type also gets -6301, with a fixed message instead of a
                    // server one.
                    SystemMetrics.error(
                        -6301,
                        "unknown error response from server"
                    )
                }
            }
        } catch (e: ApolloException) {
            return errorResult(e)
        }
    }

    // -7 for network failures, -1 otherwise
    private fun errorResult(e: ApolloException): NetflixResult<SocialOperationResult> {
        val code: Int =
            if (e is ApolloNetworkException) {
                -7
            } else {
                -1
            }
        val message = e.localizedMessage
        return NetflixResult.withError(code, message)
    }
}
