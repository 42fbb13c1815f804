/*
 * Runs AchievementsQuery through a GraphQLRepository and maps each returned item into an
 * AchievementEntry wrapped in an AchievementListResult. A null profile returns
 * ERROR_USER_PROFILE_NOT_SELECTED before any query runs. For each item, the state's typename
 * chooses between two paths: the dated path parses primary and secondary timestamps, and the other
 * path reads an optional flag. The three booleans these paths set feed AchievementState.fromFlags.
 * A missing or empty list yields ERROR_INTERNAL, and an ApolloException is reported through
 * metricsReporter and mapped to a network or internal status.
 */
package com.netflix.games.progression.achievements.remote

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.AchievementStatus
import com.netflix.games.progression.achievements.AchievementTimeParser
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.db.ProgressType
import com.netflix.games.progression.achievements.reporting.AchievementReporter
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.AchievementsQuery
import com.netflix.nfgsdk.internal.graphql.data.type.DatedAchievementState
import com.netflix.nfgsdk.internal.graphql.data.type.FlaggedAchievementState
import com.netflix.nfgsdk.internal.graphql.impl.extractTraceId
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/**
 * profileId is nullable and is checked on each fetchAchievements call rather than at construction.
 */
internal class AchievementListRequest(
    private val profileId: String?,
    private val remoteRepository: GraphQLRepository,
    private val metricsReporter: AchievementReporter,
    private val traceId: String?,
) {
    suspend fun fetchAchievements(): AchievementStore.AchievementListResult {
        // Returns before the repository is touched, so no query or failure report happens for a
        // missing profile.
        if (profileId == null) {
            return AchievementStore.AchievementListResult.Failure(
                status = AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED,
            )
        }

        val metrics = AchievementsQuery()
        return try {
            // Data fetch
            val response = remoteRepository.executeQuery(metrics, profileId, traceId)
            val receivedAchievements = response.data?.achievements
            val clMetrics = response.extractTraceId()
            // A null list and an empty list both lead to the ERROR_INTERNAL failure below, and
            // this check also guards the index-0 access in the log line.
            if (!receivedAchievements.isNullOrEmpty()) {
                Log.d("nf_achievements_RequestAchievements", "got achievements from server count: ${receivedAchievements.size}, ${receivedAchievements[0].achievementFields}")
                val achievements =
                    receivedAchievements.map { incomingAchievementList ->
                        val fields = incomingAchievementList.achievementFields
                        val achievement = fields.state
                        val error = achievement.stateFields

                        // Read the achievement state
                        var errorMessage = 0L
                        // Defaults: both timestamps 0 and all flags false, so the undated path
                        // leaves both timestamps at 0.
                        var server: Long = 0L
                        var isPlayable = false
                        var isUndated = false
                        var isInternalError = false
                        // Each timestamp goes through AchievementTimeParser with the
                        // listAchievements action and the item id, so parse problems are reported
                        // against that achievement.
                        if (error.typename == DatedAchievementState.type.name) {
                            error.timestamps?.primaryTime?.let { errorMsg ->
                                errorMessage =
                                    AchievementTimeParser.parse(errorMsg.toString(), AchievementActionType.listAchievements, fields.id, metricsReporter)
                            }
                            // Only the presence of secondaryTime sets isInternalError; primaryTime
                            // changes no flag. For example, a dated state holding only primaryTime
                            // gives fromFlags(false, false, false).
                            error.timestamps?.secondaryTime?.let { errorMsg ->
                                server =
                                    AchievementTimeParser.parse(errorMsg.toString(), AchievementActionType.listAchievements, fields.id, metricsReporter)
                                isInternalError = true
                            }
                        } else {
                            // Every non-dated state is marked isUndated, but only the flagged
                            // typename reads the flag, with null treated as false. For example, a
                            // flagged state with flag true gives fromFlags(true, true, false).
                            if (error.typename == FlaggedAchievementState.type.name) {
                                isPlayable = error.flag?.value ?: false
                            }
                            isUndated = true
                        }

                        // Extract data
                        val details = fields.definition?.definitionFields
                        // A missing definition or dtcLabel gives 0L.
                        val dtcLabelProcessed = details?.dtcLabel?.let { label ->
                            AchievementTimeParser.parse(
                                label.toString(),
                                AchievementActionType.listAchievements,
                                fields.id,
                                metricsReporter
                            )
                        } ?: 0L
                        // A missing definition or count gives required = 0.
                        val required = details?.count?.toInt() ?: 0
                        // The arguments are positional, so their order must match the
                        // AchievementEntry constructor. The progress type is always GOAL_BASED,
                        // and the remaining slots are filled with fixed null or zero values.
                        AchievementEntry(
                            profileId,
                            fields.id,
                            details?.type,
                            details?.name,
                            details?.description,
                            details?.cid?.toString(),
                            details?.imageUrl?.toString(),
                            errorMessage,
                            server,
                            dtcLabelProcessed,
                            ProgressType.GOAL_BASED,
                            null,
                            0L,
                            AchievementState.fromFlags(isPlayable, isUndated, isInternalError),
                            0,
                            0,
                            required,
                        )
                    }

                AchievementStore.AchievementListResult.Success(
                    achievements = achievements,
                    traceId = clMetrics,
                )
            }  else {
                AchievementStore.AchievementListResult.Failure(
                    status = AchievementStatus.ERROR_INTERNAL,
                    traceId = clMetrics,
                )
            }
        } catch (e: ApolloException) {
            // ApolloNetworkException maps to ERROR_NETWORK, and every other ApolloException maps
            // to ERROR_INTERNAL. Exceptions that are not ApolloException are not caught here and
            // propagate to the caller.
            val status = when (e) {
                is ApolloNetworkException -> AchievementStatus.ERROR_NETWORK
                else -> AchievementStatus.ERROR_INTERNAL
            }

            // The failure is reported with the constructor's traceId because no response exists.
            // This is the only path that calls reportFailure, and the empty-list failure is not
            // reported.
            metricsReporter.reportFailure(status, AchievementActionType.listAchievements, 0, null, e, traceId)
            // Unlike the empty-list failure, this result carries no traceId.
            AchievementStore.AchievementListResult.Failure(
                status = status,
            )
        }
    }

    companion object
}
