/*
 * Turns the server's achievement operations into local AchievementEntry rows and results. Each
 * public call builds its GraphQL input and passes it to run, which gives back either a usable
 * ApolloResponse or an AchievementStatus. On a status, fetch returns a list failure, and save and
 * update fail every entry they were given. Otherwise the replies are matched back to the given
 * entries by achievement name, and any reply that names none of them is dropped. attach has to
 * come first for any call to reach the server, and each later attach replaces the repository the
 * calls use.
 */
package com.netflix.games.progression.achievements.remote

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.progression.achievements.AchievementStatus
import com.netflix.games.progression.achievements.AchievementTime
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.db.AchievementType
import com.netflix.games.progression.achievements.db.AchievementUnlockState
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.graphql.request.pipeline.RequestPipeline
import com.netflix.nfgsdk.internal.graphql.data.AchievementReadReceiptsMutation
import com.netflix.nfgsdk.internal.graphql.data.AchievementsQuery
import com.netflix.nfgsdk.internal.graphql.data.UnlockAchievementsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_MarkAsReadInput
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_UnlockInput
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import java.io.IOException
import java.time.Instant
import java.util.UUID

/**
 * The AchievementStore behind the unlocker and AchievementsRepository: the list comes from
 * AchievementsQuery, unlocks go in one UnlockAchievementsMutation per batch, read receipts in one
 * AchievementReadReceiptsMutation. Before a repository
 * is attached (platform not up) every call answers ERROR_PLATFORM_NOT_INITIALIZED.
 */
