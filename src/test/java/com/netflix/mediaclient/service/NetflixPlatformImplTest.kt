/*
 * Exercises how the platform starts its agents and reports the outcome through lookups, ready
 * listeners and callbacks. Each agent names its dependencies, and the platform starts them in
 * dependency order. NamedAgent records its name in a shared list on init and then reports a fixed
 * status, so that list shows the start order. Statuses are awaited on a background coroutine while
 * the test thread idles the Robolectric main looper, which lets work posted there run.
 * Construction checks the dependency graph, so a cycle or an unknown name throws before any agent
 * starts.
 */
package com.netflix.mediaclient.service

import backend.idleUntil
import backend.testClientContext
import android.os.Looper
import app.agent.BaseAgent
import app.agent.ResultCallback
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.user.UserAgent
import java.util.Collections
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetflixPlatformImplTest {
    /**
     * Synchronized because entries may be added from the background coroutine or the main looper
     * while the test thread reads them.
     */
    private val started: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private val clientContext = testClientContext()

    private open inner class NamedAgent(
        override val agentName: String,
        dependencies: List<String>,
        private val result: Status = StatusConstants.OK,
    ) : BaseAgent(clientContext, dependencies) {
        // The start is recorded before the status is reported, so an agent that fails still
        // appears in started.
        override fun onInit() {
            started.add(agentName)
            updateStatus(result)
        }
    }

    private inner class Drm : NamedAgent("drm", listOf("config"))

    /** Named and depending as the factory's agents do, through hidden strings (empty in this build). */
    private inner class Hidden : NamedAgent("", listOf(""))

    /**
     * Polls the deferred and drains the main looper between checks so that posted work can finish;
     * if the result never completes, this loops forever.
     */
    private fun <T> await(result: Deferred<T>): T {
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        /**
         * getCompleted is only reached once isCompleted is true, so it returns the value rather
         * than throwing.
         */
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    /**
     * Runs on Dispatchers.Default so the suspending call does not occupy the test thread, which
     * must keep idling the looper.
     */
    private fun <T> inBackground(block: suspend () -> T): Deferred<T> =
        GlobalScope.async(Dispatchers.Default, CoroutineStart.DEFAULT) { block() }

    @Test
    fun startsAgentsInDependencyOrderAndAnswersLookupsAndListeners() {
        val drm = Drm()
        val agents = listOf(NamedAgent("user", listOf("drm", "config")), drm, NamedAgent("config", emptyList()))
        val platform = NetflixPlatformImpl(clientContext, agents, emptyList())

        assertSame(StatusConstants.OK, await(inBackground { platform.fetchStatus() }))
        // The agents are listed as user, drm, config, but config starts first because drm needs
        // it, and user needs both.
        assertEquals(listOf("config", "drm", "user"), started)
        assertTrue(platform.isReady())
        // getService finds an agent by class, getAgent by name.
        assertSame(drm, platform.services()!!.getService(Drm::class.java))
        assertSame(agents[0], platform.services()!!.getAgent("user"))

        val ready = inBackground {
            // Bridges the listener to a suspension: onReady resumes with the agent and onFailed
            // with null, so a failure makes the assertion below fail instead of hanging.
            kotlinx.coroutines.suspendCancellableCoroutine<Agent?> { cont ->
                platform.addAgentReadyListener(Drm::class.java, object : AgentReadyListener<Drm> {
                    override fun onReady(agent: Drm) = cont.resumeWith(Result.success(agent))
                    override fun onFailed() = cont.resumeWith(Result.success(null))
                })
            }
        }
        assertSame(drm, await(ready))
    }

    @Test
    fun agentsWhoseNamesAreHiddenAllStartAndAreFoundByType() {
        val root = NamedAgent("", emptyList())
        val hidden = Hidden()
        val platform = NetflixPlatformImpl(clientContext, listOf(root, hidden), emptyList())

        assertSame(StatusConstants.OK, await(inBackground { platform.fetchStatus() }))
        // Both agents start even though they share one name.
        assertEquals(listOf("", ""), started)
        assertSame(hidden, platform.services()!!.getService(Hidden::class.java))
        // Looking up NamedAgent returns root rather than Hidden, even though Hidden is a subclass
        // of it.
        assertSame(root, platform.services()!!.getService(NamedAgent::class.java))
    }

    @Test
    fun aFailedAgentFailsThePlatformAndStopsItsDependents() {
        val failure = StatusConstants.internalErrorStatus
        val drm = NamedAgent("drm", emptyList(), failure)
        val user = NamedAgent("user", listOf("drm"))
        val platform = NetflixPlatformImpl(clientContext, listOf(drm, user), emptyList())

        // fetchStatus returns the failing agent's own status instance.
        assertSame(failure, await(inBackground { platform.fetchStatus() }))
        // user depends on drm, so it is never initialised once drm has failed.
        assertEquals(listOf("drm"), started)
        assertFalse(platform.isReady())
        val failed = inBackground {
            kotlinx.coroutines.suspendCancellableCoroutine<Boolean> { cont ->
                drm.addListener(object : AgentReadyListener<Agent> {
                    override fun onReady(agent: Agent) = cont.resumeWith(Result.success(false))
                    override fun onFailed() = cont.resumeWith(Result.success(true))
                })
            }
        }
        assertTrue(await(failed))

        // the platform agent's callback hears the failure, not a user agent
        var told: Status? = null
        // The callback is registered after the failure and checked right away, so it must be told
        // at once.
        platform.registerCallback(object : ResultCallback {
            override fun onFailure(status: Status) { told = status }
            override fun onUserAgentReady(userAgent: UserAgent) = Unit
        })
        assertSame(failure, told)
    }

    @Test
    fun aListenerAddedAsTheAgentFinishesStartingHearsIt() {
        val drm = NamedAgent("drm", emptyList())
        var heard: Agent? = null
        // the status lands while the add is still being made
        synchronized(drm.pendingListeners) {
            drm.addListener(object : AgentReadyListener<Agent> {
                override fun onReady(agent: Agent) { heard = agent }
                override fun onFailed() = Unit
            })
            drm.updateStatus(StatusConstants.OK)
        }
        // Delivery may be posted rather than made on the spot, so the test waits until the
        // listener has run.
        idleUntil { heard === drm }
    }

    @Test
    fun aDependencyReachedTwiceDownOneChainIsNoCycle() {
        // store is reached directly from drm and again through config; reaching it twice must not
        // count as a cycle.
        val agents = listOf(NamedAgent("user", listOf("drm")), NamedAgent("drm", listOf("config", "store")),
            NamedAgent("config", listOf("store")), NamedAgent("store", emptyList()))
        val platform = NetflixPlatformImpl(clientContext, agents, emptyList())

        assertSame(StatusConstants.OK, await(inBackground { platform.fetchStatus() }))
        // store starts only once and first, followed by config, drm and user.
        assertEquals(listOf("store", "config", "drm", "user"), started)
    }

    @Test
    fun aCycleOrAnUnknownDependencyIsRefusedBeforeAnythingStarts() {
        assertThrows(IllegalArgumentException::class.java) {
            // a needs b and b needs a.
            NetflixPlatformImpl(clientContext, listOf(NamedAgent("a", listOf("b")), NamedAgent("b", listOf("a"))), emptyList())
        }
        assertThrows(IllegalArgumentException::class.java) {
            NetflixPlatformImpl(clientContext, listOf(NamedAgent("a", listOf("missing"))), emptyList())
        }
        // Neither refused platform started any agent.
        assertEquals(emptyList<String>(), started)
    }
}
