/*
 * Exposes profile operations and their metrics by combining a local ProfileStore for synchronous
 * reads with a ProfileRepository for asynchronous work. Each async call launches a coroutine in
 * this object's own scope, maps the repository result with mapResult, and delivers it to the
 * caller's Callback on Dispatchers.Main. Language changes that return data are written to the
 * store before the callback runs. Event handlers are passed straight through to the repository.
 */
package com.netflix.games.player.profiles

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.metrics.MetricsRecorder
import com.netflix.games.metrics.ProfilesMetrics
import com.netflix.games.normalize
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context parameter becomes this scope's coroutineContext, so every launch below runs on
 * Dispatchers.IO unless another context is supplied.
 */
class CompositeMetricsCollectorBuilder internal constructor(
    private val store: ProfileStore,
    private val repository: ProfileRepository,
    private val recorder: MetricsRecorder,
    private val tag: String = "ProfilesClientImpl",
    context: CoroutineContext = Dispatchers.IO
) : ProfilesMetrics, ProfilesApi, CoroutineScope {
    override val coroutineContext: CoroutineContext = context
    override fun metricsRecorder() = recorder
    override fun metricsTag() = tag

    override fun getCurrentProfile(): NetflixResult<CurrentProfile> {
        logCall("getCurrentProfile()")
        return store.currentProfile().mapResult()
    }

    override fun getProfiles(playerIds: List<String>, callback: Callback<Map<String, ProfileResult>>) {
        logCall("getProfiles(playerIds=$playerIds, callback=$callback)")
        // Parsing runs on the calling thread before any coroutine starts, and toSet drops
        // duplicate ids.
        val ids = playerIds.map { ProfileId.parse(it) }.normalize().normalize().toSet()
        launch {
            val result = repository.getProfiles(ids).mapResult()
            // Switching to Main means the callback always runs on the main dispatcher, whichever
            // thread launched the call.
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun setPreferredLanguage(preferredLanguage: String, callback: Callback<String>) {
        logCall("setPreferredLanguage(preferredLanguage=$preferredLanguage")
        launch {
            val result = repository.setPreferredLanguage(preferredLanguage).mapResult()
            val data = result.data
            // Only results with non-null data are saved, and the save finishes before the callback
            // fires, so a later getCurrentProfile reads the new value.
            if (data != null) {
                store.save(data)
            }
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun resetPreferredLanguage(callback: Callback<String>) {
        logCall("resetPreferredLanguage")
        launch {
            val result = repository.resetPreferredLanguage().mapResult()
            val data = result.data
            if (data != null) {
                store.save(data)
            }
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun registerEventHandler(eventHandler: ProfileEventHandler) {
        // The repository keeps the handlers; this class holds no reference to them.
        repository.addProfileListener(eventHandler)
    }

    override fun unregisterEventHandler(eventHandler: ProfileEventHandler) {
        repository.removeProfileListener(eventHandler)
    }

    companion object
}
