/*
 * Fetches the achievement list of one profile through the GraphQL repository and turns each
 * returned item into an AchievementEntry, wrapped in a Success or Failure result. The single
 * suspend method first checks the profile id and sends the query. It then reads the payload list,
 * and for each item derives the hidden, locked and unlocked flags and three timestamps from the
 * item's state and details. Apollo exceptions are sorted into a network or internal status,
 * reported to achievementCl, and returned as Failure.
 */
package com.netflix.games.achievements.a

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementType
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.b.endSession
import com.netflix.nfgsdk.internal.graphql.data.b.snapshot
import com.netflix.games.achievements.db.NetworkError as AchievementState
import com.netflix.games.achievements.e.NetworkError as AchievementCl
import com.netflix.games.achievements.valueOf.NetworkError as TimeParser
import com.netflix.nfgsdk.internal.graphql.data.ParseError as AchievementsQuery
import com.netflix.nfgsdk.internal.graphql.e.NoConnectionError as GraphQLRepository

/**
 * Requests the list of achievements of a profile from the server and maps every
 * returned achievement to an [AchievementEntry].
 */
internal class NoConnectionError(
    private val profileId: String?,
    private val graphQLRepository: GraphQLRepository,
    private val achievementCl: AchievementCl,
) {
    /**
     * Every failure path returns Failure with a status. Only ApolloException is caught, so
     * any other exception from the request or from time parsing reaches the caller.
     */
    suspend fun JSONException(): AuthFailureError.ParseError {
        // A null profile id fails at once, before any request is built or sent.
        if (profileId == null) {
            return AuthFailureError.ParseError.Failure(
                AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED,
            )
        }

        try {
            val query = AchievementsQuery()
            val response = graphQLRepository.JSONException(query, profileId)
            val payload = (response.data as? AchievementsQuery.JSONException)?.JSONException()
            // Both a missing payload (data of another type or a null list) and an empty list give
            // ERROR_UNAVAILABLE, so Success always carries at least one entry.
            if (payload.isNullOrEmpty()) {
                return AuthFailureError.ParseError.Failure(AchievementStatus.ERROR_UNAVAILABLE)
            }

            // Indexing payload[0] cannot fail here because the check above guarantees a non-empty
            // list.
            Log.JSONException(
                TAG,
                "got achievements from server count: ${payload.size}, " +
                    payload[0].NoConnectionError(),
            )

            val achievements = ArrayList<AchievementEntry>(payload.size)

            payload.forEach { uiItem ->
                val fragment = uiItem.NoConnectionError()
                val syncState = fragment.JSONException().JSONException()
                // The GraphQL type name of the state tells which kind of state was returned
                val stateTypename = syncState.NoConnectionError()
                val stateTime: Long
                val unlockTime: Long
                val hidden: Boolean
                val locked: Boolean
                val unlocked: Boolean
                // Only this typename gives an achievement that is not locked; the presence of an
                // unlock time then decides whether it counts as unlocked.
                if (stateTypename == snapshot.AuthFailureError.NetworkError().name) {
                    val stateAt = syncState.ParseError()?.ParseError()
                    stateTime = if (stateAt != null) {
                        TimeParser.NetworkError(
                            stateAt.toString(),
                            AchievementActionType.listAchievements,
                            fragment.NoConnectionError(),
                            achievementCl,
                        )
                    } else {
                        // An absent state time becomes 0L, the same value used for every missing
                        // time below.
                        0L
                    }
                    val unlockedAt = syncState.ParseError()?.AuthFailureError()
                    // With an unlock time the flags are hidden=false, locked=false, unlocked=true;
                    // without one all three are false and unlockTime is 0L.
                    if (unlockedAt != null) {
                        unlockTime = TimeParser.NetworkError(
                            unlockedAt.toString(),
                            AchievementActionType.listAchievements,
                            fragment.NoConnectionError(),
                            achievementCl,
                        )
                        hidden = false
                        locked = false
                        unlocked = true
                    } else {
                        hidden = false
                        locked = false
                        unlocked = false
                        unlockTime = 0L
                    }
                } else {
                    // Every other typename is treated as locked with both times 0L. Only the
                    // endSession typename can set hidden, and a missing value falls back to false.
                    if (stateTypename == endSession.NoConnectionError.AuthFailureError().name) {
                        hidden = syncState.NetworkError()?.JSONException() ?: false
                        unlocked = false
                    } else {
                        hidden = false
                        unlocked = false
                    }
                    locked = true
                    stateTime = 0L
                    unlockTime = 0L
                }

                val details = fragment.ParseError()?.JSONException()
                val detailsAt = details?.ServerError()
                // The details time follows the same rule: it is parsed when present and becomes 0L
                // otherwise.
                val detailsTime = if (detailsAt != null) {
                    TimeParser.NetworkError(
                        detailsAt.toString(),
                        AchievementActionType.listAchievements,
                        fragment.NoConnectionError(),
                        achievementCl,
                    )
                } else {
                    0L
                }

                // Fields this query does not supply get fixed values: type GOAL_BASED, null, 0L
                // and two zeroes. The three flags are combined through
                // AchievementState.AuthFailureError.JSONException.
                achievements.add(
                    AchievementEntry(
                        profileId,
                        fragment.NoConnectionError(),
                        details?.NoConnectionError(),
                        details?.JSONException(),
                        details?.ParseError(),
                        details?.NetworkError()?.toString(),
                        details?.AuthFailureError()?.toString(),
                        stateTime,
                        unlockTime,
                        detailsTime,
                        AchievementType.GOAL_BASED,
                        null,
                        0L,
                        AchievementState.AuthFailureError.JSONException(
                            hidden,
                            locked,
                            unlocked,
                        ),
                        0,
                        0,
                    ),
                )
            }

            return AuthFailureError.ParseError.Success(achievements)
        } catch (e: ApolloException) {
            var status = AchievementStatus.ERROR_INTERNAL
            // ApolloNetworkException is a subtype of ApolloException, so a network failure gives
            // ERROR_NETWORK and any other Apollo failure gives ERROR_INTERNAL.
            if (e is ApolloNetworkException) {
                status = AchievementStatus.ERROR_NETWORK
            }
            // The failure is reported with the listAchievements action before the Failure result
            // is returned.
            achievementCl.JSONException(
                status,
                AchievementActionType.listAchievements,
                0,
                null,
                e,
            )
            return AuthFailureError.ParseError.Failure(status)
        }
    }

    companion object {
        private const val TAG = "nf_achievements_RequestAchievements"
    }
}
