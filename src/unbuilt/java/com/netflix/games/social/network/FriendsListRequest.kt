/*
 * Runs a single friends-list query through the repository and turns the outcome into a
 * NetflixResult, either the friend list or an error code and message. The response is kept before
 * its data is unwrapped, so the catch block can prefer errors reported by the server over the
 * exception's own message.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.FriendsListQuery

/**
 * Fetches the list returned by [FriendsListQuery] from the server.
 */
class FriendsListRequest(
        private val repository: repository) {

    private val query = FriendsListQuery()

    suspend fun fetch(): NetflixResult<List<FriendsListQuery.Friend>> {
        // Declared outside the try so the catch block can still see a response whose data
        // unwrapping threw.
        var apolloResponse: ApolloResponse<FriendsListQuery.Data>? = null
        return try {
            val response = repository.executeQuery(query)
            apolloResponse = response
            // dataAssertNoErrors throws when the response carries GraphQL errors. A missing
            // result, list holder or friends list returns error -1 instead.
            val profiles = response.dataAssertNoErrors.result?.friendList?.friends ?: return NetflixResult.withError(
                -1,
                "Empty response from server")
            NetflixResult.withData(profiles)
        } catch (e: ApolloException) {
            var errorCode =
                if (e is ApolloNetworkException) {
                    -7
                } else {
                    -1
                }
            var errorMessage = e.localizedMessage
            // Errors reported by the server take precedence over the exception
            if (apolloResponse != null && apolloResponse.errors?.isNotEmpty() == true) {
                errorMessage = apolloResponse.errors!![0].message
                errorCode = if (apolloResponse.errors!![0].extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") {
                    -2001
                } else {
                    -7
                }
            }
            NetflixResult.withError(
                errorCode,
                errorMessage
            )
        }
    }

    companion object
}
