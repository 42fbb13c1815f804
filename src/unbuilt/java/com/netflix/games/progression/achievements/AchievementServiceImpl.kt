/*
 * Handles three achievement operations for a game: unlocking one achievement, loading the list,
 * and opening the achievements panel. Each public method makes a trace id, reports a start event,
 * then fetches platform status and lazily resolves three platform dependencies: the user agent,
 * the achievement DAO and the achievements API. If the platform status failed or any of the three
 * is missing, it reports ERROR_PLATFORM_NOT_INITIALIZED and stops. Otherwise it builds a use case
 * for that call with the current profile guid, runs it, and reports the outcome with metadata read
 * back from the DAO. The three dependency fields are plain mutable state shared by every call.
 */
package com.netflix.games.progression.achievements

import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.config.GameConfig
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.progression.achievements.analytics.AchievementAnalytics
import com.netflix.games.progression.achievements.analytics.DefaultAchievementAnalytics
import com.netflix.games.progression.achievements.api.AchievementsApi
import com.netflix.games.progression.achievements.db.AchievementDao
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsStore
import com.netflix.games.progression.achievements.usecase.GetAchievementsUseCase
import com.netflix.games.progression.achievements.usecase.UnlockAchievementUseCase
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

internal class AchievementServiceImpl(
    private val platform: NetflixPlatform,
    private val gameConfig: GameConfig,
    override val logger: Logger,
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
    override val tag: String = "nf_achievementServiceImpl",
    private val analytics: AchievementAnalytics = DefaultAchievementAnalytics(),
) : Loggable, AchievementService, CoroutineScope {

    // Looked up lazily from the platform and cached once found.
    private var userAgent: UserAgent? = null
    /**
     * Like userAgent, these stay null until a lookup succeeds, so a failed lookup is simply
     * retried on the next call rather than remembered.
     */
    private var gameFeaturesDb: AchievementDao? = null
    private var gameFeaturesAchievements: AchievementsApi? = null

    /**
     * Returns the use case result unchanged; analytics records every outcome, success or failure,
     * under the same trace id.
     */
    override suspend fun unlockAchievement(
        achievementName: String,
    ): UnlockAchievementResult {
        val traceId = AchievementTraceId.generate()
        analytics.onUnlockStarted(traceId, achievementName)

        val platformStatus = platform.fetchStatus()
        val userProfileRepository = userAgent()
        val achievementsDb = achievementsDb()
        val gameFeaturesFeaturesAchievements = gameFeaturesAchievements()

        // All four checks share one status, so analytics cannot tell which dependency was missing.
        if (
            platformStatus.failed() ||
            userProfileRepository == null ||
            achievementsDb == null ||
            gameFeaturesFeaturesAchievements == null
        ) {
            val status = AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED
            analytics.onUnlockFinished(
                traceId,
                status,
                achievementName,
                !gameConfig.isProduction(),
            )
            return UnlockAchievementResult.Failure(
                status,
                UnlockAchievementUseCase.failureMessage(achievementName),
                null,
            )
        }

        // The guid may be null; this method does no null check on it, and the value is passed into
        // the use case as is.
        val currentProfileGuid = userProfileRepository.getCurrentProfileGuid()
        val unlockUseCase = UnlockAchievementUseCase(
            currentProfileGuid,
            achievementsDb,
            gameFeaturesFeaturesAchievements,
            gameConfig,
        )
        val result = unlockUseCase.unlock(achievementName, traceId)
        val message = result.message
        val status = result.status
        // True whenever the config is not production; reportUnlockResult uses it to hold back the
        // notification event.
        val experimental = !gameConfig.isProduction()

        reportUnlockResult(
            traceId = traceId,
            message = message,
            achievementName = achievementName,
            currentProfileGuid = currentProfileGuid,
            achievementsDb = achievementsDb,
            status = status,
            experimental = experimental,
        )

        return result
    }

    /**
     * Same guard-then-delegate flow as unlockAchievement, but the loaded list also feeds the
     * metadata lookup.
     */
    override suspend fun getAchievements(): AchievementsResult {
        val traceId = AchievementTraceId.generate()
        val experimental = !gameConfig.isProduction()
        analytics.onGetAchievementsStarted(traceId)

        val platformStatus = platform.fetchStatus()
        val userProfileRepository = userAgent()
        val achievementsDb = achievementsDb()
        val gameFeaturesFeaturesAchievements = gameFeaturesAchievements()

        if (
            platformStatus.failed() ||
            userProfileRepository == null ||
            achievementsDb == null ||
            gameFeaturesFeaturesAchievements == null
        ) {
            val status = AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED
            analytics.onGetAchievementsFinished(
                traceId,
                status,
                emptyList(),
                experimental,
            )
            return AchievementsResult.Failure(status, null)
        }

        // The cast has no check, so the DAO must also implement AchievementsStore, or this line
        // throws ClassCastException.
        val getAchievementsUseCase = GetAchievementsUseCase(
            achievementsDb as AchievementsStore,
            gameFeaturesFeaturesAchievements,
            userProfileRepository.getCurrentProfileGuid(),
            gameConfig,
        )

        val result = getAchievementsUseCase.load(traceId)

        // Null when the use case returned no list, and that null goes straight to getMetadata; an
        // empty list stays empty.
        val data = result.achievements?.map { achievement -> achievement.name }
        analytics.onGetAchievementsCompleted(
            traceId,
            result.message,
            result.status,
            result.achievements,
            experimental,
            achievementsDb.getMetadata(userProfileRepository.getCurrentProfileGuid(), data),
        )

        return result
    }

    /**
     * Has no return value, so callers learn about failure only through analytics.
     */
    override suspend fun showAchievementsPanel() {
        val traceId = AchievementTraceId.generate()
        analytics.onShowPanelStarted(traceId)

        val platformStatus = platform.fetchStatus()
        val userProfileRepository = userAgent()
        val achievementsDb = achievementsDb()
        val gameFeaturesFeaturesAchievements = gameFeaturesAchievements()

        val status = when {
            platformStatus.failed() ||
                userProfileRepository == null ||
                achievementsDb == null ||
                gameFeaturesFeaturesAchievements == null
            -> AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED

            // Reached only when the first branch is false, so userProfileRepository is known to be
            // non-null here.
            userProfileRepository.getCurrentProfileGuid() == null -> AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED

            else -> AchievementStatus.OK
        }

        analytics.onShowPanelFinished(traceId, status, !gameConfig.isProduction())

        // The panel flow starts only on OK; both error statuses end here after being reported.
        if (status != AchievementStatus.OK) return

        // Uses safe calls throughout, so if the client context or UI API is null the panel flow is
        // skipped without any error.
        userProfileRepository?.getClientContext()
            ?.sdkUiApi()
            ?.completeShowAchievementsPanelFlow()
    }

    /**
     * Runs after the use case has finished, so the progress and metadata it reads reflect the
     * store after the unlock attempt.
     */
    private suspend fun reportUnlockResult(
        traceId: String,
        message: String?,
        achievementName: String,
        currentProfileGuid: String?,
        achievementsDb: AchievementDao,
        status: AchievementStatus,
        experimental: Boolean,
    ) {
        val progress = currentProgress(
            achievementName = achievementName,
            currentProfileGuid = currentProfileGuid,
            achievementsDb = achievementsDb,
        )
        val metadata = achievementsDb.getMetadata(currentProfileGuid, listOf(achievementName))

        analytics.onUnlockCompleted(
            traceId,
            message,
            status,
            achievementName,
            progress,
            experimental,
            metadata,
        )

        // For example, an OK unlock on a non-production config sends only onUnlockCompleted, while
        // an OK unlock in production also sends a notification event from the sdk source.
        if (status == AchievementStatus.OK && !experimental) {
            analytics.onAchievementsNotified(
                traceId,
                NotificationSource.sdk,
                listOf(achievementName),
                metadata,
            )
        }
    }

    /**
     * Reads the stored progress of one achievement for the current profile.
     */
    private suspend fun currentProgress(
        achievementName: String,
        currentProfileGuid: String?,
        achievementsDb: AchievementDao,
    ): Int {
        // With no profile selected there is nothing to look up, so progress is reported as 0.
        if (currentProfileGuid == null) return 0

        val entries = achievementsDb.getEntries(currentProfileGuid, listOf(achievementName))

        // Only the first returned entry counts; if the store has no entry for the name, the
        // progress is 0.
        return entries.firstOrNull()?.progress ?: 0
    }

    /**
     * Asks the platform's service registry by name; a missing agent, or one of a different type,
     * gives null through the safe cast.
     */
    private fun userAgent(): UserAgent? {
        if (userAgent == null) {
            userAgent = platform.services()
                .getAgent("UserAgent") as? UserAgent
        }

        return userAgent
    }

    /**
     * Looks up GameFeaturesAgent on its own, separately from gameFeaturesAchievements(), so the
     * two can succeed on different calls.
     */
    private fun achievementsDb(): AchievementDao? {
        if (gameFeaturesDb == null) {
            gameFeaturesDb =
                (platform.services().getAgent("GameFeaturesAgent") as? GameFeaturesAgent)
                    ?.achievementsModule()
                    ?.achievementDao()
        }

        return gameFeaturesDb
    }

    /**
     * Null whenever the agent, its achievements module or the module's API is missing; in that
     * case each caller returns ERROR_PLATFORM_NOT_INITIALIZED.
     */
    private fun gameFeaturesAchievements(): AchievementsApi? {
        if (gameFeaturesAchievements == null) {
            gameFeaturesAchievements =
                (platform.services().getAgent("GameFeaturesAgent") as? GameFeaturesAgent)
                    ?.achievementsModule()
                    ?.achievementsApi()
        }

        return gameFeaturesAchievements
    }

    companion object
}
