/*
 * Wraps each social fetch and player-panel request in metrics reporting. Each such call gets a
 * request id, logs the request, checks for a selected player and a runtime feature flag, does the
 * work, then logs the outcome with its elapsed time. Fetches run through flow objects, the runtime
 * or a presence builder, and their outcomes become NetflixResult values through toErrorResult and
 * mapProfiles. After a fetch finishes, loadAllEntries reads the current player's database entries
 * and fills SocialEntryCache. Error codes used here are -3 for no player, -9 for an unsupported
 * feature, -2 for IllegalStateException and -1 for other failures.
 */
package com.netflix.games.social

import android.content.Context
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.client.ClientStore
import com.netflix.games.internal.Timing
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.MetricsConfig
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.flows.FriendsFlow
import com.netflix.games.social.flows.ProfilesFlow
import com.netflix.games.social.metrics.DefaultSocialMetricsLogger
import com.netflix.games.social.metrics.SocialMetricsLogger
import com.netflix.games.social.network.CompositeMetricsCollectorBuilder
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.models.ProfileModel
import com.netflix.games.social.ui.runtime.SocialUiRuntime
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.auth.SdkAuthRepository
import com.netflix.nfgsdk.internal.cloudsave.util.RequestIds
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Holds the collaborators that every service method shares. The scope's SupervisorJob means one
 * failed child coroutine does not cancel the others, and Dispatchers.IO is the default thread pool
 * for coroutines launched on this scope.
 */
