/*
 * Holds one process-wide NetflixPlatformImpl and gives callers access to it. The first
 * getOrCreateNetflixPlatform call builds it through NetflixPlatformFactory and stores the client
 * context in PlatformContextHolder, and later calls return the stored instance. Agent lookups go
 * through registerAgentReadyListener, which forwards to the platform or fails the listener at once
 * when none exists. waitForAgent wraps that in a suspending call. Creation, lookup and listener
 * registration are @Synchronized on this object.
 */
package com.netflix.mediaclient.service

import app.agent.PlatformContextHolder
import com.netflix.cl.model.game.GameSdkType
import com.netflix.games.SdkFlavor
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.session.GamePlaySession
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

object NetflixPlatformProvider {

    /**
     * Set only by createPlatform, so it stays null until the first getOrCreateNetflixPlatform
     * call.
     */
    private var netflixPlatform: NetflixPlatformImpl? = null

    val netflixPlatformProperty: NetflixPlatformImpl? get() = netflixPlatform

    @Synchronized
    fun getOrCreateNetflixPlatform(
        clientContext: PlatformClientContext,
        clLogger: ClLogger = DefaultClLogger()
    ): NetflixPlatform {
            // The null check runs under this object's lock, so two concurrent first calls cannot
            // both build a platform.
            return netflixPlatform ?: run {
                createPlatform(clientContext, clLogger)
            }

    }

    @Synchronized
    private fun createPlatform(clientContext: PlatformClientContext, clLogger: ClLogger) : NetflixPlatform {
        val newNetflixPlatform = NetflixPlatformFactory.createNetflixPlatform(clientContext, clLogger)
        netflixPlatform = newNetflixPlatform
        PlatformContextHolder.setContext(clientContext)
        return newNetflixPlatform!!

    }

    @Synchronized
    fun getNetflixPlatform(): NetflixPlatform? {
        return netflixPlatformProperty
    }

    @Synchronized
    fun <T : Agent> registerAgentReadyListener(clazz: Class<T>,
                                               listener: AgentReadyListener<in T>) {
        netflixPlatformProperty?.let {
            it.addAgentReadyListener(clazz, listener)
        } ?: run {
            // With no platform yet, the listener is failed right away instead of being kept for
            // later.
            listener.onFailed()
        }
    }

    /**
     * Suspends until the listener fires. It resumes with the agent once that agent is ready, or
     * with null when registration fails, as it does when no platform exists.
     */
    suspend fun <T : Agent> waitForAgent(clazz: Class<T>): T? = suspendCancellableCoroutine { cont ->
        registerAgentReadyListener(clazz, ContinuationListener(cont))
    }

    /**
     * Holder of the platform's hidden strings: returns its input as it is, undecoded.
     */
    @JvmStatic
    fun decryptString(encoded: String): String = encoded

    /**
     * Returns the game play session ID, or null when the platform or the session is not available.
     */
    fun getGamePlaySessionId(): String? {
        return netflixPlatform?.let { platform ->
            platform.services()?.let { services ->
                services.getService(GamePlaySession::class.java)?.sessionId
            }
        }
    }

    /**
     * Returns the [GameSdkType] for the Unity SDK.
     */
    fun getGameSdkType(): GameSdkType {
        return when (SdkFlavor.UNITY) {
            SdkFlavor.ANDROID -> GameSdkType.Android
            SdkFlavor.UNITY -> GameSdkType.Unity
            SdkFlavor.C -> GameSdkType.C
        }
    }

    private class ContinuationListener<T : Agent>(
        private val continuation: CancellableContinuation<T?>,
    ) : AgentReadyListener<T> {

        override fun onReady(agent: T) {
            continuation.resume(agent)
        }

        override fun onFailed() {
            continuation.resume(null)
        }
    }
}
