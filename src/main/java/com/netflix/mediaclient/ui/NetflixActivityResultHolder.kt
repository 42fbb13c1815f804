package com.netflix.mediaclient.ui

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred

/** Lets a flow launch an SDK screen under a session key and wait for the result it finishes with. */
object NetflixActivityResultHolder {
    private val pending = ConcurrentHashMap<String, CompletableDeferred<NetflixActivityResult>>()

    /**
     * Launches through [setupLaunch] with the key and suspends until that screen reports. Without a
     * key a new one is made and handed to [setupLaunch].
     */
    suspend fun waitForNetflixActivityResult(
        activitySessionKey: String?,
        setupLaunch: (String) -> Unit,
    ): NetflixActivityResult {
        val key = activitySessionKey ?: NetflixActivitySessionKeyGenerator.generate("netflixActivity")
        val deferred = CompletableDeferred<NetflixActivityResult>()
        pending[key] = deferred
        try {
            setupLaunch(key)
            return deferred.await()
        } finally {
            pending.remove(key, deferred)
        }
    }

    /** Hands the result to the flow waiting on the key; false when none waits. */
    @JvmStatic
    fun setNetflixActivityResult(activitySessionKey: String?, result: NetflixActivityResult): Boolean =
        activitySessionKey?.let { pending.remove(it) }?.complete(result) ?: false
}