class CompositeMetricsCollector private constructor(
    private val context: Context,
    private val agent: UserAgent,
    private val runtime: SocialRuntime,
    private val clientStore: ClientStore,
    override val metricsConfig: MetricsConfig,
    override val serviceName: String = "nf_socialServiceImpl",
    private val metricsLogger: SocialMetricsLogger = DefaultSocialMetricsLogger(clientStore),
    private val authRepository: AuthRepository = SdkAuthRepository(),
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO + CoroutineName(
        "SocialServiceImpl"
    ),
) : Loggable, SocialService, CoroutineScope {
    /**
     * The order of steps is: log the request, check the player, check the feature, run
     * ProfilesFlow, log the result, refresh the entry cache. Each early exit logs its error with a
     * time of 0 and skips the cache refresh.
     */
    override suspend fun fetchProfiles(): NetflixResult<List<Profile>> {
        val startTime = Timing.clock.now()
        val requestId = RequestIds.newId()
        metricsLogger.onProfilesRequested(requestId)

        val playerGuid = agent.getCurrentPlayerId()
        if (playerGuid == null) {
            val result = NetflixResult.withError<List<Profile>>(-3, "player not selected")
            metricsLogger.onProfilesResult(result, 0L, requestId)
            return result
        }

        // Checks the runtime's feature flag only after a player is known. With no player selected,
        // the result is -3 even when the feature is also off.
        if (!runtime.isFeatureSupported()) {
            val result = NetflixResult.withError<List<Profile>>(-9, "feature not supported")
            metricsLogger.onProfilesResult(result, 0L, requestId)
            return result
        }

        var result: NetflixResult<List<Profile>>
        try {
            // If the runtime's database is not a SocialDatabaseManager, the cast throws. The catch
            // below turns that into a -1 result.
            val database = runtime.database() as SocialDatabaseManager
            // The flow gets its own request id, separate from the one used for metrics
            val results = ProfilesFlow(
                context,
                agent,
                database,
                runtime.latestDiff(),
                RequestIds.newId(),
                clientStore
            ).fetch()
            // The identity transform means the mapped Profile list is returned unchanged.
            result = mapProfiles(results) { it }
        } catch (e: Exception) {
            result = toErrorResult(e)
        }

        // Elapsed time covers the whole call up to here, flow time included.
        val ttd = Timing.clock.now() - startTime
        metricsLogger.onProfilesResult(result, ttd, requestId)
        // Runs outside the try, so an exception while loading entries reaches the caller even
        // after a successful fetch.
        loadAllEntries()

        return result
    }

    /**
     * Gates on the current profile guid rather than the player id that the other fetches check.
     */
    override suspend fun fetchProfile(profileGuid: String): NetflixResult<String> {
        val startTime = Timing.clock.now()
        val requestId = RequestIds.newId()
        metricsLogger.onProfileRequested(profileGuid, requestId)
        val playerId = agent.getCurrentProfileGuid()
        if (playerId == null) {
            val result = NetflixResult.withError<String>(-3, "player not selected")
            metricsLogger.onProfileResult(profileGuid, result, 0L, requestId)
            return result
        }

        if (!runtime.isFeatureSupported()) {
            val result = NetflixResult.withError<String>(-9, "feature not supported")
            metricsLogger.onProfileResult(profileGuid, result, 0L, requestId)
            return result
        }

        var result: NetflixResult<SocialOperationResult>
        try {
            // Casting the runtime to SocialUiRuntime throws if it is another SocialRuntime. That
            // exception is caught and mapped to -1 like any other failure.
            result = (runtime as SocialUiRuntime).fetchProfile(profileGuid)
        } catch (e: Exception) {
            result = toErrorResult(e)
        }
        val ttd = Timing.clock.now() - startTime
        // Keeps only the id of the operation result. On error, data is null, so the caller gets a
        // null id with the original error.
        val wrappedResult = NetflixResult<String>(result.data?.id, result.error)
        metricsLogger.onProfileResult(profileGuid, wrappedResult, ttd, requestId)
        loadAllEntries()
        return wrappedResult
    }

    /**
     * Mirrors fetchProfiles but uses FriendsFlow and gates on isFriendsSupported instead of
     * isFeatureSupported.
     */
    override suspend fun fetchFriends(): NetflixResult<List<Profile>> {
        val startTime = Timing.clock.now()
        val requestId = RequestIds.newId()
        metricsLogger.onFriendsRequested(requestId)

        val playerGuid = agent.getCurrentPlayerId()
        if (playerGuid == null) {
            val result = NetflixResult.withError<List<Profile>>(-3, "player not selected")
            metricsLogger.onFriendsResult(result, 0L, requestId)
            return result
        }

        if (!runtime.isFriendsSupported()) {
            val result = NetflixResult.withError<List<Profile>>(-9, "feature not supported")
            metricsLogger.onFriendsResult(result, 0L, requestId)
            return result
        }

        var result: NetflixResult<List<Profile>>
        try {
            val database = runtime.database() as SocialDatabaseManager
            // The flow gets its own request id, separate from the one used for metrics
            val results = FriendsFlow(
                context,
                agent,
                database,
                runtime.latestDiff(),
                RequestIds.newId(),
                clientStore
            ).fetch()
            result = mapProfiles(results) { it }
        } catch (e: Exception) {
            result = toErrorResult(e)
        }
        val ttd = Timing.clock.now() - startTime
        metricsLogger.onFriendsResult(result, ttd, requestId)
        loadAllEntries()

        return result
    }

    /**
     * Returns nothing, so success or failure is visible only through the metrics logger. A missing
     * profile logs Error(-3), an unsupported feature logs Error(-9), and time is measured only
     * when the panel is shown.
     */
    override suspend fun openPlayerPanel(playerId: String) {
        val startTime = Timing.clock.now()
        val requestId = RequestIds.newId()
        metricsLogger.onSocialPanelRequested(playerId, requestId)

        agent.getCurrentProfile()?.let {
            if (runtime.isFeatureSupported()) {
                agent.getClientContext().getPanelPresenter().showSocialPlayerPanel(playerId)
                val ttd = Timing.clock.now() - startTime
                metricsLogger.onSocialPanelShown(ttd, requestId)
            } else {
                metricsLogger.onSocialPanelFailed(0L, requestId, null, Error(-9))
            }
        } ?: run {
            metricsLogger.onSocialPanelFailed(0L, requestId, null, Error(-3))
        }
    }

    /**
     * Same pattern as openPlayerPanel, gated on isFriendsSupported and showing the block panel.
     */
    override suspend fun blockPlayer(playerId: String) {
        val startTime = Timing.clock.now()
        val requestId = RequestIds.newId()

        metricsLogger.onBlockRequested(playerId, requestId)
        agent.getCurrentProfile()?.let {
            if (runtime.isFriendsSupported()) {
                agent.getClientContext().getPanelPresenter().showBlockPlayerPanel(playerId)
                val ttd = Timing.clock.now() - startTime
                metricsLogger.onBlockPanelShown(ttd, requestId)
            } else {
                metricsLogger.onBlockFailed(0L, requestId, null, Error(-9))
            }
        } ?: run {
            metricsLogger.onBlockFailed(0L, requestId, null, Error(-3))
        }
    }

    /**
     * Same pattern as openPlayerPanel, gated on isReportSupported and showing the report panel.
     */
    override suspend fun reportPlayer(playerId: String) {
        val startTime = Timing.clock.now()
        val requestId = RequestIds.newId()

        metricsLogger.onReportRequested(playerId, requestId)
        agent.getCurrentProfile()?.let {
            if (runtime.isReportSupported()) {
                agent.getClientContext().getPanelPresenter().showReportPlayerPanel(playerId)
                val ttd = Timing.clock.now() - startTime
                metricsLogger.onReportPanelShown(ttd, requestId)
            } else {
                metricsLogger.onReportFailed(0L, requestId, null, Error(-9))
            }
        } ?: run {
            metricsLogger.onReportFailed(0L, requestId, null, Error(-3))
        }
    }

    /**
     * Handler registration goes straight to the runtime, with no request id or metrics.
     */
    override fun addEventHandler(handler: SocialEventHandler) {
        runtime.addEventHandler(handler)
    }

    override fun removeEventHandler(handler: SocialEventHandler) {
        runtime.removeEventHandler(handler)
    }

    /**
     * Follows the fetchProfiles pattern: checks the player and feature flag, fetches presence for
     * the given ids, logs, then refreshes the entry cache.
     */
    override suspend fun fetchPresence(playerIds: List<String>): NetflixResult<Map<String, PresenceInfoResult>> {
        val startTime = Timing.clock.now()
        val requestId = RequestIds.newId()
        metricsLogger.onPresenceRequested(playerIds, requestId)
        val playerId = agent.getCurrentPlayerId()
        if (playerId == null) {
            val playerNotSelectedResult = NetflixResult.withError<Map<String, PresenceInfoResult>>(-3, "player not selected")
            metricsLogger.onPresenceResult(playerNotSelectedResult, 0L, requestId)
            return playerNotSelectedResult
        }
        if (!runtime.isFeatureSupported()) {
            val featureNotSupportedResult = NetflixResult.withError<Map<String, PresenceInfoResult>>(-9, "feature not supported")
            metricsLogger.onPresenceResult(featureNotSupportedResult, 0L, requestId)
            return featureNotSupportedResult
        }
        var result: NetflixResult<Map<String, PresenceInfoResult>>
        try {
            // The builder queries presence for exactly the requested ids through the agent's
            // GraphQL repository. An empty list is passed through as is.
            result = CompositeMetricsCollectorBuilder(agent.getGraphQLRepository(), playerIds).fetch()
        } catch (e: Exception) {
            result = toErrorResult(e)
        }
        val ttd = Timing.clock.now() - startTime
        metricsLogger.onPresenceResult(result, ttd, requestId)
        loadAllEntries()
        return result
    }

    /**
     * Logs the failure and picks the code by exception type. For example,
     * IllegalStateException("bad") gives -2 with message "bad", while an IOException gives -1. The
     * message can be null if the exception has none.
     */
    private fun <T> toErrorResult(e: Exception): NetflixResult<T> {
        logError("Failed " + e.message)
        return if (e is IllegalStateException) {
            NetflixResult.withError(-2, e.message)
        } else {
            NetflixResult.withError(-1, e.message)
        }
    }

    /**
     * Converts models to Profile(playerId, handle) only when there is data and no error. For
     * example, two models map to two Profiles in the same order, and the transform then shapes the
     * final value.
     */
    private fun <T> mapProfiles(result: NetflixResult<List<ProfileModel>>, transform: (List<Profile>) -> T): NetflixResult<T> {
        val data = result.data
        if (result.error == null && data != null) {
            val profiles = data.map {
                Profile(it.playerId, it.handle)
            }
            return NetflixResult.withData(transform(profiles))
        }
        // Passes the source error code and message through. If data is null without an error, the
        // result is -1 with a null message.
        return NetflixResult.withError(result.error?.code ?: -1, result.error?.message)
    }

    /**
     * Loads every stored entry for the current player on the IO dispatcher. It reports the entries
     * to metrics and pushes them into SocialEntryCache, and does nothing when no player is
     * selected.
     */
    private suspend fun loadAllEntries() {
        withContext(Dispatchers.IO) {
            agent.getCurrentPlayerId()?.let { playerId ->
                val db = runtime.database()
                val entries = db.getAllEntries(playerId)
                metricsLogger.onEntriesLoaded(
                    playerId,
                    entries
                )
                // Replaces or fills the shared cache for this player, tagged with the
                // "socialServiceImpl" source string.
                SocialEntryCache.populate(entries, playerId, "socialServiceImpl")
            }
        }
    }

    companion object
}
