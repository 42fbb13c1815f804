/*
 * Gives achievement metric reads and batch unlock or update calls on top of a `Repository` that
 * `initialize` supplies later. Each call reads the stored repository once. If it is absent, the
 * call returns an error right away; otherwise the work goes to `MetricFetch`, `BatchMetricFetch`
 * or `BatchMetricUpdate`, each built fresh per call with the shared reporter.
 */
package com.netflix.games.progression.achievements.remote

import com.netflix.games.progression.achievements.AchievementErrorCode
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.reporting.AchievementErrorReporter
import com.netflix.nfgsdk.internal.graphql.client.Repository

/**
 * [MetricsSource] implementation backed by the NFGSDK [Repository].
 *
 * Calls made before [initialize] return [AchievementErrorCode.ERROR_PLATFORM_NOT_INITIALIZED].
 */
class RepositoryMetricsSource(
    private val reporter: AchievementErrorReporter,
) : MetricsSource {
    /**
     * Stays null until `initialize` runs. Each call reads it once into a local, so the value used
     * stays the same for that call.
     */
    private var repository: Repository? = null

    /**
     * A later call replaces the repository used by all subsequent requests.
     */
    override fun initialize(repository: Repository) {
        this.repository = repository
    }

    override suspend fun fetchMetric(
        profileId: String?,
        metricId: String?
    ): MetricsSource.Response {
        // The single-metric path returns one `Response.Error`, while the batch paths below return
        // a per-entry failure list.
        val repo = repository
            ?: return MetricsSource.Response.Error(AchievementErrorCode.ERROR_PLATFORM_NOT_INITIALIZED)
        return MetricFetch(profileId, repo, reporter, metricId).fetch()
    }

    override suspend fun fetchAchievements(
        profileId: String?,
        achievements: List<AchievementEntry>,
        sessionId: String?
    ): List<MetricsSource.Result> {
        // Before initialisation, every entry gets its own Failure with no message or request info,
        // and an empty list yields an empty result.
        val repo = repository
            ?: return achievements.map { entry ->
                MetricsSource.Result.Failure(
                    errorCode = AchievementErrorCode.ERROR_PLATFORM_NOT_INITIALIZED,
                    entry = entry
                )
            }
        return BatchMetricFetch(
            profileId = profileId,
            achievements = achievements,
            repository = repo,
            reporter = reporter,
            sessionId = sessionId
        ).execute()
    }

    override suspend fun updateAchievements(
        profileId: String?,
        achievements: List<AchievementEntry>,
        sessionId: String?
    ): List<MetricsSource.Result> {
        val repo = repository
            ?: return achievements.map { entry ->
                MetricsSource.Result.Failure(
                    errorCode = AchievementErrorCode.ERROR_PLATFORM_NOT_INITIALIZED,
                    entry = entry
                )
            }
        // Same guard as the fetch path, but the entries are sent to `BatchMetricUpdate` instead.
        return BatchMetricUpdate(
            profileId = profileId,
            achievements = achievements,
            repository = repo,
            reporter = reporter,
            sessionId = sessionId
        ).update()
    }
}