internal class AchievementsRemoteSource(
    private var repository: GraphQLRepository? = null,
) : AchievementStore {

    override fun attach(repository: GraphQLRepository) {
        this.repository = repository
    }

    override suspend fun fetch(profileId: String, traceId: String?): AchievementStore.AchievementListResult {
        // run answers with the response of the operation it was given, so the cast matches
        // whenever the outcome is not a status.
        val response = when (val outcome = run(AchievementsQuery(), traceId)) {
            is AchievementStatus -> return AchievementStore.AchievementListResult.Failure(outcome, traceId)
            else -> @Suppress("UNCHECKED_CAST") (outcome as ApolloResponse<AchievementsQuery.Data>)
        }
        // The !! holds because run returns a response only when its data is non-null; every
        // achievement the server lists becomes one entry under profileId.
        val achievements = response.data!!.ngpAchievements.map { toEntry(profileId, it.achievement) }
        return AchievementStore.AchievementListResult.Success(achievements, traceId)
    }

    /**
     * Unlocks [achievements] on the server. Each entry named in the reply gets its result; a
     * transport failure fails every entry with ERROR_NETWORK, an unusable reply with
     * ERROR_INTERNAL.
     */
    override suspend fun save(
        profileId: String,
        achievements: List<AchievementEntry>,
        traceId: String?,
    ): List<AchievementStore.AchievementResult> {
        val input = achievements.map {
            // Each input carries a key built from the profile, the name and "unlock", so a retried
            // batch sends the same keys again.
            NGPAchievement_UnlockInput(it.name, idempotentKey(profileId, it.name, "unlock"))
        }
        val response = when (val outcome = run(UnlockAchievementsMutation(input), traceId)) {
            is AchievementStatus -> return achievements.map { AchievementStore.AchievementResult.Failure(outcome, it, null, traceId) }
            else -> @Suppress("UNCHECKED_CAST") (outcome as ApolloResponse<UnlockAchievementsMutation.Data>)
        }
        // Keyed by name so that replies can be paired with entries; if two entries share a name,
        // the later one is kept.
        val byName = achievements.associateBy { it.name }
        // Only entries the reply names get a result, so the list can be shorter than achievements,
        // and its order follows the reply.
        return response.data!!.ngpAchievement_unlock.mapNotNull { outcome ->
            val success = outcome.onNGPAchievement_UnlockSuccess
            val unknown = outcome.onNGPAchievement_UnknownAchievementError
            val archived = outcome.onNGPAchievement_ArchivedAchievementError
            // The name comes from whichever outcome type the reply holds; a reply whose name is
            // not among the entries sent is skipped.
            val entry = byName[success?.achievementName ?: unknown?.achievementName ?: archived?.achievementName] ?: return@mapNotNull null
            when {
                success != null -> AchievementStore.AchievementResult.Success(
                    entry.copy(
                        // An unlock the player has already seen only waits for its read receipt.
                        state = if (entry.state == AchievementUnlockState.OFFLINE_UNLOCKED_AWAIT_SERVER_UNLOCK_NOTIFY) {
                            AchievementUnlockState.UNLOCKED_AWAIT_SERVER_NOTIFY
                        } else {
                            // Any other state, such as a locked one, becomes UNLOCKED_NOTIFY_USER;
                            // the unlock time is the server's unlockedAt, or the current time when
                            // that is absent or unreadable.
                            AchievementUnlockState.UNLOCKED_NOTIFY_USER
                        },
                        unlockTimestamp = time(success.unlockedAt) ?: AchievementTime.now(),
                    ),
                    traceId,
                )
                // An unknown-achievement reply fails with ERROR_UNKNOWN_ACHIEVEMENT and keeps the
                // server's message; any other matched error is reported as archived.
                unknown != null -> AchievementStore.AchievementResult.Failure(AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT, entry, unknown.message, traceId)
                else -> AchievementStore.AchievementResult.Failure(AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT, entry, archived?.message, traceId)
            }
        }
    }

    /**
     * Sends read receipts for [achievements]: each one the server marks read comes back
     * UNLOCKED_NOTIFIED with the server's read time.
     */
    override suspend fun update(
        profileId: String,
        achievements: List<AchievementEntry>,
        traceId: String?,
    ): List<AchievementStore.AchievementResult> {
        // The "read" action gives each achievement a different key from its unlock key, so the two
        // requests do not share one.
        val input = achievements.map { NGPAchievement_MarkAsReadInput(it.name, idempotentKey(profileId, it.name, "read")) }
        val response = when (val outcome = run(AchievementReadReceiptsMutation(input), traceId)) {
            is AchievementStatus -> return achievements.map { AchievementStore.AchievementResult.Failure(outcome, it, null, traceId) }
            else -> @Suppress("UNCHECKED_CAST") (outcome as ApolloResponse<AchievementReadReceiptsMutation.Data>)
        }
        val byName = achievements.associateBy { it.name }
        return response.data!!.ngpAchievement_unlockedMarkAsRead.mapNotNull { outcome ->
            val read = outcome.onNGPAchievement_MarkAsReadSuccess
            val unknown = outcome.onNGPAchievement_UnknownAchievementError
            val locked = outcome.onNGPAchievement_AchievementLockedError
            val entry = byName[read?.achievementName ?: unknown?.achievementName ?: locked?.achievementName] ?: return@mapNotNull null
            when {
                // A read achievement takes the server's readAt as its notification time, or the
                // current time when that is missing or unreadable.
                read != null -> AchievementStore.AchievementResult.Success(
                    entry.copy(state = AchievementUnlockState.UNLOCKED_NOTIFIED, notificationTimestamp = time(read.readAt) ?: AchievementTime.now()),
                    traceId,
                )
                unknown != null -> AchievementStore.AchievementResult.Failure(AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT, entry, unknown.message, traceId)
                else -> AchievementStore.AchievementResult.Failure(AchievementStatus.ERROR_INTERNAL, entry, locked?.message, traceId)
            }
        }
    }

    /** The response, or the status it failed with. */
    private suspend fun run(operation: Operation<*>, traceId: String?): Any {
        val graphQL = repository ?: return AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED
        val response: ApolloResponse<*> = try {
            // Queries pass no pipeline and mutations use RequestPipeline.NORMAL; the trace id tags
            // the request, with an empty tag when it is null. Any other operation type returns
            // ERROR_INTERNAL without sending anything.
            when (operation) {
                is AchievementsQuery -> graphQL.execute(operation, tag = traceId ?: "")
                is UnlockAchievementsMutation -> graphQL.execute(operation, RequestPipeline.NORMAL, tag = traceId ?: "")
                is AchievementReadReceiptsMutation -> graphQL.execute(operation, RequestPipeline.NORMAL, tag = traceId ?: "")
                else -> return AchievementStatus.ERROR_INTERNAL
            }
        } catch (e: ApolloNetworkException) {
            // ApolloNetworkException is caught before ApolloException, which it extends, so
            // transport failures map to ERROR_NETWORK rather than ERROR_INTERNAL.
            return AchievementStatus.ERROR_NETWORK
        } catch (e: IOException) {
            return AchievementStatus.ERROR_NETWORK
        } catch (e: ApolloException) {
            // Every other Apollo failure is logged with the operation name and reported as
            // ERROR_INTERNAL.
            Log.e(TAG, "${operation.name()} failed: $e")
            return AchievementStatus.ERROR_INTERNAL
        }
        return when {
            // A response can carry its failure instead of throwing it; a network exception found
            // there still counts as ERROR_NETWORK.
            response.exception is ApolloNetworkException -> AchievementStatus.ERROR_NETWORK
            // Missing data or any GraphQL error fails the whole call, even when partial data came
            // back; the callers rely on this to dereference data with !!.
            response.data == null || response.hasErrors() -> {
                Log.e(TAG, "${operation.name()} failed: ${response.errors ?: response.exception}")
                AchievementStatus.ERROR_INTERNAL
            }
            else -> response
        }
    }

    /**
     * Every fetched achievement is stored as GOAL_BASED with no stat and retry counts of 0;
     * without a definition its texts, icons and creation time are null and its sort order is 0.
     */
    private fun toEntry(profileId: String, achievement: com.netflix.nfgsdk.internal.graphql.data.fragment.Achievement): AchievementEntry {
        val definition = achievement.definition?.achievementDefinition
        val status = achievement.status.achievementStatus
        // With no Unlocked branch the achievement counts as locked; it is hidden only when the
        // Locked branch says so, and notified once the server has a markedReadAt.
        val unlocked = status.onNGPAchievement_Unlocked
        return AchievementEntry(
            profileGuid = profileId,
            name = achievement.name,
            title = definition?.title,
            lockedDescription = definition?.lockedDescription,
            unlockedDescription = definition?.unlockedDescription,
            lockedIconUrl = definition?.lockedIconUrl?.toString(),
            unlockedIconUrl = definition?.unlockedIconUrl?.toString(),
            unlockTimestamp = time(unlocked?.unlockedAt),
            notificationTimestamp = time(unlocked?.markedReadAt),
            remoteCreateTimestamp = time(definition?.createdAt),
            achievementType = AchievementType.GOAL_BASED,
            statName = null,
            statThresholdValue = 0L,
            state = AchievementUnlockState.stateFor(
                isHidden = status.onNGPAchievement_Locked?.isHidden == true,
                isLocked = unlocked == null,
                isNotified = unlocked?.markedReadAt != null,
            ),
            unlockRetryCount = 0,
            notifyRetryCount = 0,
            lockedSortOrder = definition?.lockedSortOrder ?: 0,
        )
    }

    /** The same for every retry of one action on one achievement, so the server applies it once. */
    private fun idempotentKey(profileId: String, name: String, action: String): String =
        UUID.nameUUIDFromBytes("$profileId:$name:$action".toByteArray()).toString()

    /** An RFC 3339 DateTime in milliseconds; null when absent or unreadable. */
    private fun time(value: Any?): Long? =
        value?.let { runCatching { Instant.parse(it.toString()).toEpochMilli() }.getOrNull() }

    private companion object {
        const val TAG = "nf_achievements_remote"
    }
}
