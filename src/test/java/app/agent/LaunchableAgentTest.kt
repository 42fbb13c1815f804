package app.agent

import backend.StandInBackend
import backend.await
import backend.testClientContext
import android.content.Context
import app.graphql.RequestManager
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.netflix.cl.EventSender
import com.netflix.cl.Logger
import com.netflix.cl.model.envelope.LoggingEnvelope
import com.netflix.cl.model.event.discrete.game.AuthCheckSucceeded
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.graphql.request.pipeline.RequestPipeline
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.nfgsdk.internal.graphql.client.repository
import java.util.concurrent.LinkedBlockingQueue
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the Android application and main looper that the platform and its agents
 * need.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchableAgentTest {
    /** The allocation service: the stand-in backend, running synthetic test 7 with two cells. */
    private val backend = StandInBackend.start(0).apply { defineSyntheticTest(7, 2) }

    /**
     * Every GraphQL call the transport makes goes to this local backend, not to a real service.
     */
    private val apollo = ApolloClient.Builder().serverUrl(backend.graphQlUrl()).build()

    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * One client context is shared by both agents and by the platform, so they all see the same
     * environment.
     */
    private val clientContext = testClientContext()

    /** The platform's GraphQL agent, as the launchable agent finds it: Apollo over HTTP to the server above. */
    private inner class Transport : BaseAgent(clientContext, emptyList()), RequestManager {
        // The launchable agent looks up its GraphQL dependency under this name.
        override val agentName = "graphql"
        // Reporting OK on init lets the platform's overall status reach OK.
        override fun onInit() = updateStatus(StatusConstants.OK)
        // Returning false refuses every request that is not sent through Apollo.
        override fun enqueue(request: NetflixDataRequest?) = false
        override val graphQLRepository: repository = object : repository {
            // Queries go straight to the backend; a failed response is returned as is, with no
            // exception thrown.
            override suspend fun <T : Query.Data> execute(query: Query<T>, label: String, tag: String): ApolloResponse<T> =
                apollo.query(query).execute()

            override suspend fun <T : Mutation.Data> execute(
                mutation: Mutation<T>, pipeline: RequestPipeline, label: String, retryable: Boolean, tag: String,
            ): ApolloResponse<T> = apollo.mutation(mutation).execute()
        }
    }

    /**
     * Stopping the backend after each test frees its port.
     */
    @After
    fun stop() = backend.stop()

    @Test
    fun startedAgentAllocatesSyntheticTestsAndLogsThemAsContext() {
        // The queue collects each envelope the logger sends; take() blocks until one arrives.
        val sent = LinkedBlockingQueue<LoggingEnvelope>()
        // The logger's sender is global, so replacing it catches every event logged in this
        // process, whichever profile it is for.
        Logger.setEventSender(object : EventSender {
            override fun sendEnvelope(envelope: LoggingEnvelope) { sent.add(envelope) }
            override fun sendWithProfile(envelope: LoggingEnvelope, profileId: String) { sent.add(envelope) }
        })
        // Both agents start inside one platform, so the launchable agent finds the transport
        // through it.
        val platform = NetflixPlatformImpl(clientContext, listOf(Transport(), LaunchableAgent(clientContext, emptyList())), emptyList())
        // The platform has to be fully started before the allocation can be requested.
        assertSame(StatusConstants.OK, await { platform.fetchStatus() })

        var contexts = ""
        // The allocation arrives after startup, so each attempt logs and flushes one event, then
        // inspects the resulting envelope. The test gives up after 50 attempts spaced 20 ms apart.
        for (attempt in 1..50) {
            Logger.logEvent(AuthCheckSucceeded("trace"))
            Logger.flush()
            contexts = sent.take().toJSONObject().toString()
            // Once allocated, the test appears in the logging context of every envelope sent after
            // that.
            if (contexts.contains("TestAllocations")) break
            Thread.sleep(20)
        }
        // This device is the first the server allocates to the test: its first cell.
        assertTrue(contexts, contexts.contains("TestAllocations") && contexts.contains("\"7\":1"))
        // This puts back no sender, so later tests don't push envelopes into this queue.
        Logger.setEventSender(null)
    }
}
