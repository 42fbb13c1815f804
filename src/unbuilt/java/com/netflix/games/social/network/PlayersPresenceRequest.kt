/*
 * Fetches presence for a set of players in one query and builds a map from player id to a
 * per-player result. Each entry in the server's list is a union: a presence record becomes an
 * ONLINE or OFFLINE PresenceInfo, the two known error types become error results with codes -8001
 * and -8002, and any other type is logged and dropped. Failures of the whole request follow the
 * same rule as the friends list, where errors reported by the server on the stored response
 * override the exception's code and message.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.PresenceInfoResult
import com.netflix.games.social.PresenceInfoResultFactory
import com.netflix.games.social.PresenceStatus
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.PlayersPresenceQuery
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerPresence
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceError8001
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceError8002
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceStatusType

/**
 * Fetches the presence of the given players from the server.
 */
class PlayersPresenceRequest(
        private val repository: repository,
        ids: List<String>) {

    /**
     * Remove duplicated Id's
     */
    private val query = PlayersPresenceQuery(ids.distinct())

    suspend fun fetch(): NetflixResult<Map<String, PresenceInfoResult>> {
        // Declared outside the try so the catch block can inspect server errors on a response
        // whose unwrapping threw.
        var apolloResponse: ApolloResponse<PlayersPresenceQuery.Data>? = null
        return try {
            val response = repository.executeQuery(query)
            apolloResponse = response
            val profiles = response.dataAssertNoErrors.presences ?: return NetflixResult.withError(
                -1,
                "Empty response from server")
            // LinkedHashMap keeps the server's order. If two entries share a player id, the later
            // one replaces the earlier.
            val presenceInfoResultByName = LinkedHashMap<String, PresenceInfoResult>()
            profiles.forEach { profile ->
                when (profile.__typename) {
                    PlayerPresence.type.name -> {
                        // An entry with no player id is skipped, so the map can hold fewer entries
                        // than the ids requested.
                        profile.onPlayerPresence?.playerId?.let {
                            // Any status other than ONLINE, including a missing presence, is
                            // treated as OFFLINE. isPlaying passes through as given and may be
                            // null.
                            val presenceStatus = if (profile.onPlayerPresence?.presence?.status == PresenceStatusType.ONLINE) {
                                PresenceStatus.ONLINE
                            } else {
                                PresenceStatus.OFFLINE
                            }
                            val isPlaying = profile.onPlayerPresence?.presence?.isPlaying
                            presenceInfoResultByName[it] = PresenceInfoResultFactory.fromInfo(
                                PresenceInfo(it, presenceStatus, isPlaying))
                        }
                    }
                    PresenceError8001.type.name -> {
                        val notFoundProfile = profile.onPresenceError8001!!
                        Log.d("nf_playersPresenceRequest", "Player ${notFoundProfile.playerId} not found")
                        presenceInfoResultByName[notFoundProfile.playerId] = PresenceInfoResultFactory.fromError(-8001)
                    }
                    PresenceError8002.type.name -> {
                        val notFoundProfile = profile.onPresenceError8002!!
                        Log.d("nf_playersPresenceRequest", "Player ${notFoundProfile.playerId} not found")
                        presenceInfoResultByName[notFoundProfile.playerId] = PresenceInfoResultFactory.fromError(-8002)
                    }
                    else -> {
                        // An unknown type adds no map entry, so callers see that id as absent
                        // rather than as an error.
                        Log.d("nf_playersPresenceRequest", "Unknown type ${profile.__typename} returned")
                    }
                }
            }

            NetflixResult.withData(presenceInfoResultByName)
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
                // For example, a first error whose extensions reason is INPUT_EXCEEDED_SIZE_LIMIT
                // yields -2001 with that error's message. Any other server error yields -7,
                // replacing the -1 that a non-network exception would have given.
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
