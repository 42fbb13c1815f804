/*
 * Sends a CPU metrics mutation for a device on behalf of a profile and turns the outcome into a
 * NetflixResult. A null profile is rejected before any request is made. GraphQL errors are checked
 * before data, and a success branch before an error branch. Any ApolloException becomes an error
 * result.
 */
package com.netflix.mediaclient.service.user.requests

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.data.CpuMetricsMutation
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/**
 * Runs the CPU metrics mutation for a profile.
 * This class is responsible for executing the mutation, processing the response,
 * and returning the appropriate data or error.
 */
class CpuMetricsFetcher(
    private val profileGuid: String?,
    private val deviceId: String,
    private val repo: GraphQLRepository
) {
    suspend fun fetchCpuMetrics(): NetflixResult<String> {
        return try {
            // This return sits inside try, so no mutation is sent and the catch is never reached.
            if (profileGuid == null) return NetflixResult.withError(
                -1,
                "Profile GUID is null."
            )
            val mutation = CpuMetricsMutation(deviceId)
            val response = repo.mutate(mutation, profileGuid = profileGuid)
            // A non-null errors list ends the call here, even when it is empty, which gives
            // "GraphQL errors: ". Messages are joined with ", ", so two errors a and b give
            // "GraphQL errors: a, b".
            response.errors?.let { errors ->
                val errorMessage =
                    errors.joinToString(
                        transform = { error ->
                            error.message.toString()
                        }
                    )
                return NetflixResult.withError(-1, "GraphQL errors: $errorMessage")
            }

            val response1 = response.data?.result
            if (response1 == null) {
                return NetflixResult.withError(-1, "Received nil response from server.")
            }

            // When both success and error are present, success wins. A null metrics value is still
            // passed to withData.
            response1.success?.let { cpuprofileSuccess ->
                return NetflixResult.withData(cpuprofileSuccess.metrics?.value)
            }
            response1.error?.let { cpuprofileError ->
                return NetflixResult.withError(-1, cpuprofileError.message)
            }
            return NetflixResult.withError(-1, "An unknown error occurred.")

        } catch (e: ApolloException) {
            // -7 marks a network failure, -1 any other failure
            val errorCode = if (e is ApolloNetworkException) -7 else -1
            // Only ApolloException is caught, so other exceptions reach the caller.
            NetflixResult.withError(errorCode, e.localizedMessage)
        }
    }

    companion object
}
