/*
 * Routes the three achievement operations to request classes once a repository has been supplied
 * through ParseError(repository). Listing goes to NoConnectionError, and the two per-entry
 * operations go to NetworkError and JSONException in the same package. The setter must run before
 * these calls, or they fail without sending any request.
 */
package com.netflix.games.achievements.a

import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.e.NetworkError as AchievementCl
import com.netflix.nfgsdk.internal.graphql.e.NoConnectionError as GraphQLRepository

/**
 * Achievements backend that runs the server requests once a GraphQL repository has been set,
 * and reports [AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED] before that.
 */
internal class ParseError(
    private val achievementCl: AchievementCl,
) : AuthFailureError {
    /**
     * This stays null until the setter runs; calling the setter again replaces it, and later calls
     * use the newest value.
     */
    private var graphQLRepository: GraphQLRepository? = null

    override fun ParseError(graphQLRepository: GraphQLRepository) {
        this.graphQLRepository = graphQLRepository
    }

    override suspend fun AuthFailureError(profileId: String?): AuthFailureError.ParseError {
        // The listing failure carries an empty list along with the status.
        val graphQLRepository = graphQLRepository ?: return AuthFailureError.ParseError.Failure(
            AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED,
            listOf(),
        )

        return com.netflix.games.achievements.a.NoConnectionError(
            profileId,
            graphQLRepository,
            achievementCl,
        ).JSONException()
    }

    override suspend fun NoConnectionError(
        profileId: String?,
        achievementEntries: List<AchievementEntry>,
    ): List<AuthFailureError.NetworkError> {
        // Without a repository, every input entry yields its own Failure with no request; an empty
        // input list gives an empty result.
        val repository = graphQLRepository ?: return achievementEntries.mapEntries()
        return com.netflix.games.achievements.a.NetworkError(
            profileId,
            achievementEntries,
            repository,
            achievementCl,
        ).NoConnectionError()
    }

    override suspend fun JSONException(
        profileId: String?,
        achievementEntries: List<AchievementEntry>,
    ): List<AuthFailureError.NetworkError> {
        val repository = graphQLRepository ?: return achievementEntries.mapEntries()
        return com.netflix.games.achievements.a.JSONException(
            profileId,
            achievementEntries,
            repository,
            achievementCl,
        ).NetworkError()
    }

    companion object {
        /**
         * Each entry is paired with the same status in input order; for example, two entries give
         * two Failure items. The list built by map is discarded, and results is what gets
         * returned.
         */
        private fun List<AchievementEntry>.mapEntries(): MutableList<AuthFailureError.NetworkError> =
            mutableListOf<AuthFailureError.NetworkError>().also { results ->
                map {
                    results.add(
                        AuthFailureError.NetworkError.Failure(
                            AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED,
                            it,
                        ),
                    )
                }
            }
    }
}
