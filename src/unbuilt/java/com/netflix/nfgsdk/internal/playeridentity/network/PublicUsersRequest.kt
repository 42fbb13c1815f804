/*
 * Looks up public profile data for a set of ids with one GraphQL query and returns a map from id
 * to a per-id ProfileResult. Each returned item is sorted by its typename. A profile with a metric
 * value becomes a success, and every other known type becomes a numbered error. On an Apollo
 * failure, the first server error decides the error code and message of the overall NetflixResult.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile
import com.netflix.games.player.profiles.ProfileResult
import com.netflix.games.player.profiles.ProfileResults
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.GetPublicUsersQuery
import com.netflix.nfgsdk.internal.graphql.data.type.OtherTypes
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileTypes
import com.netflix.nfgsdk.internal.graphql.data.type.UserTypes

class PublicUsersRequest(
    private val userAgent: UserAgent,
    ids: List<String>) {
    /**
     * Duplicate ids are removed before the query is built, and the query is built once at
     * construction, so each execute call reuses it.
     */
    private val query = GetPublicUsersQuery(ids.distinct())

    suspend fun execute(): NetflixResult<Map<String, ProfileResult>> {
        var response: ApolloResponse<GetPublicUsersQuery.Data>? = null
        return try {
            response = userAgent.getGraphQLRepository().executeQuery(query)
            // A null items list returns error -1 straight from execute, without building a map.
            val list = response.dataAssertNoErrors().items
                ?: return NetflixResult.withError(-1, "Empty response from server")
            val map = mutableMapOf<String, ProfileResult>()
            // Ids the server leaves out get no key in the map, and a repeated id in the response
            // overwrites the earlier entry.
            list.forEach {
                when (it.typename) {
                    ProfileTypes.Profile.type().name -> {
                        // If the fragment is missing, checkNotNull throws IllegalStateException,
                        // which the ApolloException handler does not catch, so it reaches the
                        // caller.
                        val profile = checkNotNull(it.profile)
                        val pub = profile.metrics?.metric?.value
                        if (pub != null) {
                            map[profile.id] = ProfileResults.success(Profile(profile.id, pub))
                        } else {
                            // A profile without a metric value gets the same -2003 as the Other
                            // type.
                            map[profile.id] = ProfileResults.error(-2003)
                        }
                    }
                    UserTypes.User.type().name -> {
                        val user = checkNotNull(it.user)
                        map[user.id] = ProfileResults.error(-2002)
                    }
                    OtherTypes.Other.type().name -> {
                        val other = checkNotNull(it.other)
                        map[other.id] = ProfileResults.error(-2003)
                    }
                    else -> Log.d(TAG, "Unknown type ${it.typename} returned")
                }
            }
            NetflixResult.withData(map)
        } catch (e: ApolloException) {
            var msg = e.localizedMessage
            // -7 stays when the response holds no errors, for example when the query call threw
            // and response is still null.
            var code = -7
            // Prefer the first server error's message and reason over the exception text
            if (!response?.errors.isNullOrEmpty()) {
                // Only the first error is examined; for example, reason
                // "INPUT_EXCEEDED_SIZE_LIMIT" turns the code into -2001.
                if (response?.errors!![0].extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") {
                    code = -2001
                }
                msg = response.errors!![0].message
            }
            NetflixResult.withError(code, msg)
        }
    }

    companion object {
        private const val TAG = "nf_PublicUsersRequest"
    }
}
