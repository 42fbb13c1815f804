package com.netflix.games.progression.achievements

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.netflix.games.network.NetworkMonitor
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.games.progression.achievements.db.AchievementLocalStore
import com.netflix.games.progression.achievements.logging.AchievementEventLogger
import com.netflix.games.progression.achievements.remote.AchievementStore
import com.netflix.games.progression.achievements.repository.AchievementsRepository
import com.netflix.games.progression.achievements.unlock.AchievementUnlocker
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The AchievementsSource that AchievementsClient runs over: unlocks go through AchievementUnlocker
 * (online, else offline), lists through AchievementsRepository. The profile and the GraphQL
 * repository are read from the platform on each call; without a repository the platform is not up.
 * The panel is the SDK UI's achievements panel.
 */
internal class MetricRequest(
    private val store: AchievementLocalStore,
    private val remote: AchievementStore,
    private val profileId: () -> String?,
    private val graphQLRepository: () -> GraphQLRepository?,
    private val networkMonitor: NetworkMonitor,
    private val ui: () -> SdkUiApi?,
    private val logger: AchievementEventLogger = AchievementEventLogger(),
) : AchievementsSource {

    override suspend fun unlockAchievementNow(achievementId: String): AchievementResult {
        val repository = graphQLRepository() ?: return AchievementResult.Failure(
            AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED, AchievementUnlocker.toFailure(achievementId))
        remote.attach(repository)
        return AchievementUnlocker(profileId(), store, remote, networkMonitor).unlock(achievementId, traceId())
    }

    /**
     * Unlocks made offline, and read receipts of achievements the player has seen, are sent before
     * the list is refreshed, so the server's list has them.
     */
    override suspend fun fetchAchievements(): AchievementsResult {
        val repository = graphQLRepository() ?: return AchievementsResult.Failure(AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED)
        remote.attach(repository)
        val profile = profileId()
        if (profile != null && networkMonitor.isOnline()) {
            AchievementUnlocker.sync(profile, store, remote, logger)
            sendReadReceipts(profile)
        }
        return AchievementsRepository(store, remote, profile, networkMonitor).getAchievements(traceId())
    }

    /** Read entries are stored as notified; unknown ones are dropped; the others wait for the next sync. */
    private suspend fun sendReadReceipts(profile: String) {
        val entries = store.getAwaitingReadReceipt(profile)
        if (entries.isEmpty()) return
        val results = remote.update(profile, entries, traceId())
        store.upsertAll(results.filter { it.status == AchievementStatus.OK }.mapNotNull { it.achievement })
        store.deleteAll(results.filter { it.status == AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT }.mapNotNull { it.achievement })
    }

    /**
     * As the first commit's achievements agent does: each change from not validated to validated
     * refreshes, so unlocks made offline reach the server when the network comes back.
     */
    fun syncWhenNetworkReturns(context: Context) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            private var validated = false

            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                val nowValidated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                if (nowValidated && !validated && profileId() != null) CoroutineScope(Dispatchers.IO).launch { fetchAchievements() }
                validated = nowValidated
            }

            override fun onLost(network: Network) {
                validated = false
            }
        }
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        context.getSystemService(ConnectivityManager::class.java)?.registerNetworkCallback(request, callback)
    }

    override suspend fun showTray() {
        ui()?.completeShowAchievementsPanelFlow() ?: Log.w("nf_achievementClientImpl", "showAchievementsPanel: no SDK UI")
    }

    private fun traceId(): String = UUID.randomUUID().toString()
}
